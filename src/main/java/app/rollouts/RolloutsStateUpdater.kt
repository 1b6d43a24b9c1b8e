/*
 * Converts a rollouts state into RolloutAssignment records, cutting each variant id to at most 256
 * characters, and stores them in the loader's assignment store while holding that store's lock.
 * Only when the store reports a change is the stored list passed to a background worker as task 9.
 */
package app.rollouts

import android.util.Log
import app.ads.loader.AdConfigLoader
import app.config.ConfigRolloutAssignment
import app.config.RolloutsState
import app.metadata.RolloutAssignment
import app.metadata.RolloutAssignmentStore
import app.tasks.BackgroundTask
import workers.BackgroundWorkers

/**
 * Updates the Crashlytics rollouts state from the given rollouts state.
 */
class RolloutsStateUpdater(private val userMetadata: AdConfigLoader) {
  fun updateRolloutsState(rolloutsState: RolloutsState) {
    val assignments: List<RolloutAssignment> =
      rolloutsState
        .rolloutAssignments
        .map { i ->
          val parameterKey = (i as ConfigRolloutAssignment).parameterKey
          val parameterValue = i.parameterValue
          val variantId = i.variantId.let {
            // A 300-character variant id keeps its first 256 characters, while the other fields
            // pass through unchanged.
            if (it.length > MAX_PARAMETER_VALUE_LENGTH) it.substring(0, MAX_PARAMETER_VALUE_LENGTH) else it
          }
          val templateVersion = i.templateVersion
          val rolloutId = i.rolloutId
          RolloutAssignment(parameterKey, parameterValue, variantId, templateVersion, rolloutId)
        }
    // Update the rollouts state under lock.
    synchronized((userMetadata.executor as RolloutAssignmentStore)) {
      // Submit the new state only if the assignments changed.
      if (userMetadata.executor.updateAssignments(assignments)) {
        // This is read back from the store inside the lock, so the task gets the stored list
        // rather than the input list.
        val newState = userMetadata.executor.assignments()
        (userMetadata.adUnit as BackgroundWorkers).worker.submit(BackgroundTask(9, userMetadata, newState))
      }
    }
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, "Updated Crashlytics Rollout State", null)
    }
  }

  companion object {
    private const val MAX_PARAMETER_VALUE_LENGTH = 256

    private const val TAG = "FirebaseCrashlytics"
  }
}
