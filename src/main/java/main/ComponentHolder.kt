/*
 * Creates the database and deck API lazily on first read, such as by ViewModelFactory.create, and
 * then reuses them for the holder's lifetime. The view model factory is built at once. of reaches
 * the holder through the application, which must implement ComponentProvider and return a
 * ComponentHolder; otherwise a cast throws ClassCastException.
 */
package main

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.db.AppDatabase
import com.example.appgame.data.remote.NetworkModule
import com.example.appgame.data.remote.apihelper.DeskApiHelper
import com.example.appgame.data.remote.apiimp.DeskApiImpl_Factory
import com.example.appgame.viewmodel.ViewModelFactory
import network.NetworkHelper
import provider.ComponentProvider

/** The application's component: the parts made once and shared by the screens. */
class ComponentHolder(val app: MyAppApplication) {
    val database: AppDatabase by lazy { AppDatabase.getDatabase(app) }
    val deskApi: DeskApiHelper by lazy {
        DeskApiImpl_Factory.newInstance(NetworkModule.provideApiService(), NetworkHelper(app), app)
    }
    val viewModelFactory: ViewModelProvider.Factory = ViewModelFactory(this)

    companion object {
        fun of(activity: Activity): ComponentHolder =
            (activity.application as ComponentProvider).getComponent() as ComponentHolder
    }
}
