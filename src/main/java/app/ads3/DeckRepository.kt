/*
 * Manages native ads by placement and, in its companion, writes to the deck database. showFallback
 * binds an ad kept in nativeAds or else loads one. loadNativeAd takes the first unit of a list,
 * picks its network's adapter and gives it an AdConfigLoader, which holds the list and the current
 * unit so a failure can move on to the next. Deck updates bind the JSON and id as SQL arguments,
 * and a null deck or id returns without touching the database.
 */
package app.ads3

import adapter.NativeAdAdapter
import adutils.findPlacement
import adutils.getAdUnits
import adutils.hideView
import ads.NativeAdController
import android.content.Context
import android.view.View
import app.ads.NativeAdProvider
import app.ads.loader.AdConfigLoader
import app.bootstrap.DeckInvokeAction
import app.component.ComponentFactory
import callbacks.NativeAdCallback
import com.cem.admodule.data.AdUnitItem
import com.cem.admodule.data.BannerLoaded
import com.cem.admodule.enums.AdNetwork
import com.cem.admodule.manager.CustomNativeView
import com.example.appgame.MyAppApplication
import com.example.appgame.data.local.MyDecks
import com.example.appgame.data.local.db.AppDatabase

/**
 * The native ad manager: loads a placement's native ad into a view, trying its ad units one after
 * another, and keeps the loaded ad by key so a view shown later can reuse it.
 */
class DeckRepository(val context: Context) {
    companion object {
        const val TAG = "NativeAdManager"
        const val LOG_TAG = TAG
        val factory = ManagerFactory()
        var instance: DeckRepository? = null

        /**
         * DeckRepository[context] asks the shared factory for its service.
         */
        operator fun get(context: Context): DeckRepository = factory.getAdService(context)

        /** Saves a deck's keyword list (a JSON array) under the deck's _id, on the database's thread. */
        fun updateDeckQuestionList(id: String?, json: String) = onDecks { db ->
            db.openHelper.writableDatabase.execSQL("UPDATE MyDecks SET listQuestion = ? WHERE _id = ?", arrayOf<Any?>(json, id))
        }

        /** Deletes the deck from the store, on the database's thread. */
        fun deleteDeck(deck: MyDecks?) = onDecks { db -> db.appDao().deleteDeckByID(deck?._id ?: return@onDecks) }

        /**
         * Database work is queued on the database's query executor rather than run by the caller.
         */
        private fun onDecks(block: (AppDatabase) -> Unit) {
            // The database comes from the application context, so callers need no context.
            val db = AppDatabase.getDatabase(MyAppApplication.appContext)
            db.queryExecutor.execute { block(db) }
        }
    }

    /** The screens whose native ads this manager keeps. */
    val screens: MutableSet<String> = HashSet()

    /**
     * Built lazily by DeckInvokeAction with kind 7; state() casts it to PreferencesStore.
     */
    private val store: Lazy<Any?> = lazy(DeckInvokeAction(this, 7))

    /** Loaded ads by key (the placement key). */
    val nativeAds: MutableMap<String?, NativeAdAdapter> = HashMap()
    val nativeViews: MutableMap<String?, NativeAdAdapter>
        get() = nativeAds

    fun state(): AdState = AdState(store.value as PreferencesStore)

    fun holder(): AdState = state()

    /** When the native ad of a screen last loaded, kept in the session cache under the screen's name. */
    fun getBannerLoaded(screen: String?): BannerLoaded =
        AdCache.factory.getSessionCache().ads.getOrPut(screen ?: "") { BannerLoaded() } as BannerLoaded

    /** Shows the ad kept for the placement; with none kept, loads one, or hides the view. */
    fun showFallback(placementKey: String, view: CustomNativeView) {
        val kept = nativeAds[placementKey]
        // A kept ad is bound again, not reloaded, so one loaded ad can fill several views shown
        // later.
        if (kept != null) {
            view.visibility = View.VISIBLE
            kept.bind(view)
            return
        }
        val manager = state().manager()
        // Unlike DeckDataSource, there is no fallback to the placement key; without an adsUnit the
        // unit lookup uses null.
        val units = if (manager == null) null else getAdUnits(manager, findPlacement(manager, placementKey)?.adsUnit)
        if (units.isNullOrEmpty()) {
            hideView(view)
        } else {
            view.visibility = View.VISIBLE
            // The units are copied into a new list, so the config's own collection stays whole
            // when failed units are dropped; placementKey serves as both key and screen.
            loadNativeAd(view.context, placementKey, ArrayList(units), placementKey, view)
        }
    }

    /**
     * Loads the first of units into view; a failed unit is dropped by the callback and the rest
     * tried, and once none is left the view is hidden.
     */
    fun loadNativeAd(context: Context?, key: String?, units: ArrayList<*>, screen: String?, view: CustomNativeView?) {
        // The list is untyped, so its first element is cast, and an element that is not an
        // AdUnitItem throws.
        val unit = units.firstOrNull() as AdUnitItem?
        if (context == null || unit == null) {
            // An empty list ends the retry chain and hides the view: two units that both fail are
            // removed in turn, and the third call finds none.
            view?.let { hideView(it) }
            return
        }
        // The callback holds the list and this unit, so on failure it can drop this unit and load
        // the rest.
        val callback = AdConfigLoader(this, key, view, screen, units, unit, context)
        val unitId = unit.adUnit
        if (unitId == null) {
            // A unit without an id takes the same failure path, so the next unit is tried.
            callback.onNativeFailed("ad unit null")
            return
        }
        // An unknown network counts as a failed unit, and the next unit is tried.
        when (AdNetwork.findNetworkByName(unit.adNetwork)) {
            AdNetwork.ADMOB -> {
                val adapter = NativeAdController(unitId)
                // The AdMob adapter signals a load through load(); this delegating object turns
                // that into onNativeLoaded with the adapter and passes every other call to
                // callback.
                adapter.load(context, object : NativeAdCallback by callback {
                    override fun load() = callback.onNativeLoaded(adapter)
                })
            }
            AdNetwork.ADX -> ads2.NativeAdAdapter(unitId).load(context, callback)
            AdNetwork.APPLOVIN -> NativeAdProvider(unitId).loadAd(context, callback)
            else -> callback.onNativeFailed("no native adapter for ${unit.adNetwork}")
        }
    }

    fun loadNative(context: Context?, key: String?, units: ArrayList<*>, screen: String?, view: CustomNativeView?) =
        loadNativeAd(context, key, units, screen, view)

    /** Hands observer the ad kept under key, if there is one. */
    fun observe(context: Context, key: String, observer: ComponentFactory) {
        // With nothing kept under key, observer is not called.
        nativeAds[key]?.let { observer.invoke(it) }
    }
}
