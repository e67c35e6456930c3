package app.base;

import com.google.android.material.snackbar.Snackbar;

import f.p.r;

public final class ViewSnackbarObserver<T> implements r {
    public final BaseViewModelActivity host;

    public ViewSnackbarObserver(BaseViewModelActivity host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object content) {
        CharSequence message = (CharSequence) content;
        Snackbar.make(host.getSnackbarView(), message, 0).k();
    }
}
