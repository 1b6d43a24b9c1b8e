package ui

/** The deck editor's base; the editor is an activity. */
abstract class BaseFragment : BaseActivity()
