package callbacks

/** Carries the screen that opened a selection dialog; kind 10 is the settings dialog. */
class SelectionCallback(val owner: Any, val kind: Int)
