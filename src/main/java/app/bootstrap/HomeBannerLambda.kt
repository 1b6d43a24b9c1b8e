package app.bootstrap

import com.example.appgame.data.local.ScrollBannerModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Kind 0 takes a banner and does nothing with it. Any other kind configures Remote Config
 * settings.
 */
class HomeBannerLambda(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                val it = p1 as ScrollBannerModel
            }
            else -> {
                val it = p1 as FirebaseRemoteConfigSettings.Builder
                // Remote Config fetches at most once per hour, which is 3600 seconds.
                it.setMinimumFetchIntervalInSeconds(3600L)
            }
        }
    }
}
