package app.network2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception carrying a request error message.
 */
public final class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
        // super runs first. A null message then fails this check.
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
