package app.component

/** Callback whose [kind] picks what it does with [target]. */
class ComponentFactory(val target: Any, val kind: Int)
