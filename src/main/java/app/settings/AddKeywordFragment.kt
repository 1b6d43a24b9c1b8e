package app.settings

typealias AddKeywordFragment = AddKeyWordFragment
