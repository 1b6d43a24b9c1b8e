/*
 * Meant for a one-shot executor: the task runs once on its thread, stores the fetched text in
 * MMKV, and leaves the executor unusable afterwards.
 */
package app.task

import android.content.Context
import android.util.Log
import app.ads3.PreferencesStore
import app.config.AdConfig
import java.net.URL
import java.util.concurrent.ExecutorService

/**
 * Kind 20: fetches the ad config from config.configUrl and caches it as the last known config,
 * then shuts its executor down.
 */
class AsyncConfigTask(
    val config: AdConfig,
    val context: Context,
    val kind: Int,
    val executor: ExecutorService
) : Runnable {
    override fun run() {
        try {
            // readText blocks and decodes the body as UTF-8. Any failure, a malformed URL
            // included, lands in the catch and leaves the cache as it was.
            val json = URL(config.configUrl).readText()
            PreferencesStore.getSettingsStore(context).mmkv?.putString("CACHE_CONFIG", json)
        } catch (e: Exception) {
            Log.d("AsyncConfigTask", "config not fetched: ${e.message}")
        } finally {
            // The finally block shuts the executor down on success or failure, so it accepts no
            // new tasks; the current run still finishes.
            executor.shutdown()
        }
    }
}
