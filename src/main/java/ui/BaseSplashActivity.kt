/*
 * Exposes the inherited settings object to the splash screen as its ad controller.
 */
package ui

import app.ads3.AdController

/** The splash screen's base. */
abstract class BaseSplashActivity : BaseActivity() {
    fun adController(): AdController = settings
}
