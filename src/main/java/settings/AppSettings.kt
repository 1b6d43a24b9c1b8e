package settings

typealias AppSettings = app.ads3.AdController
