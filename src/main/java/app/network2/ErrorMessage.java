package app.network2;

import j.t.c.j_2;

/**
 * Custom error class to receive the error messages from the server.
 */
public final class ErrorMessage {

    @d.h.c.d0.b("type")
    private String type = null;

    @d.h.c.d0.b("title")
    private String title = null;

    @d.h.c.d0.b("status")
    private int status = 0;

    @d.h.c.d0.b("detail")
    private String details = null;

    @d.h.c.d0.b("path")
    private String path = null;

    @d.h.c.d0.b("message")
    private String message = null;

    public final String getDetail() {
        return details;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ErrorMessage && j_2.a(type, ((ErrorMessage) other).type) && j_2.a(title, ((ErrorMessage) other).title) && status == ((ErrorMessage) other).status && j_2.a(details, ((ErrorMessage) other).details) && j_2.a(path, ((ErrorMessage) other).path) && j_2.a(message, ((ErrorMessage) other).message);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = type;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = title;
        int next = ((hash + (value != null ? value.hashCode() : 0)) * 31 + status) * 31;
        value = details;
        hash = (next + (value != null ? value.hashCode() : 0)) * 31;
        value = path;
        next = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = message;
        return next + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ErrorMessage(type=" + type + ", title=" + title + ", status=" + status + ", details=" + details + ", path=" + path + ", message=" + message + ")";
    }
}
