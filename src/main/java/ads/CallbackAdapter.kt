/*
 * Forwards load results to the wrapped AdCallback; every kind value takes the same path, so kind
 * does not change which call is made.
 */
package ads

import adcore.AdCallback
import adcore.AdLoader

class CallbackAdapter(val listener: AdCallback, val kind: Int) :
    AdCallback {
    override fun onLoaded(loader: AdLoader) {
        when (kind) {
            0 -> listener.onLoaded(loader)
            1 -> listener.onLoaded(loader)
            else -> listener.onLoaded(loader)
        }
    }

    override fun onError(error: NullPointerException) {
        when (kind) {
            0 -> listener.onError(error)
            1 -> listener.onError(error)
            else -> listener.onError(error)
        }
    }
}
