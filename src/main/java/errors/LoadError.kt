package errors

/** Why an ad did not load: the network's message and error code (-1 when the app stopped it). */
class LoadError(val message: String?, val code: Int)
