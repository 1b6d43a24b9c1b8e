/*
 * Keeps the session's assignments behind the instance lock, so an update and a read never
 * interleave.
 */
package app.metadata

/** A rollout assignment as crash reports record it. */
class RolloutAssignment(
    val parameterKey: String,
    val parameterValue: String,
    val variantId: String,
    val templateVersion: Long,
    val rolloutId: String
)

/** The rollout assignments of the current session. */
class RolloutAssignmentStore {
    private var current: List<RolloutAssignment> = emptyList()

    /** Replaces the assignments; false when they are unchanged. */
    @Synchronized
    fun updateAssignments(assignments: List<RolloutAssignment>): Boolean {
        // RolloutAssignment has no equals, so a list counts as unchanged only when it holds the
        // same objects in the same order.
        if (assignments == current) return false
        current = assignments
        return true
    }

    @Synchronized
    fun assignments(): List<RolloutAssignment> = current
}
