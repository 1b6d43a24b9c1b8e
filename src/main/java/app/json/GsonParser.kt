package app.json

/** Gson under this name; the Int picks nothing. */
class GsonParser(kind: Int) {
    private val parser = app.util.GsonParser(kind)

    fun serialize(src: Any?): String = parser.toJson(src)
}
