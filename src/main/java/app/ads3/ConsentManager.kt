package app.ads3

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Holds the Google User Messaging Platform (UMP) consent information.
 */

class ConsentManager private constructor(context: Context) {
    // ConsentInformation is central to the UMP API.
    private val consentInfo: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)


    /**
     * The constructor is private, so instances are created only inside this class.
     */
    companion object {
        // Volatile makes a write to instance visible to other threads.
        @Volatile
        private var instance: ConsentManager? = null
        val companion = ManagerFactory()

    }

}
