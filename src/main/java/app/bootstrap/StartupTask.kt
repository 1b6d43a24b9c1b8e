package app.bootstrap

import com.example.appgame.MyAppApplication
import com.example.appgame.data.remote.apiimp.DeskApiImpl
import com.example.appgame.view.activity.CategoryActivity
import com.example.appgame.view.activity.HomeActivity
import com.example.appgame.view.activity.ResultActivity
import com.example.appgame.view.activity.SearchActivity
import app.ads3.AdCache
import app.ads3.AdController
import app.ads3.SharedRepository

/**
 * Deferred task; [actionId] selects what it produces.
 */
class StartupTask(val actionId: Int) : () -> Any? {
    /**
     * Actions 0 to 6 and 10 only return Unit; 7, 8, 11 and the else branch return an object.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                val k = CategoryActivity.DEFAULT_VALUE
                return Unit
            }
            1 -> {
                val k = HomeActivity.defaultValue
                return Unit
            }
            2 -> {
                val k = HomeActivity.defaultValue
                return Unit
            }
            3 -> {
                val k = ResultActivity.TIMESTAMP_FORMAT
                return Unit
            }
            4 -> {
                val k = ResultActivity.TIMESTAMP_FORMAT
                return Unit
            }
            5 -> {
                val k = ResultActivity.TIMESTAMP_FORMAT
                return Unit
            }
            6 -> {
                val k = SearchActivity.DEFAULT_INDEX
                return Unit
            }
            7 -> return DeskApiImpl.createWidgetRetrofit()
            8 -> return AdCache.factory.getSessionCache()
            9 -> {
                val lock = SharedRepository.lock
                var instance = SharedRepository.instance
                // A new repository is created only when none is stored yet (checked again under the
                // lock), then published in SharedRepository.instance so later calls reuse it.
                if (instance == null) {
                    synchronized(lock) {
                        instance = SharedRepository.instance ?: SharedRepository()
                        lazy(StartupTask(11))
                        HashMap<Any, Any>()
                        SharedRepository.instance = instance
                    }
                }
                // Returns the stored instance when one already existed.
                return instance
            }
            10 -> return Unit
            11 -> return AdCache.factory.getSessionCache()
            else -> {
                val instance = AdController.provider
                // Uses the application context, so the result is not tied to any activity.
                return instance.getActivityManager(MyAppApplication.appContext)
            }
        }
    }
}
