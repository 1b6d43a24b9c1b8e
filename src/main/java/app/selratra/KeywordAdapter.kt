package app.selratra

typealias KeywordAdapter = StringItemAdapter
