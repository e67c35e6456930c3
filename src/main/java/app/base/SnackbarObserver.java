package app.base;

import com.google.android.material.snackbar.Snackbar;

import f.p.r;

public final class SnackbarObserver<T> implements r {
    public final int kind;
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
                Snackbar.make(((BaseFragment) owner).s0(), message, 0).k();
            } else {
                throw null;
            }
        } else {
            CharSequence message2 = (CharSequence) content;
            Snackbar.make(((BaseFragment) owner).s0(), message2, -1).k();
        }
    }
}
