/*
 * Zero-argument provider that returns the activity's ViewModelStore when kind is 0 and its default
 * CreationExtras for any other kind.
 */
package app.bootstrap

import com.example.appgame.view.activity.DetailsDeckActivity
import kotlin.jvm.internal.Lambda

class DetailsViewModelLambda(val activity: DetailsDeckActivity, val kind: Int) :
    Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {activity.viewModelStore}
            else -> {activity.defaultViewModelCreationExtras}
        }
    }
}
