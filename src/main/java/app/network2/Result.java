package app.network2;

import j.t.c.j_2;

/**
 * Using this sealed class to represent the different states/response of the API calls.
 */
public abstract class Result<T> {

    public Result(j.t.c.f_2 marker) {}

    public Result() {}

    public static final class Success<T> extends Result<T> {

        public final T data;

        public Success(T data) {
            super(null);
            j_2.e(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Success && j_2.a(data, ((Success) other).data);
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

    public static final class Error extends Result {

        public final Exception exception;

        public Error(Exception exception) {
            super(null);
            j_2.e(exception, "exception");
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof Error && j_2.a(exception, ((Error) other).exception);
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

    public static final class GenericError extends Result {

        public final String errorDetails;

        public GenericError() {
            this(null);
        }

        public GenericError(String errorDetails) {
            super(null);
            this.errorDetails = errorDetails;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return other instanceof GenericError && j_2.a(errorDetails, ((GenericError) other).errorDetails);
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
                return other instanceof Unauthorized && j_2.a(detail, ((Unauthorized) other).detail);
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
