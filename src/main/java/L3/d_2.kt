package L3

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

object d_2 {
    /** The view-model factory of [activity]: the program builds its view models with [delegate]. */
    @JvmStatic
    fun a(@Suppress("UNUSED_PARAMETER") activity: ComponentActivity, delegate: ViewModelProvider.Factory) = delegate
}
