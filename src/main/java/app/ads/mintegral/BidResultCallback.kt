/*
 * Adapts three callback styles, a Play Services Task, a Mintegral bid listener and a Retrofit
 * Callback, onto one CancellableContinuation, so any of them can end a suspended call. Each path
 * resumes the continuation at most once, with either a value or an exception. The Task and
 * Retrofit paths resume without checking state. The bid paths first check isActive and report
 * failure as a null result instead of an exception.
 */
package app.ads.mintegral

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.mbridge.msdk.mbbid.out.BidListennning
import com.mbridge.msdk.mbbid.out.BidResponsed
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Resumes a suspended coroutine with the outcome of a Play Services task, a Mintegral bid request or a Retrofit call. */
class BidResultCallback(
    val continuation: CancellableContinuation<Any?>,
) : OnCompleteListener<Any?>, BidListennning, Callback<Any?> {

    /**
     * The exception is checked before cancellation, so a failed task is always reported as a
     * failure. A cancelled task without an exception cancels the coroutine with no cause. Any
     * other task resumes with its result, which may be null.
     */
    override fun onComplete(bidResponseTask: Task<Any?>) {
        val exception: Exception? = bidResponseTask.exception
        if (exception != null) {
            continuation.resumeWithException(exception)
        } else {
            if (bidResponseTask.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resume(bidResponseTask.result)
            }
        }
    }

    override fun onFailure(call: Call<Any?>, error: Throwable) {
        continuation.resumeWithException(error)
    }

    /**
     * A non-2xx response becomes an HttpException. A 2xx response with no body becomes a
     * KotlinNullPointerException, so the caller never receives a null body as a success.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body == null) {
                // The Invocation tag that Retrofit attaches to the request identifies the
                // interface method, whose class and name go into the message.
                val invocation = call.request().tag(Invocation::class.java)
                val method = invocation!!.method()
                val e = KotlinNullPointerException(
                    "Response from ${method.declaringClass.name}.${method.name} was null " +
                        "but response body type was declared as non-null"
                )
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    /**
     * Resumes with the bid id, or with null when the response itself is null. The isActive guard
     * drops callbacks that arrive after cancellation or after an earlier resume.
     */
    override fun onSuccessed(responsed: BidResponsed?) {
        android.util.Log.d("MintegralInterstitialAdManager", "onSuccessed: ${responsed?.bidId}")
        if (continuation.isActive) {
            continuation.resume(responsed?.bidId)
        }
    }

    /**
     * Failure resumes with null rather than an exception, so callers see the same missing bid id
     * for a failure as for a null response.
     */
    override fun onFailed(s: String?) {
        android.util.Log.d("MintegralInterstitialAdManager", "onFailed: $s")
        if (continuation.isActive) {
            continuation.resume(null)
        }
    }
}
