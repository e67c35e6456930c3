/*
 * Observer that shows each message as a long snackbar on the view the host activity returns from
 * getSnackbarView.
 */
package app.base;

import com.google.android.material.snackbar.Snackbar;

import androidx.lifecycle.Observer;

public final class ViewSnackbarObserver<T> implements Observer {
    public final BaseViewModelActivity host;

    public ViewSnackbarObserver(BaseViewModelActivity host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object content) {
        CharSequence message = (CharSequence) content;
        Snackbar.make(host.getSnackbarView(), message, 0).show();
    }
}
