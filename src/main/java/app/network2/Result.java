/*
 * Models the outcome of an API call as a closed set of subclasses: Success holding non-null data,
 * Error wrapping a non-null exception, one shared Loading instance, GenericError with optional
 * details and Unauthorized with an optional detail. Each class that carries a value compares and
 * hashes by that single field, so two results are equal only when the class and the payload both
 * match.
 */
package app.network2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Using this sealed class to represent the different states/response of the API calls.
 */
public abstract class Result<T> {

    /**
     * The marker argument is ignored; every subclass calls this form with null.
     */
    public Result(DefaultConstructorMarker marker) {}

    public Result() {}

    public static final class Success<T> extends Result<T> {

        public final T data;

        public Success(T data) {
            super(null);
            // A null argument throws at once, so equals, hashCode and toString always see a value.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Success && Intrinsics.areEqual(data, ((Success) other).data);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }

    public static final class Error<T> extends Result<T> {

        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        /**
         * Passes through the wrapped exception's message, which may itself be null.
         */
        public String getMessage() {
            return exception.getMessage();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Error && Intrinsics.areEqual(exception, ((Error) other).exception);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return exception != null ? exception.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ")";
        }
    }

    /**
     * Declared raw rather than generic, and it keeps Object equality: a fresh new Loading() is not
     * equal to INSTANCE, so callers should compare against INSTANCE.
     */
    public static final class Loading extends Result {

        public static final Loading INSTANCE;

        public Loading() {
            super(null);
        }

        static {
            Loading instance = new Loading();
            INSTANCE = instance;
        }
    }

    public static final class GenericError<T> extends Result<T> {

        public final String errorDetails;

        public GenericError() {
            // Delegates with null, so getMessage returns null and hashCode is 0.
            this(null);
        }

        public GenericError(String errorDetails) {
            super(null);
            this.errorDetails = errorDetails;
        }

        public String getMessage() {
            return errorDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The class must match too: a GenericError and an Unauthorized with the same text
                // are unequal.
                return other instanceof GenericError && Intrinsics.areEqual(errorDetails, ((GenericError) other).errorDetails);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return errorDetails != null ? errorDetails.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "GenericError(errorDetails=" + errorDetails + ")";
        }
    }

    /**
     * Raw like Loading; detail is null when the no-arg constructor is used.
     */
    public static final class Unauthorized extends Result {

        public final String detail;

        public Unauthorized() {
            super(null);
            detail = null;
        }

        public Unauthorized(String detail) {
            super(null);
            this.detail = detail;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Unauthorized && Intrinsics.areEqual(detail, ((Unauthorized) other).detail);
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return detail != null ? detail.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "UnAuthorized(detail=" + detail + ")";
        }
    }
}
