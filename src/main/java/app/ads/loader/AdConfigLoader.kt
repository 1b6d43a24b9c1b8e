/*
 * Holds the state for one of several unrelated jobs, picked by the constructor that builds the
 * instance. Those jobs are interstitial and native ad callbacks, a realtime config stream that
 * schedules fetch retries, a crash-report directory layout, queued writes of a keys store, and
 * collecting annotation arguments into descriptors. Every constructor fills the same seven untyped
 * fields with different objects, and each method casts them back to the types it expects. A method
 * therefore works only on an instance built by the matching constructor; on any other instance it
 * fails with a ClassCastException.
 */
package app.ads.loader

import admanager.AdEventRunnable
import admanager.InterstitialManager
import admanager.LoadCallback
import admanager.NativeAdManager
import admanager.NativeFullCloseAction
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import annotationimpl.AnnotationDescriptorImpl
import binary.AnnotationArgumentVisitor
import binary.AnnotationArrayArgumentVisitor
import callbacks.InterstitialCallback
import callbacks.NativeAdAdapter
import callbacks.NativeAdCallback
import com.cem.admodule.data.AdUnitItem
import com.cem.admodule.data.PlacementItem
import com.cem.admodule.enums.AdNetwork
import com.cem.admodule.manager.CustomNativeView
import app.selratra.s_2
import common.AnnotationLoader
import common.HashUtils
import constants.ClassLiteralValue
import constants.ConstantValue
import constants.EnumValue
import constants.KClassValue
import constants.NormalClassValue
import descriptors.ClassDescriptor
import descriptors.SourceElement
import formats.Format
import holders.Holder
import jvm.SpecialAnnotationIds
import keys.KeysStore
import listeners.InterstitialListener
import metadata.ListStore
import metadata.MetadataFiles
import names.ClassId
import names.Name
import app.ads2.NativeFullDialog
import org.json.JSONException
import org.json.JSONObject
import process.ProcessInfoProvider
import realtime.ConfigFetchClient
import realtime.ConfigRealtimeHandler
import realtime.ConfigUpdateListener
import realtime.RetryTask
import remoteconfig.ConfigServerException
import remoteconfig.ConfigUpdateException
import session.ProcessInfo
import tasks.KeysWriteTask
import utils.DialogUtils
import values.ValueRef
import workers.BackgroundWorkers
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Random
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicMarkableReference

@Suppress("UNCHECKED_CAST")
class AdConfigLoader : AnnotationArgumentVisitor, InterstitialCallback, NativeAdCallback {

	/**
	 * Each field's meaning depends on the constructor that ran; read the constructors before
	 * touching a cast in any method.
	 */
	@JvmField
	val listeners: Any?

	@JvmField
	val adUnit: Any?

	@JvmField
	val placement: Any?

	@JvmField
	val target: Any?

	@JvmField
	var key: Any?

	@JvmField
	val executor: Any?

	@JvmField
	val random: Any?

	constructor(
		holder: Holder?,
		firstValue: ValueRef?,
		secondValue: ValueRef?,
		format: Format?,
		firstText: String?,
		secondText: String?,
		thirdText: String?
	) {
		this.listeners = holder
		this.adUnit = firstValue
		this.placement = secondValue
		this.target = format
		this.key = firstText
		this.executor = secondText
		this.random = thirdText
	}

	/**
	 * Sets up the realtime-config role. target is the open connection read by fetchConfig, key is
	 * the listener set that notifyListeners and parseConfigStream read under this instance's lock,
	 * executor schedules retries, and a fresh Random supplies the retry delays.
	 */
	constructor(
		connection: HttpURLConnection?,
		handler: ConfigRealtimeHandler?,
		client: ConfigFetchClient?,
		listenerSet: LinkedHashSet<*>?,
		listener: ConfigUpdateListener?,
		scheduler: ScheduledExecutorService?
	) {
		this.target = connection
		this.adUnit = handler
		this.placement = client
		this.key = listenerSet
		this.listeners = listener
		this.executor = scheduler
		random = Random()
	}

	constructor(context: Context) {
		// Picks the session directory from the process name. For example, "com.app:remote" becomes
		// ".crashlytics.v3/com.app_remote", a name longer than 40 characters is hashed, and an
		// empty name falls back to the single fixed legacy folder.
		val processName = (ProcessInfoProvider.INSTANCE.getProcessInfo(context) as ProcessInfo).name
		key = processName
		target = context.getFilesDir()
		val sessionBasedFilesDirectoryName: String = if (!processName.isEmpty())
			StringBuilder(".crashlytics.v3").append(File.separator)
				.append(
					if (processName.length > 40) HashUtils.hash(processName)
					else processName.replace(Regex("[^a-zA-Z0-9.]"), "_")
				).toString()
		else
			".com.google.firebase.crashlytics.files.v1"

		val sessionBasedFilesDirectory: File =
			File(target as File, sessionBasedFilesDirectoryName)
		ensureDirectory(sessionBasedFilesDirectory)
		// adUnit must be set here, before the lines below, because every subdirectory is built
		// from it.
		adUnit = sessionBasedFilesDirectory

		val openSessionsDirectory: File =
			File(adUnit as File, "open-sessions")
		ensureDirectory(openSessionsDirectory)
		placement = openSessionsDirectory

		val reportsDirectory: File =
			File(adUnit as File, "reports")
		ensureDirectory(reportsDirectory)
		listeners = reportsDirectory

		val priorityReportsDirectory: File =
			File(adUnit as File, "priority-reports")
		ensureDirectory(priorityReportsDirectory)
		this.executor = priorityReportsDirectory

		val nativeReportsDirectory: File =
			File(adUnit as File, "native-reports")
		ensureDirectory(nativeReportsDirectory)
		this.random = nativeReportsDirectory
	}

	/**
	 * Both KeysStore instances point back at this object, and updateStoredValue later reaches the
	 * disk-write workers through that owner's adUnit. random starts as an unmarked null reference.
	 */
	constructor(sessionId: String?, fileStore: AdConfigLoader?, workers: BackgroundWorkers?) {
		this.placement = KeysStore(this, false)
		this.listeners = KeysStore(this, true)
		this.executor = ListStore(0)
		this.random = AtomicMarkableReference<Any?>(null, false)
		this.key = sessionId
		this.target = MetadataFiles(fileStore)
		this.adUnit = workers
	}

	constructor(
		manager: NativeAdManager?,
		unitKey: String?,
		nativeView: CustomNativeView?,
		placementKey: String?,
		units: ArrayList<*>?,
		adUnitItem: AdUnitItem?,
		context: Context?
	) {
		this.target = manager
		this.key = unitKey
		this.adUnit = nativeView
		this.placement = placementKey
		this.listeners = units
		this.executor = adUnitItem
		this.random = context
	}

	/**
	 * key and adUnit both hold the loader. target starts as an empty argument map that the visit
	 * methods fill and visitEnd turns into a descriptor.
	 */
	constructor(
		loader: AnnotationLoader?,
		descriptor: ClassDescriptor?,
		annotationClassId: ClassId?,
		result: List<*>?,
		source: SourceElement?
	) {
		adUnit = loader
		placement = descriptor
		listeners = annotationClassId
		this.executor = result
		this.random = source
		key = loader
		target = HashMap<Any?, Any?>()
	}

	constructor(
		listener: InterstitialListener?,
		manager: InterstitialManager?,
		placementItem: PlacementItem?,
		activity: Activity?,
		dialogHolder: DialogHolder?,
		unitKey: String?,
		adUnitItem: AdUnitItem?
	) {
		this.target = listener
		this.adUnit = manager
		this.placement = placementItem
		this.listeners = activity
		this.executor = dialogHolder
		this.key = unitKey
		this.random = adUnitItem
	}

	/**
	 * Destroys any view already stored under the same unit key before replacing it, then binds the
	 * new view and marks the placement's banner as loaded with the current time.
	 */
	override fun onNativeLoaded(view: NativeAdAdapter) {
		val manager = target as NativeAdManager
		val nativeViews = manager.nativeViews
		val unitKey = key as String?
		val previous = nativeViews.get(unitKey)
		previous?.destroy()
		manager.nativeViews.put(unitKey, view)
		view.bind(adUnit as CustomNativeView?)
		val loaded = manager.getBannerLoaded(placement as String?)
		loaded.setLoaded(true)
		loaded.setTimeLoaded(System.currentTimeMillis())
	}

	/**
	 * Clears the showing flag and removes the loaded ad, keyed by the placement's adsUnit or by
	 * the unit key when adsUnit is null. It reloads only when the unit allows it.
	 */
	override fun onAdDismissed(network: AdNetwork) {
		val manager = adUnit as InterstitialManager
		manager.isShowing = false
		val loadedAds = manager.loadedAds
		val placementItem = placement as PlacementItem
		val adsUnit = placementItem.adsUnit
		val unitKey = key as String?
		loadedAds.remove(adsUnit ?: unitKey)
		val tag = InterstitialManager.TAG
		val adUnitItem = random as AdUnitItem?
		Log.d(tag, "showInterstitialManager: $adUnitItem")
		if (adUnitItem != null && adUnitItem.allowReLoad) {
			manager.load(listeners as Activity?, unitKey, LoadCallback(null))
		}
		// The dismissal event is posted 250 ms later unless the placement is native-full and
		// onAdShowed stored a dialog; in that case the event is not posted here.
		if (!placementItem.nativeFull || (executor as DialogHolder).dialog == null) {
			Handler(Looper.getMainLooper()).postDelayed(
				AdEventRunnable(manager, target as InterstitialListener?, network, 2),
				250L
			)
		}
	}

	/**
	 * Schedules another fetch attempt after a random delay of up to three seconds,
	 * or notifies the listeners once no attempts remain.
	 */
	fun scheduleRetry(remainingAttempts: Int, targetVersion: Long) {
		// With zero attempts left, every registered listener gets onUpdateError and nothing is
		// scheduled.
		if (remainingAttempts == 0) {
			ConfigServerException("Unable to fetch the latest version of the template.")
			this.notifyListeners()
			return
		}
		// nextInt(4) returns 0 to 3 inclusive, so the retry runs after 0, 1, 2 or 3 whole seconds.
		val delay = (random as Random).nextInt(4)
		val task = RetryTask(this, remainingAttempts, targetVersion)
		(this.executor as ScheduledExecutorService).schedule(
			task,
			delay.toLong(),
			TimeUnit.SECONDS
		)
	}

	/**
	 * Records the show time and showing flag before anything else, so onAdDismissed and
	 * onAdFailedToShow can later reset the flag.
	 */
	override fun onAdShowed(network: AdNetwork) {
		val listener = target as InterstitialListener
		listener.onShowed(network)
		val time = System.currentTimeMillis()
		val manager = adUnit as InterstitialManager
		manager.lastShowTime = time
		manager.isShowing = true
		if ((placement as PlacementItem).nativeFull) {
			val current = listeners as Activity?
			val activity: FragmentActivity? = if (current is AppCompatActivity) current else null
			// The dialog is shown only from an AppCompatActivity whose fragment manager is neither
			// destroyed nor past onSaveInstanceState, since showing a DialogFragment after state
			// is saved throws.
			if (activity != null && !activity.supportFragmentManager.isDestroyed &&
				!activity.supportFragmentManager.isStateSaved
			) {
				val dialogHolder = executor as DialogHolder
				val closeAction = NativeFullCloseAction(dialogHolder, manager, listener, network, 1)
				val mNativeFullDialog: DialogFragment = NativeFullDialog()
				// The close action sits in a static field, so the latest native-full show replaces
				// any earlier one. The dialog stored in the holder is what makes onAdDismissed
				// skip its delayed event.
				DialogUtils.closeAction = closeAction
				dialogHolder.dialog = mNativeFullDialog
				mNativeFullDialog.show(
					activity.supportFragmentManager,
					NativeFullDialog.TAG
				)
			}
		}
	}

	/**
	 * The path is resolved against the app files directory held in target. The debug line is
	 * logged only when recursive deletion removed the root.
	 */
	fun deleteFileSystem(s: String?) {
		val file: File = File(target as File?, s)

		if (file.exists()) {
			if (deleteRecursively(file)) {
				val nameCrashlytics = "FirebaseCrashlytics"
				val res: String = "Deleted previous Crashlytics file system: " + file.getPath()
				if (Log.isLoggable(nameCrashlytics, Log.DEBUG)) {
					Log.d(nameCrashlytics, res, null as Throwable?)
				}
			}
		}
	}

	/**
	 * Creates the named folder under open-sessions but not the file itself; the caller gets only
	 * the path.
	 */
	fun getOrCreateFile(s: String?, s1: String?): File {
		val crashlyticsFolder: File = File(placement as File?, s)
		crashlyticsFolder.mkdirs()
		return File(crashlyticsFolder, s1)
	}

	/**
	 * Drops the failed unit from the candidate list and asks the manager to load again with what
	 * remains, so each failure shortens the list by one.
	 */
	override fun onNativeFailed(error: String?) {
		val fragmentList = listeners as ArrayList<Any?>
		fragmentList.remove(executor as AdUnitItem?)
		val unitKey = key as String?
		val nativeView = adUnit as CustomNativeView?
		(this.target as NativeAdManager).loadNative(
			random as Context?,
			unitKey,
			fragmentList,
			this.placement as String?,
			nativeView
		)
	}

	/**
	 * Collects the stream line by line and handles every complete JSON object
	 * found between the first '{' and the last '}' of the collected text.
	 */
	@Throws(IOException::class)
	fun parseConfigStream(stream: InputStream?) {
		val reader: BufferedReader =
			BufferedReader(InputStreamReader(stream, "utf-8"))
		// Lines are concatenated without newlines until a line containing '}' arrives, then the
		// buffer is trimmed and cleared.
		var chunkText: String = ""

		while (true) {
			val line: String = reader.readLine() ?: break
			chunkText += line

			if (line.contains("}")) {
				var jsonText: String = chunkText
				val openIdx = jsonText.indexOf('{')
				val closeIdx = jsonText.lastIndexOf('}')
				// For example, the buffer "[{"latestTemplateVersionNumber":5}" is trimmed to the
				// text from '{' through the last '}'. A buffer with no braces, or with '}' before
				// '{', is skipped.
				if (openIdx < 0 || closeIdx < 0 || openIdx >= closeIdx) {
					jsonText = ""
				} else {
					jsonText = jsonText.substring(openIdx, closeIdx + 1)
				}
				// The buffer is cleared even when nothing parseable was found, so stray text never
				// merges into the next message.
				chunkText = ""

				if (jsonText.isEmpty()) {
					continue
				}

				try {
					val configUpdateMessage: JSONObject = JSONObject(jsonText)

					// A featureDisabled message reports the error to the single update listener
					// and stops reading the stream.
					if (configUpdateMessage.has("featureDisabled") && configUpdateMessage.getBoolean(
							"featureDisabled"
						)
					) {
						val listener = listeners as ConfigUpdateListener
						ConfigServerException("The server is temporarily unavailable. Try again in a few minutes.")
						listener.onUpdateError()
						break
					}

					var shouldBreak: Boolean
					// Read under this instance's lock, the same lock notifyListeners holds. Once
					// no listeners remain, the stream is abandoned.
					synchronized(this) { shouldBreak = (key as LinkedHashSet<*>).isEmpty() }
					if (shouldBreak) {
						break
					}

					if (configUpdateMessage.has("latestTemplateVersionNumber")) {
						// The stored version defaults to 0, so on first use any positive version
						// number triggers a fetch. For example, stored 4 and announced 5 calls
						// scheduleRetry(3, 5), while an announced 4 does nothing.
						val lastFetchedTemplateVersion: Long = (adUnit as ConfigRealtimeHandler).metadata.preferences.getLong(
							"last_template_version", 0L
						)
						val latestTemplateVersion: Long =
							configUpdateMessage.getLong("latestTemplateVersionNumber")

						if (latestTemplateVersion > lastFetchedTemplateVersion) {
							scheduleRetry(3, latestTemplateVersion)
						}
					}
				} catch (e: JSONException) {
					// A malformed message notifies all listeners and is logged, but reading
					// continues with the next chunk.
					ConfigUpdateException("Unable to parse config update message.", e.cause)
					this.notifyListeners()
					Log.e(
						"FirebaseRemoteConfig", "Unable to parse latest config update message.", e
					)
				}
			}
		}
		// Reached both at end of stream and after any break, so the reader is closed on every
		// non-exception path.
		reader.close()
		stream?.close()
	}

	fun fetchConfig() {
		// An IOException while reading is only logged; the connection is disconnected in every
		// case, including after parse errors.
		val connection = this.target as HttpURLConnection
		try {
			val inputStream: InputStream = connection.getInputStream()
			parseConfigStream(inputStream)
			inputStream.close()
		} catch (e: IOException) {
			Log.d(
				"FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", e
			)
		} finally {
			connection.disconnect()
		}
	}

	@Synchronized
	fun notifyListeners() {
		val iterator = (key as LinkedHashSet<*>).iterator()
		while (iterator.hasNext()) {
			(iterator.next() as ConfigUpdateListener).onUpdateError()
		}
	}

	/**
	 * Builds an annotation descriptor from the collected arguments and appends it to the result
	 * list, unless the loader ignores the annotation. For a wrapper annotation, the class named in
	 * its "value" argument is checked as well.
	 */
	override fun visitEnd() {
		val arguments = target as HashMap<Name?, ConstantValue?>
		val loader = adUnit as AnnotationLoader
		val annotationClassId = listeners as ClassId
		var ignored = false
		// An annotation wrapping another class is skipped when that class is ignored
		if (annotationClassId == SpecialAnnotationIds.WRAPPER) {
			val value = arguments.get(Name.identifier("value"))
			val classValue: ConstantValue? = value as? KClassValue
			if (classValue != null) {
				val normalValue = classValue.value as? NormalClassValue
				if (normalValue != null) {
					ignored = loader.isIgnoredAnnotation(normalValue.literal.classId)
				}
			}
		}
		if (ignored) {
			return
		}
		if (loader.isIgnoredAnnotation(annotationClassId)) {
			return
		}
		val annotation = AnnotationDescriptorImpl(
			(placement as ClassDescriptor).defaultType(),
			arguments,
			random as SourceElement?
		)
		(this.executor as MutableList<Any?>).add(annotation)
	}

	/**
	 * A nested annotation is loaded into its own new list, and the returned visitor is given this
	 * visitor and the argument name.
	 */
	override fun visitAnnotation(classId: ClassId, name: Name?): AnnotationArgumentVisitor {
		val list = ArrayList<Any?>()
		val source = SourceElement.NO_SOURCE
		val visitor = (key as AnnotationLoader).loadAnnotation(classId, source, list)
		return visitors.NestedAnnotationVisitor(visitor, this, name, list)
	}

	override fun visitEnum(name: Name?, enumClassId: ClassId, enumEntryName: Name) {
		storeArgument(name, EnumValue(enumClassId, enumEntryName))
	}

	/**
	 * The loader converts the raw value into a constant before it is stored under its name.
	 */
	override fun visit(name: Name?, value: Any?) {
		storeArgument(name, AnnotationLoader.createConstant(key as AnnotationLoader?, name, value))
	}

	override fun onAdFailedToShow(error: String) {
		(target as InterstitialListener).onFailed(error)
		(adUnit as InterstitialManager).isShowing = false
	}

	/**
	 * Does nothing when update reports no change; otherwise the entries are marked dirty under the
	 * store's lock.
	 */
	fun updateStoredValue(value: String?) {
		val store = listeners as KeysStore
		synchronized(store) {
			if (!store.entries.reference.update(value)) {
				return
			}
			val entries = store.entries
			entries.set(entries.reference, true)
		}

		// Only one write task is queued at a time
		val task = KeysWriteTask(store, 4)
		val pending = store.pendingWrite
		// Submits a write task only if none is pending. When compareAndSet fails because another
		// task is already waiting, get() is non-null, the loop ends, and that pending task is left
		// to write the marked entries.
		do {
			if (pending.compareAndSet(null, task)) {
				((store.owner as AdConfigLoader).adUnit as BackgroundWorkers).diskWrite.submit(task)
				break
			}
		} while (pending.get() == null)
	}

	override fun visitClassLiteral(name: Name?, value: ClassLiteralValue) {
		storeArgument(name, KClassValue(value))
	}

	override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor {
		return s_2(key as AnnotationLoader?, name, this)
	}

	/**
	 * A repeated argument name overwrites the earlier value.
	 */
	fun storeArgument(name: Name?, value: ConstantValue) {
		(this.target as HashMap<Name?, ConstantValue?>).put(name, value)
	}

	companion object {
		@JvmStatic
		@Synchronized
		fun ensureDirectory(dir: File) {
			if (dir.exists()) {
				if (dir.isDirectory()) {
					return
				}
				// not a directory; if this is a file, presume it's corrupt and try to delete
				val name = "FirebaseCrashlytics"
				val msg: String =
					"Unexpected non-directory file: $dir; deleting file and creating new directory."
				if (Log.isLoggable(name, Log.DEBUG)) {
					Log.d(name, msg, null as Throwable?)
				}
				dir.delete()
			}

			if (!dir.mkdirs()) {
				Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: $dir", null)
			}
		}

		@JvmStatic
		fun deleteRecursively(rootFile: File): Boolean {
			val children = rootFile.listFiles()
			if (children != null) {
				for (child in children) {
					deleteRecursively(child)
				}
			}
			return rootFile.delete()
		}

		@JvmStatic
		fun <T> asFixedList(`object`: Array<T>?): List<T> {
			return if (`object` == null) Collections.emptyList<T>() else `object`.asList()
		}
	}

}
