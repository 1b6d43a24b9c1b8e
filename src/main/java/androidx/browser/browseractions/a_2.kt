package androidx.browser.browseractions

object a_2 {
    @JvmStatic
    fun B(first: String, second: String): String = first + second
}
