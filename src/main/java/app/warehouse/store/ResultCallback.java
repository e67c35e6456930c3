/*
 * Callback handed a result of type T together with a CallbackInfo passed as its error.
 */
package app.warehouse.store;

public interface ResultCallback<T> {
    void onResult(T data, CallbackInfo error);
}
