/*
 * Handles each remote config update. It caches a non-empty "new_key_ads" JSON under CACHE_CONFIG
 * and refreshes the isAllFree and isShowIntro flags. It then parses the JSON it picks (remote
 * first, then cached, then default) into adManagement and sends true to the producer. The Boolean
 * passed to invoke is never read.
 */
package app.ads3

import android.util.Log
import com.cem.admodule.data.AdManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.channels.ProducerScope
import remoteconfig.RemoteConfigHelper

class ConfigCacheSuspend(
                                   private val manager: PreferencesStore,
                                   private val scope:
                                   ProducerScope<Boolean>): suspend (Boolean) -> Unit {
    override suspend operator fun invoke(it: Boolean) {
        // runCatching turns any exception into null, and takeIf turns an empty string into null,
        // so a null here means no usable remote JSON.
        val remoteConfigJson: String? = runCatching {
            FirebaseRemoteConfig.getInstance().getString("new_key_ads").takeIf { value -> value.isNotEmpty() }
        }
            .getOrNull()

        if (!remoteConfigJson.isNullOrEmpty()) {
            val prefs =
                manager.mmkv
            // When mmkv is null, the write is skipped without notice.
            prefs?.putString("CACHE_CONFIG", remoteConfigJson)
        }


// Read the feature flags; a failure only prints the stack trace
        try {
            manager.isAllFree =
                RemoteConfigHelper.getBoolean("isAllFree")
            manager.isShowIntro =
                RemoteConfigHelper.getBoolean("is_show_intro")

            RemoteConfigHelper.getBoolean("go_to_home")

        } catch (e: Exception) {
            e.printStackTrace()
        }


        Log.d("ConfigManager", "adConfigResponse: $remoteConfigJson")

        // Fall back to the cached config, then to the default one
        val json: String? = if (remoteConfigJson.isNullOrEmpty()) {
            val cachedConfig: String? = manager.cachedConfig()
            // With an empty remote value and an empty cache, defaultConfig() is used; with an
            // empty remote value and a non-empty cache, the cached JSON is used.
            if (
                cachedConfig.isNullOrEmpty()) {
                manager.defaultConfig()
            } else {
                manager.cachedConfig()
            }
        } else {
            remoteConfigJson
        }

        manager.adManagement = AdManager.fromJson(json)
        Log.d("ConfigManager", "adManagement: ${manager.currentAdManagement()}")
        // True is sent only after adManagement is assigned, so a receiver already sees the new
        // config.
        scope.send(true)
        return
    }
}
