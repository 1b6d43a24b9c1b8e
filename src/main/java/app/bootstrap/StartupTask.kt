/*
 * Bundles several zero-argument producers into one function type, with actionId choosing what
 * invoke returns. Ids 0 to 6 and 10 return Unit, and 7 returns DeskApiImpl's widget Retrofit. Ids
 * 8 and 11 return the session cache from AdCache.factory, and 9 returns the shared
 * SharedRepository. Any other id returns the activity manager for the application context.
 * Instances fit anywhere a () -> Any? is taken, such as a lazy initializer.
 */
package app.bootstrap

import com.example.appgame.MyAppApplication
import com.example.appgame.data.remote.apiimp.DeskApiImpl
import app.ads3.AdCache
import app.ads3.AdController
import app.ads3.SharedRepository

/**
 * Deferred task; [actionId] selects what it produces.
 */
class StartupTask(val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (actionId) {
            0 -> {
                return Unit
            }
            1 -> {
                return Unit
            }
            2 -> {
                return Unit
            }
            3 -> {
                return Unit
            }
            4 -> {
                return Unit
            }
            5 -> {
                return Unit
            }
            6 -> {
                return Unit
            }
            7 -> return DeskApiImpl.createWidgetRetrofit()
            8 -> return AdCache.factory.getSessionCache()
            9 -> {
                val lock = SharedRepository.lock
                // The first read happens outside the lock, so once an instance is stored later
                // calls return it without synchronizing.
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
                return instance
            }
            10 -> return Unit
            11 -> return AdCache.factory.getSessionCache()
            else -> {
                // Reached for any id outside 0 to 11, including negative ones.
                val instance = AdController.provider
                return instance.getActivityManager(MyAppApplication.appContext)
            }
        }
    }
}
