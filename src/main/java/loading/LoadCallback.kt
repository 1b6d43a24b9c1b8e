/*
 * Makes callbacks.AdCallback available as LoadCallback in the loading package.
 */
package loading

typealias LoadCallback = callbacks.AdCallback
