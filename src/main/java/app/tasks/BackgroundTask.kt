/*
 * Carries a kind, an owner loader and a value for an executor to run.
 */
package app.tasks

import app.ads.loader.AdConfigLoader

/** Kind 9: records the new rollouts state of owner's session; sessions are not written to disk here. */
class BackgroundTask(val kind: Int, val owner: AdConfigLoader, val value: Any) : Runnable {
    override fun run() {}
}
