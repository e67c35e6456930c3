/*
 * Holds an error body sent by the server. Gson fills each field from the JSON key named in its
 * annotation, so the "detail" key lands in details. Only detail and title have getters, while
 * equals, hashCode and toString cover all six fields in declaration order and handle nulls.
 */
package app.network2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom error class to receive the error messages from the server.
 */
public final class ErrorMessage {

    @SerializedName("type")
    private String type = null;

    @SerializedName("title")
    private String title = null;

    /**
     * A JSON body without this key leaves the initial 0, so callers cannot tell a missing status
     * from a literal 0.
     */
    @SerializedName("status")
    private int status = 0;

    @SerializedName("detail")
    private String details = null;

    @SerializedName("path")
    private String path = null;

    @SerializedName("message")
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
            // Compares each string with null-safe equality and status by value; a null or
            // non-ErrorMessage argument gives false.
            return other instanceof ErrorMessage && Intrinsics.areEqual(type, ((ErrorMessage) other).type) && Intrinsics.areEqual(title, ((ErrorMessage) other).title) && status == ((ErrorMessage) other).status && Intrinsics.areEqual(details, ((ErrorMessage) other).details) && Intrinsics.areEqual(path, ((ErrorMessage) other).path) && Intrinsics.areEqual(message, ((ErrorMessage) other).message);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Folds fields as h = h*31 + fieldHash, using 0 for a null string; for example, all
        // strings null and status 5 gives ((5*31)*31)*31 = 148955.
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
