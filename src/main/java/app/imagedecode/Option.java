/*
 * Named option with a default value. Identity is the key alone, so Options with equal keys are
 * equal whatever their values.
 */
package app.imagedecode;

import android.text.TextUtils;

public final class Option {
    public static final EmptyOptionUpdater EMPTY_UPDATER = new EmptyOptionUpdater();
    public final Object value;
    public final String key;
    public final OptionUpdater updater;
    /**
     * UTF-8 bytes of key, filled lazily by Options and reused for later digests.
     */
    public volatile byte[] keyBytes;

    public Option(String key, Object value, OptionUpdater updater) {
        // TextUtils.isEmpty is true for both null and "", so either key is rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + key + "'}";
    }
}
