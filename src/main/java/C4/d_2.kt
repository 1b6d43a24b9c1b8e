package C4

import app.ads.AdLoaderAdapter

/** Kind 29: the id of a new key, the number of ids the owner's map holds. */
class d_2(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = ((owner as AdLoaderAdapter).value as Map<*, *>).size
}
