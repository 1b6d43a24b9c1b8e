package app.ads3

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import remoteconfig.RemoteConfigHelper

/**
 * Applies every remote config update and keeps the producer open until it is closed.
 */
class ConfigInitSuspend(
    private val manager: PreferencesStore
): suspend (ProducerScope<Boolean>) -> Unit {
    override suspend operator fun invoke(scope: ProducerScope<Boolean>) {
        // collectLatest cancels a cache run that is still going when a newer update arrives.
        RemoteConfigHelper.configUpdates()
            .catch { it.printStackTrace(); scope.close() }
            .collectLatest(ConfigCacheSuspend(manager, scope))
        // This is reached only after the update flow ends; after an error the producer is
        // already closed.
        scope.awaitClose {
            scope.close()
        }
        return
    }
}
