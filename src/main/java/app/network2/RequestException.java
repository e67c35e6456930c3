package app.network2;

import j.t.c.j_2;

/**
 * Exception carrying a request error message.
 */
public final class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
        j_2.e(message, "message");
    }
}
