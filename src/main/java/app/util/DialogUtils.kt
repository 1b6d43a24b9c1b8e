/*
 * Exposes utils.DialogUtils from the app.util package without copying it.
 */
package app.util

typealias DialogUtils = utils.DialogUtils
