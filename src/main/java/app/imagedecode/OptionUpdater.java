/*
 * Writes one option's key bytes and value into a cache-key digest.
 */
package app.imagedecode;

import java.security.MessageDigest;

public interface OptionUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
