/*
 * A single-method interface, so a Kotlin lambda can stand in for it.
 */
package app.settings

/** Told the position of the language row picked. */
fun interface LanguageClickHandler {
    fun invoke(position: Int)
}
