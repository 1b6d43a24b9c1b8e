/*
 * Initializes the ad controller's factory with the application object when the app starts.
 */
package startup

import app.ads3.AdController
import com.example.appgame.MyAppApplication

/** Starts the ad managers of the app (app-open, its network loaders and the session state). */
object AppStarter {
    fun initialize(app: MyAppApplication) {
        AdController.factory.initialize(app)
    }
}
