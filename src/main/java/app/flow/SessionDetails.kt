/*
 * Holds a session identifier; equality and copying come from the data class.
 */
package app.flow

data class SessionDetails(
    val sessionId: String
)
