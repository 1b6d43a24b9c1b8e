/*
 * Holds option values keyed by Option and serves as a cache key. Equality and hash come from the
 * map, and the disk key feeds each entry to its option's updater in map order.
 */
package app.imagedecode;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Object, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < values.size(); i++) {
            Option key = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            OptionUpdater updater = key.updater;
            // Key bytes are computed once per Option and kept on it, so later digests skip the
            // encoding.
            if (key.keyBytes == null) {
                key.keyBytes = key.key.getBytes(CHARSET);
            }
            updater.update(key.keyBytes, value, messageDigest);
        }
    }

    public final Object getValue(Option option) {
        SimpleArrayMap values = this.values;
        // containsKey decides here, not a null check, so a value stored as null comes back as null
        // rather than the option's default.
        return values.containsKey(option) ? values.get(option) : option.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }
}
