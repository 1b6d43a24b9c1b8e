package app.flow

/**
 * The subscriber is optional and mutable, so it can be set or replaced after creation.
 */
data class Dependency(
    val mutex: D5.d_2,
    var subscriber: H1.l_2? = null
)
