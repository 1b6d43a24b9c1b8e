/*
 * Carries one process name string, set once at construction.
 */
package session

class ProcessInfo(val name: String)
