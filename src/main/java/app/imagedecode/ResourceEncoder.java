/*
 * Writes data to a file using the given options, returning a boolean.
 */
package app.imagedecode;

import java.io.File;

public interface ResourceEncoder {

    boolean encode(Object data, File file, Options options);
}
