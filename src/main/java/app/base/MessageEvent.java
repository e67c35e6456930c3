/*
 * A single-delivery event stream of character sequences, used for snackbar messages.
 */
package app.base;

public final class MessageEvent extends SingleEventLiveData<CharSequence> {
}
