// Stand-in for the ad module's list of ad networks.
package com.cem.admodule.enums

enum class AdNetwork(val nameNetwork: String) {
    ADMOB("admob"),
    ADX("adx"),
    APPLOVIN("applovin"),
    GOOGLE_ADS("google_ads"),
    ADS1("ads1"),
    ADS2("ads2");

    companion object {
        @JvmStatic
        fun findNetworkByName(name: String?): AdNetwork? = values().firstOrNull { it.nameNetwork == name }
    }
}
