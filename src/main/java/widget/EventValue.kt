package widget

typealias EventValue = header.HeaderBinding
