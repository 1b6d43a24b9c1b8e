// Stand-in for the AppsFlyer SDK: the result listener of a request.
package com.appsflyer.attribution

interface AppsFlyerRequestListener {
    fun onSuccess()
    fun onError(code: Int, message: String)
}
