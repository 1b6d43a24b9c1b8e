/*
 * Aliases app.ads3.LifecycleObserver, which is distinct from this package's own LifecycleObserver
 * interface.
 */
package lifecycle

typealias AppLifecycleManager = app.ads3.LifecycleObserver
