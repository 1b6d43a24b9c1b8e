package app.ads3

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.example.appgame.MyAppApplication
import ads.AppOpenAdManager
import ads2.SessionState
import app.ads.ConfigState

/**
 * Each getter returns the stored singleton and builds one under this factory's lock only while
 * none is stored, checked again under the lock.
 */
class ManagerFactory {
    fun getSettingsStore(context: Context): PreferencesStore {
        return PreferencesStore.instance
            ?: synchronized(this) {
                PreferencesStore.instance ?: PreferencesStore(context).also { PreferencesStore.instance = it }
            }
    }

    fun getAdService(context: Context): DeckRepository {
        return DeckRepository.instance
            ?: synchronized(this) {
                DeckRepository.instance ?: DeckRepository(context).also { DeckRepository.instance = it }
            }
    }

    fun getActivityManager(activity: Context): AdController {
        return AdController.instance
            ?: synchronized(this) {
                AdController.instance ?: AdController(activity).also { AdController.instance = it }
            }
    }

    fun forActivity(activity: FragmentActivity): AdController = getActivityManager(activity)

    fun provide(context: Context): AdController = getActivityManager(context)

    fun initialize(app: MyAppApplication): LifecycleObserver {
        return LifecycleObserver.instance
            ?: synchronized(this) {
                // The three init calls run before the observer is stored, so they are skipped once
                // an instance exists (checked again under the lock).
                LifecycleObserver.instance?.let { return it }
                AppOpenAdManager.factory.init(app)
                ConfigState.factory.init(app)
                SessionState.factory.init(app)
                LifecycleObserver.instance = LifecycleObserver(app)
                LifecycleObserver.instance!!
            }
    }

    fun getSessionCache(): AdCache {
        return AdCache.instance
            ?: synchronized(this) {
                // The map is assigned before the instance is published, so this path never hands
                // out a null cache.
                AdCache.instance ?: AdCache().also {
                    it.cache = HashMap()
                    AdCache.instance = it
                }
            }
    }
}
