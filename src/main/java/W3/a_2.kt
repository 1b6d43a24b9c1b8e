package W3

/** The marker a suspending call returns, under this name. */
enum class a_2 { COROUTINE_SUSPENDED }
