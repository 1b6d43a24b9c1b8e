/*
 * Checks whether a source can be decoded, then decodes it at a requested size.
 */
package app.imagedecode;

import java.io.IOException;

public interface ResourceDecoder {

    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
