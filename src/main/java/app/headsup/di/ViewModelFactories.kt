/*
 * Always returns the delegate factory unchanged, whatever the activity, so the caller's delegate
 * builds every view model.
 */
package app.headsup.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

object ViewModelFactories {
    /** The view-model factory of [activity]: the program builds its view models with [delegate]. */
    @JvmStatic
    fun getActivityFactory(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity, delegate: ViewModelProvider.Factory) = delegate
}
