/*
 * Observer that shows each delivered message as a snackbar on a BaseFragment's view, choosing the
 * duration by kind.
 */
package app.base;

import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.Observer;

public final class SnackbarObserver<T> implements Observer {
    public final int kind;
    /**
     * Cast to BaseFragment on every change, and that fragment must still have a view when a
     * message arrives.
     */
    public final Object owner;

    public SnackbarObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0 shows a short snackbar, kind 1 a long one
    @Override
    public final void onChanged(Object content) {
        if (kind != 0) {
            if (kind == 1) {
                CharSequence message = (CharSequence) content;
                Snackbar.make(((BaseFragment) owner).requireView(), message, 0).show();
            } else {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
        } else {
            CharSequence message2 = (CharSequence) content;
            Snackbar.make(((BaseFragment) owner).requireView(), message2, -1).show();
        }
    }
}
