package app.imagedecode;

import E.F_2;

import java.io.IOException;

public interface ResourceDecoder {

    /**
     * Lets the caller check, before calling decode, whether this decoder accepts the source with
     * these options.
     */
    boolean handles(Object source, Options options) throws IOException;

    F_2 decode(Object source, int width, int height, Options options) throws IOException;
}
