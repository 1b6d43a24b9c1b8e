/*
 * Names app.bootstrap.StartupTask as PrefsProvider within the prefs package.
 */
package prefs

typealias PrefsProvider = app.bootstrap.StartupTask
