// Stand-in for Google's User Messaging Platform (consent): the consent information of the app.
package com.google.android.ump

import android.content.Context

interface ConsentInformation

object UserMessagingPlatform {
    private val information = object : ConsentInformation {}

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = information
}
