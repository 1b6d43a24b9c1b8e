/*
 * Reads booleans from the shared FirebaseRemoteConfig instance and wraps one fetch-and-activate
 * call as a flow. Each collection of configUpdates starts its own fetch and emits once, when that
 * fetch completes.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object RemoteConfigHelper {
    fun getBoolean(key: String): Boolean = FirebaseRemoteConfig.getInstance().getBoolean(key)

    /** Emits each time a fetch of the remote values completes: whether it succeeded. */
    fun configUpdates(): Flow<Boolean> = callbackFlow {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { trySend(it.isSuccessful) }
        // Keeps the flow open after the emission until the collector cancels; callbackFlow fails
        // if its block returns without awaitClose.
        awaitClose()
    }
}

class ConfigServerException(message: String) : Exception(message)

class ConfigUpdateException(message: String, cause: Throwable?) : Exception(message, cause)
