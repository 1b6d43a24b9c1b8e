package com.google.android.material.navigation

import ads.AppLog
import com.example.appgame.MyAppApplication
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.rewarded.RewardedAd

/** Kind 10: logs the revenue of a rewarded ad. */
class a_2(val ad: RewardedAd, val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        AppLog.logThirdPartyAdImpression(
            MyAppApplication.getInstance(),
            adValue = adValue,
            adUnitId = ad.adUnitId,
            mediationUnitId = ad.responseInfo.mediationAdapterClassName,
            adFormat = AppLog.FORMAT_REWARDED,
            source = "Admod"
        )
    }
}
