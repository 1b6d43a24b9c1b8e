/*
 * Lets this package use utils.DialogUtils under the same name.
 */
package app.dialog

typealias DialogUtils = utils.DialogUtils
