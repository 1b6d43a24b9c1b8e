/*
 * Holds two untyped slots, delegate and value, and reuses them for several unrelated roles, chosen
 * by which constructor or factory built the instance and which methods are then called. It can
 * persist an installation record as JSON in the app's files directory, hold a cross-process file
 * lock, act as a synchronized linked queue, log billing events through a transport, bridge OkHttp
 * callbacks to a ServerCallback, and forward AppLovin MAX and open-ad load events to listeners.
 * Methods that read the slots cast them to the types they expect, so calling a method on an
 * instance built for another role fails with a ClassCastException. The queue methods and the lazy
 * installation-file lookup all synchronize on the instance itself.
 */
package app.ads

import okhttp3.Call as k_2
import okhttp3.Callback as l_2
import okhttp3.Response as T_2
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import callback.InterstitialCallback
import callback.LoadedAd
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzfb
import com.google.android.gms.internal.play_billing.zzff
import com.google.android.gms.internal.play_billing.zzfm
import com.google.android.gms.internal.play_billing.zzfz
import attributes.AttributeList
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import listener.OpenAdLoadListener
import app.ads3.LifecycleObserver
import app.network.json.JsonEscapes
import org.json.JSONException
import org.json.JSONObject
import okio.Buffer
import okio.ByteString
import kotlin.reflect.KClass

open class AdLoaderAdapter : MaxAdListener, ViewBinding, ServerCallAdapter, ServerCallback, l_2, InterstitialCallback {
    /**
     * Second slot, for example the Firebase app, queue tail, file lock, billing transport, HTTP
     * call, executor or ad listener, depending on the constructor or factory used.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * First slot, for example the cached installation file, queue head, file channel, id map,
     * billing info, callback or view; each method casts it to what it needs.
     */
    @JvmField
    var value: Any? = null

    constructor()
    constructor(value: Any?, delegate: Any?) {
        this.value = value
        this.delegate = delegate
    }
    /**
     * Any failure inside the try marks transport.b instead of propagating, so the constructor does
     * not throw for it. The billing info kept in value is attached to each logged event when it is
     * not null.
     */
    constructor(context: Context, billingInfo: zzfm?) {
        val transport = BillingTransport(6)
        try {
            TransportRuntime.initialize(context)
            transport.c = TransportRuntime.getInstance().newFactory(CCT_DESTINATION).getTransport("PLAY_BILLING_LIBRARY", Encoding("proto"), PROTO_TRANSFORMER)
        } catch (e: Throwable) {
            transport.b = true
        }
        this.delegate = transport
        this.value = billingInfo
    }
    /**
     * Pairs the call with the callback that the onResponse and onFailure overrides forward its
     * outcome to.
     */
    constructor(call: ServerCall, callback: ServerCallback) {
        this.delegate = call
        this.value = callback
    }
    constructor(delegate: Any?) {
        this.delegate = delegate
    }

    /** As the event loggers: the context events are logged with. */
    var activity: Any?
        get() = value
        set(context) {
            value = context
        }

    /** As the event loggers: the AppsFlyer logger, made when first read. */
    @Suppress("UNCHECKED_CAST")
    var appsFlyerLoggers: Lazy<Any?>
        get() = delegate as Lazy<Any?>
        set(logger) {
            delegate = logger
        }

    /**
     * Lazily creates and caches the file with double-checked locking on this instance. The name
     * embeds the app's persistence key; for example, key abc gives PersistedInstallation.abc.json
     * in filesDir. checkNotDeleted runs before the app's context is read.
     */
    fun getInstallationFile(): File {
        if (this.value == null) {
            synchronized(this) {
                if (this.value == null) {
                    val app = this.delegate as DefaultFirebaseApp
                    app.checkNotDeleted()
                    val filesDir = app.context.filesDir
                    val str = "PersistedInstallation." + (delegate as DefaultFirebaseApp).persistenceKey() + ".json"
                    value = File(filesDir, str)
                }
            }
        }
        return this.value as File
    }

    /**
     * The fast path reads the map without locking and returns a cached id directly. qualifiedName
     * is null for local and anonymous classes, so the !! makes those throw.
     */
    fun getOrComputeId(kClass: KClass<*>): Int {
        val ids = value as ConcurrentHashMap<String, Int>
        val key = kClass.qualifiedName!!
        val compute = NextIdFunction(this, 29)
        val cached = ids[key]
        if (cached == null) {
            // Compute under the map's lock so that each key gets a single id
            synchronized(ids) {
                return ids[key] ?: (compute.invoke(key) as Int).also { ids.putIfAbsent(key, it) }
            }
        }
        return cached
    }

    /**
     * Stores the status as its RegistrationStatus index, which readPersistedInstallation turns
     * back into a value. The JSON goes to a fresh temp file in filesDir and is then renamed onto
     * the installation file, so that file is never written in place. JSON and I/O failures,
     * including a failed rename, are swallowed, and the caller gets no sign that nothing was
     * saved.
     */
    fun writePersistedInstallation(entry: PersistedInstallationEntry): Unit {
        try {
            val `object` = JSONObject()
            `object`.put("Fid", entry.fid)
            `object`.put("Status", RegistrationStatus.indexOf(entry.status))
            `object`.put("AuthToken", entry.authToken)
            `object`.put("RefreshToken", entry.refreshToken)
            `object`.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            `object`.put("ExpiresInSecs", entry.expiresInSecs)
            `object`.put("FisError", entry.fisError)
            val app = this.delegate as DefaultFirebaseApp
            app.checkNotDeleted()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val tmpFile = FileOutputStream(file)
            tmpFile.use { it.write(`object`.toString().toByteArray(Charsets.UTF_8)) }
            if (!file.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Singly linked queue with the head in value and the tail in delegate; both are null when it
     * is empty. A head without a tail breaks that rule and is rejected. notifyAll wakes threads
     * waiting in takeOrWait.
     */
    fun enqueue(node: QueueNode) {
        synchronized(this) {
            val tail = delegate as QueueNode?
            if (tail != null) {
                tail.next = node
                delegate = node
            } else {
                if (value as QueueNode? != null) {
                    throw IllegalStateException("Head present, but no tail")
                }
                delegate = node
                value = node
            }
            (this as Object).notifyAll()
        }
    }

    /**
     * Removes and returns the head, or null when empty. Clearing the tail when the last node
     * leaves keeps head and tail null together, so the next enqueue starts a new list.
     */
    fun poll(): QueueNode? {
        synchronized(this) {
            val tmpValue = value as QueueNode?
            if (tmpValue != null) {
                val tmpNext = tmpValue.next
                value = tmpNext
                if (tmpNext == null) {
                    delegate = null
                }
            }
            return tmpValue
        }
    }

    @Throws(InterruptedException::class)
    fun takeOrWait(): QueueNode? {
        synchronized(this) {
            if (this.value == null) {
                (this as Object).wait(1000)
            }
            return poll()
        }
    }

    /**
     * Reads the whole file in 16384-byte chunks. A missing or unreadable file, or malformed JSON,
     * falls back to an empty object, so every field takes its default: null strings, status index
     * 0 and zero times.
     */
    fun readPersistedInstallation(): PersistedInstallationEntry {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val tmp = ByteArray(16384)
        val obj: JSONObject = try {
            FileInputStream(getInstallationFile()).use { tmpFile ->
                while (true) {
                    val read: Int = tmpFile.read(tmp, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(tmp, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        // optString with a null fallback gives null for absent keys; for example, a file holding
        // only Fid yields null tokens and an expiry of 0.
        val fid = obj.optString("Fid", null)
        val statusIndex = obj.optInt("Status", 0)
        val authToken = obj.optString("AuthToken", null)
        val refreshToken = obj.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = obj.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = obj.optLong("ExpiresInSecs", 0L)
        val fisError = obj.optString("FisError", null)
        // An index outside the array returned by RegistrationStatus.values(5) throws here.
        val status = RegistrationStatus.values(5)[statusIndex]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return PersistedInstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * Releases the lock before closing its channel and logs and ignores I/O errors. Only valid on
     * an instance returned by tryAcquireProcessLock, where delegate holds the lock and value holds
     * the channel.
     */
    fun releaseProcessLock() {
        try {
            (this.delegate as FileLock).release()
            (this.value as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * In the ViewBinding role, value must hold the FrameLayout that serves as the root.
     */
    override fun getRoot(): View {
        return this.value as FrameLayout
    }

    /**
     * In the ServerCallAdapter role, value holds the response type or null.
     */
    override fun responseType(): Type? {
        return this.value as Type?
    }

    /**
     * Builds one message from the optional billing info in value and the event, then hands it to
     * the transport in delegate. Any Throwable, including a wrong slot type, is caught and logged,
     * so logging never fails the caller.
     */
    fun logBillingEvent(event: zzff) {
        try {
            val builder = zzfz.zzv()
            val info = this.value as zzfm?
            if (info != null) {
                builder.zzk(info)
            }
            builder.zzj(event)
            val transport = this.delegate as BillingTransport
            val build = builder.zzc() as zzfz
            transport.n(build)
        } catch (e: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }
    /**
     * Same steps as logBillingEvent, except that the event goes through builder.zzi instead of
     * zzj.
     */
    fun logPurchaseEvent(event: zzfb) {
        try {
            val builder = zzfz.zzv()
            val info = this.value as zzfm?
            if (info != null) {
                builder.zzk(info)
            }
            builder.zzi(event)
            val transport = this.delegate as BillingTransport
            val build = builder.zzc() as zzfz
            transport.n(build)
        } catch (e: Throwable) {
            zzb.zzj("BillingLogger", "Unable to log.")
        }
    }

    /**
     * Parses through the call in delegate. A parse failure is reported to onFailure and returns,
     * so onResponse is not called for it. Throwables from the callback itself go through
     * throwIfFatal and are otherwise only printed.
     */
    override fun onResponse(call: k_2, response: T_2) {
        val tmpCallback = this.value as ServerCallback
        val tmpCall = this.delegate as OkHttpServerCall
        val result = try {
            tmpCall.parseResponse(response)
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            try {
                tmpCallback.onFailure(tmpCall, ex)
            } catch (ex2: Throwable) {
                throwIfFatal(ex2)
                ex2.printStackTrace()
            }
            return
        }
        try {
            tmpCallback.onResponse(tmpCall, result)
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            ex.printStackTrace()
        }
    }

    /**
     * Passes the wrapping call from delegate, not OkHttp's raw call, so the callback sees the same
     * call object it sees for responses.
     */
    override fun onFailure(call: k_2, failure: IOException) {
        try {
            (this.value as ServerCallback).onFailure(this.delegate as OkHttpServerCall, failure)
        } catch (ex: Throwable) {
            throwIfFatal(ex)
            ex.printStackTrace()
        }
    }

    /**
     * The callback is handed to the call's callbackExecutor, so it runs there rather than on the
     * calling thread.
     */
    override fun onResponse(call: ServerCall?, response: ServerResponse?) {
        val executor = (this.delegate as ExecutorCallbackCall).callbackExecutor
        val listener = CallbackRunnable(this, this.value as ServerCallback, 21, response)
        executor.execute(listener)
    }

    /**
     * Differs from onResponse only in the CallbackRunnable code and in carrying the failure
     * instead of the response.
     */
    override fun onFailure(call: ServerCall?, failure: Throwable?) {
        val executor = (this.delegate as ExecutorCallbackCall).callbackExecutor
        executor.execute(CallbackRunnable(this, this.value as ServerCallback, 22, failure))
    }

    /**
     * With an executor in delegate, the call is wrapped so its callbacks run on that executor.
     * With null, the call is returned unwrapped.
     */
    override fun adapt(call: OkHttpServerCall): Any {
        val executor = this.delegate as Executor?
        return (if (executor != null) ExecutorCallbackCall(executor, call) else call)
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    /**
     * The MaxError becomes a NullPointerException carrying its message, because that is the type
     * the listener takes. delegate must hold the listener.
     */
    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Log.d(ConfigState.TAG, "onAdLoadFailed applovin: " + error.message)
        val callActivity = delegate as OpenAdLoadListener
        callActivity.onAdFailedToLoaded(NullPointerException(error.message))
    }

    /**
     * The listener in delegate is notified only when the ConfigState already has onOpenAdLoaded
     * set. loadingTime is stamped with the current epoch milliseconds in either case, after any
     * notification.
     */
    override fun onAdLoaded(ad: MaxAd) {
        val observer = this.value as ConfigState
        if (observer.onOpenAdLoaded != null) {
            val listener = this.delegate as OpenAdLoadListener
            listener.onOpenAdLoaded(observer)
        }
        observer.loadingTime = Date().time
        Log.d(ConfigState.TAG, "onAdLoaded: ${ad.adUnitId}")
        Log.d("TAG", "onAdLoaded: " + ad.networkName)
    }

    /**
     * The ad is stored under open_ads in the observer's map before it is forwarded, so a null
     * delegate still records it and only skips the forward.
     */
    override fun onOpenAdLoaded(ad: LoadedAd?) {
       val lifecycle = (this.value as LifecycleObserver)
       val callActivity = delegate as InterstitialCallback?
       lifecycle.onOpenAdLoaded.put("open_ads", ad)
       Log.d(LifecycleObserver.TAG, "onAdLoaded: open_ads")
       callActivity?.onOpenAdLoaded(ad)
    }

    /**
     * With a null delegate, the failure is only logged.
     */
    override fun onAdFailedToLoad(error: NullPointerException) {
       Log.d(LifecycleObserver.TAG, "onAdFailedToLoaded: " + error.message)
       val callActivity = delegate as InterstitialCallback?
       callActivity?.onAdFailedToLoad(error)
    }

    companion object {
        // Writes each string as a quoted JSON string and keeps its encoded bytes
        @JvmStatic
        fun fromStrings(vararg strings: String): AdLoaderAdapter {
            try {
                val byteStrings = arrayOfNulls<ByteString>(strings.size)
                val buffer = Buffer()
                for (index in strings.indices) {
                    val string = strings[index]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    buffer.writeByte(34)
                    val length = string.length
                    var last = 0
                    for (i in 0 until length) {
                        val ch = string[i]
                        val replacement: String
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the unescaped run before writing the replacement; last marks the
                        // first character not yet written.
                        if (last < i) {
                            buffer.writeUtf8(string, last, i)
                        }
                        buffer.writeUtf8(replacement)
                        last = i + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(string, last, length)
                    }
                    buffer.writeByte(34)
                    // Drops the opening quote just written, so each stored ByteString is the
                    // escaped text plus the closing quote; for example, x is stored as x". Reading
                    // the rest of the buffer also empties it for the next string.
                    buffer.readByte()
                    byteStrings[index] = buffer.readByteString(buffer.size)
                }
                // value gets a copy of the input array and delegate gets the encoded list, matched
                // index for index.
                val stringsCopy = strings.clone()
                return AdLoaderAdapter(stringsCopy, byteStrings.toList())
            } catch (e: IOException) {
                // Buffer I/O is in memory, so an IOException is rethrown as an AssertionError
                // rather than declared.
                throw AssertionError(e)
            }
        }
        @JvmStatic
        fun fromAttributes(attributes: List<Any?>): AttributeList {
            // Every empty list shares the single instance AttributeList.EMPTY.
            return if (attributes.isEmpty()) AttributeList.EMPTY else AttributeList(attributes)

        }
        @JvmStatic
        fun tryAcquireProcessLock(context: Context): AdLoaderAdapter? {

            // Opens or creates generatefid.lock in filesDir and blocks in lock() until no other
            // process holds it. On success, the channel goes to value and the lock to delegate, as
            // releaseProcessLock expects. On a caught failure, it logs, frees whatever was
            // obtained and returns null, meaning no lock is held.
            var lockFileWriteChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                lockFileWriteChannel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
                fileLock = lockFileWriteChannel.lock()
                return AdLoaderAdapter(lockFileWriteChannel, fileLock)
            } catch (e: IOException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // Reached only after a caught failure, so the lock and the channel may each still be
            // null, depending on where the failure happened.
            try {
                fileLock?.release()
            } catch (ignored: IOException) {
            }
            try {
                lockFileWriteChannel?.close()
            } catch (ignored: IOException) {
            }
            return null
        }
    }
}
