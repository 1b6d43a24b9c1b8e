/*
 * IOException whose message may carry a status code.
 */
package app.imagedecode;

import java.io.IOException;

public final class StatusCodeException extends IOException {
    public StatusCodeException(String message, int statusCode, IOException exception) {
        // For example, "load failed" with 404 gives "load failed, status code: 404", and the cause
        // is kept.
        super(message + ", status code: " + statusCode, exception);
    }

    public StatusCodeException(String message) {
        super(message);
    }
}
