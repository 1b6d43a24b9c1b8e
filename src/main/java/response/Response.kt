package response

/** A response delivered to a [app.listener.ResultListener]. */
class Response
