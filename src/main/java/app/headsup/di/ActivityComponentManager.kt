/*
 * Ignores the activity and always returns the shared ScreenComponent object.
 */
package app.headsup.di

import android.app.Activity
import app.bootstrap.ScreenComponent

/** The component of one activity; it needs nothing from the activity. */
class ActivityComponentManager(@Suppress("UNUSED_PARAMETER") activity: Activity) {
    fun generatedComponent(): Any = ScreenComponent
}
