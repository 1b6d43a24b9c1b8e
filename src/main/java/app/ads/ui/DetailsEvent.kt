/*
 * Carries a result for a screen, tagged by status; payload reads the same value as data.
 */
package app.ads.ui

enum class DetailsEventType { LOADING, SUCCESS, ERROR }

/** A result a view model hands its screen: status and data, or an event type and its payload. */
class DetailsEvent<T>(val status: DetailsEventType, val data: T?, val type: Int = 0) {
    val payload: T?
        get() = data

    companion object {
        /**
         * A type of 1 marks a deck click; type defaults to 0.
         */
        const val EVENT_DECK_CLICKED = 1
    }
}
