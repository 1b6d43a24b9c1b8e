package helper

/** The search screen's helper; the screen keeps none yet. */
class SearchHelper
