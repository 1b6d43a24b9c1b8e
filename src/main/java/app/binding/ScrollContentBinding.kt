package app.binding

typealias ScrollContentBinding = adcore.AdCallback
