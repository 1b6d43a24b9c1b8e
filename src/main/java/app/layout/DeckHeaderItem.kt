/*
 * Makes the native-ad row binding reachable from this package under the same name.
 */
package app.layout

typealias DeckHeaderItem = app.nativead.DeckHeaderItem
