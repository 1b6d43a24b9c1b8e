/*
 * Both start and onRegister take a LifecycleObserver from this package.
 */
package lifecycle

/** Where lifecycle observers register. */
interface Registry {
    fun start(callback: LifecycleObserver)

    fun onRegister(callback: LifecycleObserver)
}
