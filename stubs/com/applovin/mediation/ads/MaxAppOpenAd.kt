// Stand-in for AppLovin MAX: the app-open ad; a load reports no fill to its listener.
package com.applovin.mediation.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

class MaxAppOpenAd(private val adUnitId: String, context: Context) {
    private var listener: MaxAdListener? = null

    val isReady: Boolean
        get() = false

    fun setListener(listener: MaxAdListener?) {
        this.listener = listener
    }

    /**
     * Always fails with no fill; the real SDK fetches an ad.
     */
    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdLoadFailed(adUnitId, object : MaxError {
                override val message = "No fill"
            })
        }
    }

    fun showAd() {}
}
