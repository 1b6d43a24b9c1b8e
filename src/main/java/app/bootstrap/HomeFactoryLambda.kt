/*
 * Supplies the home activity's default ViewModelProvider.Factory as a zero-argument function
 * evaluated at each call.
 */
package app.bootstrap

import androidx.lifecycle.ViewModelProvider
import com.example.appgame.view.activity.HomeActivity
import kotlin.jvm.internal.Lambda

class HomeFactoryLambda(val activity: HomeActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
