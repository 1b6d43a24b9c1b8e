package app.ads3

import android.content.Context

/**
 * Provides the manager instance selected by kind.
 */
class ManagerProvider(
    val context: Context,
    val kind: Int
) : Function0<Any> {
    /**
     * Returns AdLoader2.instance when set; otherwise creates one under the factory lock (unless
     * another thread stored one meanwhile) and stores it.
     */
    private fun getLoader(): Any {
        val lock = AdLoader2.factory
        return AdLoader2.instance
            ?: synchronized(lock) {
                AdLoader2.instance ?: AdLoader2(context).also { AdLoader2.instance = it }
            }
    }

    /**
     * Kind picks the singleton: 0 DeckDataSource, 1 DeckRepository, 2 AdLoader2, anything else
     * PreferencesStore.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                val lock = DeckDataSource.factory
                DeckDataSource.instance
                    ?: synchronized(lock) {
                        DeckDataSource.instance ?: DeckDataSource(context).also { DeckDataSource.instance = it }
                    }
            }
            1 -> DeckRepository.factory.getAdService(context)
            2 -> getLoader()
            else -> PreferencesStore.factory.getSettingsStore(context)
        }
    }
}
