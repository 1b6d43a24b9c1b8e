/*
 * Makes app.util.MapUtils reachable under the common package name.
 */
package common

typealias MapUtils = app.util.MapUtils
