/*
 * Builds a Firebase Analytics ad_impression event from an ad's paid value; callers pass one of the
 * format constants as adFormat.
 */
package ads

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics

/** Revenue of the ads shown, sent to analytics as ad_impression events. */
object AppLog {
    const val FORMAT_APP_OPEN = "app_open"
    const val FORMAT_INTERSTITIAL = "interstitial"
    const val FORMAT_REWARDED = "rewarded"

    fun logThirdPartyAdImpression(
        context: Context,
        adValue: AdValue,
        adUnitId: String,
        mediationUnitId: String?,
        adFormat: String,
        source: String
    ) {
        val params = Bundle().apply {
            putString("ad_platform", source)
            // ad_source takes mediationUnitId, which may be null.
            putString("ad_source", mediationUnitId)
            putString("ad_format", adFormat)
            putString("ad_unit_name", adUnitId)
            // valueMicros is in millionths of the currency: 2500 micros logs a value of 0.0025.
            putDouble("value", adValue.valueMicros / 1_000_000.0)
            putString("currency", adValue.currencyCode)
        }
        FirebaseAnalytics.getInstance(context).logEvent("ad_impression", params)
    }
}
