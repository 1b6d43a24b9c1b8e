package request

/** The handle of an image request batch; nothing reads it. */
class RequestHandle
