/*
 * A second name for the native ad row binding; both names refer to one class.
 */
package app.nativead

typealias NativeAdBinding = DeckHeaderItem
