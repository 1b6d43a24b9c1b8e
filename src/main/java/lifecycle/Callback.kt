package lifecycle

/** Marks a lifecycle callback. */
interface Callback
