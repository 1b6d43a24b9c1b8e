/*
 * An observer with one hook, onStart, of the type that Registry's methods take.
 */
package lifecycle

interface LifecycleObserver {
    fun onStart()
}
