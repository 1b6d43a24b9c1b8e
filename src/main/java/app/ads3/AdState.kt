/*
 * Reads whether ads are on and the ad config from PreferencesStore at each call; manager and
 * adManager return the same thing.
 */
package app.ads3

import com.cem.admodule.data.AdManager

/** The ad settings as the ad managers read them: whether ads are on and the parsed ad config. */
class AdState(private val store: PreferencesStore) {
    fun isEnabled(): Boolean = store.isAdsEnabled()

    fun manager(): AdManager? = store.currentAdManagement()

    fun adManager(): AdManager? = manager()
}
