/*
 * Cache-key contract: implementations write themselves into a digest and define equals and
 * hashCode.
 */
package app.imagedecode;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    /**
     * UTF-8, used to turn key strings into digest bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
