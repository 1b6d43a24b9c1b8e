/*
 * Gathers many small interface implementations in one class whose integer kind picks the behavior
 * of a few of them, plus two static helpers. forRequest picks a TypeProjection from the
 * flexibility of the attributes, and showInterstitial shows the home interstitial only on a usable
 * activity. removeRepeatedFrames shortens stack traces, parseSettings builds AppSettings from JSON
 * with defaults, and encode writes GIF data to a file. The media methods take a ByteBuffer or a
 * file descriptor depending on kind, and the remaining overrides return fixed values or do
 * nothing.
 */
package app.util

import app.binding.BannerItemBinding
import app.imagedecode.ImageEncoder
import app.imagedecode.Key
import app.imagedecode.OptionUpdater
import app.imagedecode.Options
import app.codec.FeatureFlags
import app.codec.ObjectFactory
import app.codec.ResourceRef
import app.bootstrap.InterstitialAction
import app.ads3.AdController
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.ScrollBannerModel
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import bitmap.BitmapPool
import loader.ByteModel
import loader.LoaderRegistry
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.ModelLoaderWrapper
import media.ByteBufferDataSource
import media.DataSource
import media.Renderer
import transform.Transform
import consumer.Consumer
import decoder.Decoder
import lifecycle.Callback
import lifecycle.LifecycleObserver
import lifecycle.Listener
import lifecycle.Registry
import handlers.DiskCache
import gif.Resource
import settings.AppSettings
import settings.SettingsListener
import reporting.Reporter
import request.SettingsRequest
import session.SessionConfig
import writer.GifWriter
import sorting.SortItemWrapper
import attributes.Flexibility
import attributes.TypeAttributes
import types.ErasedBound
import types.StarProjection
import types.TypeProjection
import types.TypeSubstitutor
import types.Variance
import descriptors.TypeParameterDescriptor
import blocks.Block
import config.Config
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * kind is fixed at construction and is read only by newCollection, setDataSource and
 * setRetrieverSource.
 */
class TypeDispatcher(@JvmField val kind: Int) : OptionUpdater, Consumer, Decoder, SuccessContinuation<Void?, Boolean>,
	ModelLoaderFactory, RewardItem, Renderer, DataSource, Transform, ImageEncoder, SettingsListener,
	Reporter, Listener, Callback, Registry, DiskCache {

    companion object {
        @JvmStatic
        fun forRequest(
            parameter: TypeParameterDescriptor,
            typeAttr: TypeAttributes,
            typeParameterUpperBoundEraser: BannerItemBinding,
            erasedUpperBound: ErasedBound,
        ): TypeProjection {
            return if (typeAttr !is TypeAttributes) {
                StarProjection(erasedUpperBound, Variance.OUT_VARIANCE)
            } else {
                // Attributes that are not flexible are first rewritten as INFLEXIBLE, so the
                // branch taken depends on that normalized flexibility.
                var attributes2: TypeAttributes = typeAttr
			    if (!attributes2.isFlexible) {
                    attributes2 = attributes2.withFlexibility(Flexibility.INFLEXIBLE)
                }
		        val ordinal = attributes2.flexibility.ordinal

                when (ordinal) {
                    0, 1 -> {
				        // For ordinals 0 and 1, an isRaw parameter gets the default projection
				        // when the constructor of the erased bound has no parameters, and an OUT
				        // star projection of the bound otherwise; any other parameter gets an
				        // INVARIANT projection of its own default type.
				        if (parameter.variance.isRaw) {
                            val args2 = erasedUpperBound.typeConstructor.parameters
                            if (args2.isEmpty()) {
                                TypeSubstitutor.defaultProjection(parameter, attributes2)
                            } else {
                                StarProjection(erasedUpperBound, Variance.OUT_VARIANCE)
                            }
                        } else {
                            StarProjection(SortItemWrapper.wrap(parameter).getDefaultType(), Variance.INVARIANT)
                        }
                    }
                    // Ordinal 2 keeps the erased bound as an INVARIANT projection, and any higher
                    // ordinal throws NoWhenBranchMatchedException.
                    2 -> {
                        StarProjection(erasedUpperBound, Variance.INVARIANT)
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        @JvmStatic
        fun showInterstitial(activity: FragmentActivity?, decks: MyDecks? = null, model: ScrollBannerModel? = null) {
            // No ad is requested for a missing activity, or for one whose fragment manager is
            // destroyed or has already saved its state, because fragment transactions are not
            // allowed there.
            if(activity == null || activity.supportFragmentManager.isDestroyed || activity.supportFragmentManager.isStateSaved){
                return
            }

            AdController.factory
                .forActivity(activity)
                .showInterstitial(activity, "inter_home", InterstitialAction(activity, decks, model))
        }
    }

    /**
     * A frame seen before starts a candidate cycle whose length is the distance back to its last
     * start, and the cycle counts as repeated only if the same frames follow again. At most 10
     * consecutive occurrences are kept: A,B repeated 12 times (24 frames) gives 20 frames. An
     * empty stack, or one where nothing is dropped, is returned as the same array.
     */
    override fun removeRepeatedFrames(stack: Array<StackTraceElement>): Array<StackTraceElement> {
        val lastIndexOf = HashMap<StackTraceElement, Int>()
        val trimmed = arrayOfNulls<StackTraceElement>(stack.size)
        var trimmedSize = 0
        var repeatCount = 1
        var index = 0
        while (index < stack.size) {
            val element = stack[index]
            val previousIndex = lastIndexOf[element]
            val cycleLength = if (previousIndex != null) index - previousIndex else 0

            // A run repeats when the frames since the previous occurrence appear again right after it
            var repeated = false
            // The bound check keeps the comparison inside the array, so a cycle that would run
            // past the end counts as not repeated.
            if (previousIndex != null && index + cycleLength <= stack.size) {
                repeated = true
                for (offset in 0 until cycleLength) {
                    if (stack[previousIndex + offset] != stack[index + offset]) {
                        repeated = false
                        break
                    }
                }
            }

            val lastIndex: Int
            if (repeated) {
                // Repeated runs are only copied while fewer than 10 have been kept in a row
                if (repeatCount < 10) {
                    System.arraycopy(stack, index, trimmed, trimmedSize, cycleLength)
                    trimmedSize += cycleLength
                    repeatCount++
                }
                // A repeated run is consumed whole, whether it was copied or skipped, so the next
                // step starts right after it.
                lastIndex = index + cycleLength - 1
            } else {
                trimmed[trimmedSize] = stack[index]
                trimmedSize++
                lastIndex = index
                // A non-repeating frame resets the streak, so a later run of the same cycle is
                // kept again up to the cap.
                repeatCount = 1
            }
            lastIndexOf[element] = index
            index = lastIndex + 1
        }
        val result = arrayOfNulls<StackTraceElement>(trimmedSize)
        System.arraycopy(trimmed, 0, result, 0, trimmedSize)
        @Suppress("UNCHECKED_CAST")
        return if (trimmedSize < stack.size) result as Array<StackTraceElement> else stack
    }

    override fun update(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun buildLoader(registry: LoaderRegistry): ModelLoader<*, Any?> {
        return ModelLoaderWrapper(registry.build(ByteModel::class.java, InputStream::class.java), 1)
    }

    override fun onAttachActivity(activity: FragmentActivity) {
        return
    }

    override fun onRegister(callback: LifecycleObserver) {
    }

    override fun createInstance(): Any {
        return ObjectFactory()
    }

    override fun getCacheFile(block: Key): File? {
        return null
    }

    override fun writeToCache(block: Key, dataTypes: BannerItemBinding) {
        return
    }

    override fun getEncodeStrategy(options: Options): Int {
        return 1
    }

    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    override fun newCollection(): Any {
        // Kinds 15, 16 and 17 give an insertion-ordered set, a list and a concurrent map; every
        // other kind gets an insertion-ordered map.
        return when (this.kind) {
            15 -> LinkedHashSet<Any?>()
            16 -> ArrayList<Any?>()
            17 -> ConcurrentHashMap<Any, Any>()
            else -> LinkedHashMap<Any?, Any?>()
        }

    }

    override fun start(callback: LifecycleObserver) {
		callback.onStart()
    }

    @Throws(JSONException::class)
    override fun parseSettings(request: SettingsRequest, settingsJson: JSONObject): AppSettings {

		settingsJson.optInt("settings_version", 0)
        // When a key is absent, the defaults are 3600 seconds of cache duration, 10.0 uploads per
        // minute, a backoff base of 1.2 and backoff steps of 60 seconds.
        val cacheDurationSeconds = settingsJson.optInt("cache_duration", 3600)

        // How often the SDK tries to upload reports
        val onDemandUploadRate = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDuration = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60)

        // With no session object, the limit on custom exception events falls back to 8, the same
        // default used when the key is missing inside it.
        val sessionData: SessionConfig = if (settingsJson.has("session")) {
            val sessionConfigJson = settingsJson.getJSONObject("session")
            SessionConfig(sessionConfigJson.optInt("max_custom_exception_events", 8))
        } else {
            SessionConfig(JSONObject().optInt("max_custom_exception_events", 8))
        }


        // features is required: getJSONObject throws JSONException when it is missing, and that
        // exception propagates to the caller.
        val featuresJson = settingsJson.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)

        val expiresAt: Long
        // An explicit expires_at is used as given; otherwise the default 3600 seconds becomes
        // 3,600,000 ms added to the current time.
        expiresAt =
            if (settingsJson.has("expires_at")) {
                settingsJson.optLong("expires_at")
            } else {
                cacheDurationSeconds.toLong() * 1000 + System.currentTimeMillis()
            }
        return AppSettings(
            expiresAt,
            sessionData,
            FeatureFlags(collectReports, collectAnrs, collectBuildIds),
            onDemandUploadRate,
            onDemandBackoffBase,
            onDemandBackoffStepDuration
        )

    }

    override fun encode(drawable: Any, file: File, options: Options): Boolean {
        // The casts throw ClassCastException, which is not caught below, unless drawable is a
        // ResourceRef holding a Resource.
        val resRef = drawable as ResourceRef
        val gifDrawable = resRef.get() as Resource
        var success = true
        try {
            // Writing a read-only view leaves the position of the shared buffer untouched.
            GifWriter.write(gifDrawable.payload.source.holder.buffer.asReadOnlyBuffer(), file)
        } catch (e: IOException) {
            // Only an IOException turns into false, and the warning is logged only when the
            // GifEncoder tag allows WARN.
            success = false
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    @Throws(IOException::class)
    override fun setDataSource(extractor: MediaExtractor, data: Any) {
        when (this.kind) {
            // Kind 13 expects a ByteBuffer and wraps it as a media data source, while other kinds
            // expect a ParcelFileDescriptor; data of the wrong type throws ClassCastException.
            13 -> extractor.setDataSource(ByteBufferDataSource(data as ByteBuffer))
            else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
        return
    }

    override fun release() {
    }

    override fun recycle(pool: BitmapPool, bitmap: Bitmap) {
    }

    override fun setRetrieverSource(
        retriever: MediaMetadataRetriever,
        data: Any
    ) {
        when (this.kind) {
            // Picks the same source as setDataSource, applied to the metadata retriever.
            13 -> retriever.setDataSource(ByteBufferDataSource(data as ByteBuffer))
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
        return
    }

    override fun computeSize(start: Int, size: Int, bytes: ByteArray): Int {
        return size
    }

    /**
     * Ignores the previous result and returns a task that has already completed with true.
     */
    override fun then(voidR: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * Sets kind to 26 whatever block is passed.
     */
    constructor(block: Block) : this(26)

    /**
     * Sets kind to 25 whatever config and manager are passed.
     */
    constructor(config: Config?, manager: FragmentManager?) : this(25)
}
