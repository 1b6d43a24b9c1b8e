/*
 * Its one helper only makes the status bar transparent, through the base's setupBaseViews.
 */
package ui

/** The countdown screen's base. */
abstract class CountDownBaseActivity : BaseActivity() {
    fun readDeckState() = setupBaseViews()
}
