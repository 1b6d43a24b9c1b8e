/*
 * Carries the per-session limit of custom exception events as an Int.
 */
package session

class SessionConfig(val maxCustomExceptionEvents: Int)
