package app.ads2

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.webkit.WebView

import app.config.AdConfig

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus

import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

object MobileAdsInit {
    /**
     * From Android P, WebView cannot share one data directory across processes, so any process
     * other than the main package process uses its own name as a suffix.
     */
    private fun setWebViewDataSuffix(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Fetch the current process name
            var processName: String? = null

            if (context != null) {
                try {
                    val pid = Process.myPid()
                    val activityManager =
                        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

                    // Iterate over the list of running app processes
                    val runningAppProcesses = activityManager.runningAppProcesses
                    if (runningAppProcesses != null) {
                        for (process in runningAppProcesses) {
                            if (process.pid == pid) {
                                processName = process.processName
                                break // Exit loop once process is found
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Ignored; the suffix is then left unset
                }
            }

            // Set the data directory suffix if process name is not the default package name
            if (processName != null && context.packageName != processName) {
                // This must happen before any WebView is created in this process, or the call
                // throws.
                WebView.setDataDirectorySuffix(processName)
            }

        }
    }

    /**
     * Suspends until the Mobile Ads SDK reports its initialization status through InitListener;
     * null when setting it up throws.
     */
    suspend fun initializeMobileAds(
        context: Context,
        admob: AdConfig
    ): InitializationStatus? =
        suspendCancellableCoroutine { continuation ->
            try {
                // The suffix is set first because MobileAds.initialize may create WebViews.
                setWebViewDataSuffix(context)
                // Test device IDs are applied before initialize so they cover the first ad
                // requests.
                MobileAds.setRequestConfiguration(
                    RequestConfiguration.Builder()
                        .setTestDeviceIds(admob.testDeviceIds)
                        .build()
                )
                MobileAds.initialize(context, InitListener(continuation))
            } catch (e: NullPointerException) {
                e.printStackTrace()
                continuation.resume(null)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                continuation.resume(null)
            }

        }
}
