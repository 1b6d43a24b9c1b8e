package r1

/** The device's user id, under the name the like lookup uses. */
object DeskParams {
    fun current(): String = user.DeskParams.userId()
}
