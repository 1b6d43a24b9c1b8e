/*
 * Zero-argument provider keyed by kind: kinds 0 and 2 return the activity's ViewModelStore, and
 * kind 1 or any other value returns its default CreationExtras.
 */
package app.bootstrap

import com.example.appgame.view.activity.HomeActivity
import kotlin.jvm.internal.Lambda

class HomeViewModelLambda(val activity: HomeActivity, val kind: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {activity.viewModelStore}
            1 -> {activity.defaultViewModelCreationExtras}
            2 -> {activity.viewModelStore}
            else -> {activity.defaultViewModelCreationExtras}
        }
    }
}
