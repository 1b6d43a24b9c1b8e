/*
 * Besides holders for a fetch client and a stream's preference-backed metadata, the only logic is
 * in RetryTask. Each run hands the loader one fewer attempt and the same target version.
 */
package realtime

import android.content.SharedPreferences
import app.ads.loader.AdConfigLoader

/** Fetches the remote config template. */
class ConfigFetchClient

/** The real-time config stream and its stored metadata. */
class ConfigRealtimeHandler(val metadata: Metadata) {
    class Metadata(val preferences: SharedPreferences)
}

/** Hears that a config update failed. */
interface ConfigUpdateListener {
    fun onUpdateError()
}

/** A new fetch attempt of the template targetVersion; the stream tries again while attempts remain. */
class RetryTask(val loader: AdConfigLoader, val remainingAttempts: Int, val targetVersion: Long) : Runnable {
    override fun run() {
        // A task made with 3 attempts and version 12 calls scheduleRetry(2, 12).
        loader.scheduleRetry(remainingAttempts - 1, targetVersion)
    }
}
