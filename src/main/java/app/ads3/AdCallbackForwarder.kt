/*
 * Sits between an ad loader and the caller's listener: when an ad loads or becomes ready it is
 * first stored in the owner's map under the key, then the event is logged and passed on to the
 * wrapped listener. The three fields are untyped and each constructor fills them with different
 * objects. The loader callbacks cast them back: owner to LifecycleObserver or DeckDataSource, key
 * to String, and listener to the matching listener type. An instance therefore only works for the
 * callbacks whose casts match the constructor that built it.
 */
package app.ads3

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import adapters.AdLoadListener
import adapters.InterstitialAdapter
import adapters.InterstitialLoadListener
import adapters.LoadedAd
import callbacks.AdShowCallback
import errors.LoadError
import descriptors.DescriptorResolver
import descriptors.ExpectedByModules
import descriptors.ModuleSet
import descriptors.ClassifierDescriptor

class AdCallbackForwarder : AdLoadListener, InterstitialLoadListener {
    val owner: Any?
    val key: Any?
    val listener: Any?

    constructor(owner: Any?, key: String?, listener: Any?) {
        this.owner = owner
        this.key = key
        this.listener = listener
    }

    /**
     * Dismissal is only forwarded to an AdCallback listener; any other listener, or a null one,
     * makes this cast throw.
     */
    fun onAdDismissed(unitId: String) {
        (listener as AdCallback).onAdDismissed(unitId)
    }

    fun forwardDismissed(unitId: String) = onAdDismissed(unitId)

    /**
     * The ad goes into the owner's cache before the listener is told, so a listener that reads the
     * cache already finds it.
     */
    override fun onAdLoaded(ad: LoadedAd) {
        val cache = (owner as LifecycleObserver).cache
        val unitKey = key as String
        cache.put(unitKey, ad)
        Log.d(LifecycleObserver.tag, "onAdLoaded: $unitKey")
        (listener as AdLoadListener?)?.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadError) {
        Log.d(DeckDataSource.tag, "onAdFailedToLoaded: ${error.message}")
        (listener as InterstitialLoadListener?)?.onAdFailedToLoad(error)
    }

    override fun onAdError(error: NullPointerException) {
        Log.d(LifecycleObserver.tag, "onAdFailedToLoaded: ${error.message}")
        (listener as AdLoadListener?)?.onAdError(error)
    }

    /**
     * The ready interstitial is stored under the key that showInterstitial later looks up, which
     * is the placement's ad unit or the placement key.
     */
    override fun onAdReady(ad: InterstitialAdapter) {
        (owner as DeckDataSource).interstitials.put(key as String, ad)
        (listener as InterstitialLoadListener?)?.onAdReady(ad)
    }

    /**
     * Here owner is the resolver, key is the show callback, and listener is a new, empty
     * concurrent map.
     */
    constructor(resolver: DescriptorResolver, kotlinClassFinder: AdShowCallback) {
        owner = resolver
        key = kotlinClassFinder
        listener = ConcurrentHashMap<Any, Any>()
    }

    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, parent: AdCallbackForwarder?) {
        owner = classifierDescriptor
        key = arguments
        listener = parent
    }

    /**
     * The last argument is accepted but not stored.
     */
    constructor(
        allDependencies: List<*>,
        modulesWhoseInternalsAreVisible: ModuleSet,
        directExpectedByDependencies: ExpectedByModules,
        allExpectedByDependencies: ModuleSet
    ) {
        owner = allDependencies
        key = modulesWhoseInternalsAreVisible
        listener = directExpectedByDependencies
    }
}
