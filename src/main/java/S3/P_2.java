package S3;

import java.util.Map;

public final class P_2 {
    /** The value under key, or null when map has none. */
    public static Object e(Map<?, ?> map, Object key) {
        return map.get(key);
    }
}
