/*
 * Plain holders: RolloutsState keeps a list of assignments, and each assignment names a rollout,
 * its variant, a parameter key and value, and a template version.
 */
package app.config

/** The rollouts a remote config template assigns to this install. */
class RolloutsState(val rolloutAssignments: List<Any?>)

class ConfigRolloutAssignment(
    val rolloutId: String,
    val variantId: String,
    val parameterKey: String,
    val parameterValue: String,
    val templateVersion: Long
)
