package androidx.browser.browseractions;

/** String helpers called under this name. */
public final class a_2 {
    /** Appends a and b to the builder and returns its text. */
    public static String r(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** The number followed by the text, as "75 %". */
    public static String f(int number, String text) {
        return number + text;
    }

    /** a followed by b. */
    public static String B(String a, String b) {
        return a + b;
    }
}
