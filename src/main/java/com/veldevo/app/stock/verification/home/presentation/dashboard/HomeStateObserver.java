/*
 * Mirrors the profile role state onto the home screen: the progress bar shows only for Loading,
 * and either error kind shows its message as a snackbar.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard;

import android.view.View;

import androidx.lifecycle.Observer;

import app.network2.Result;

/** Shows the profile role's load state: progress while it loads, the error when it fails. */
public final class HomeStateObserver<T> implements Observer<T> {
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T state) {
        // Any state other than Loading, Success included, hides the bar; fragment.binding must
        // already be set when the first value arrives.
        fragment.binding.progressBar.setVisibility(state instanceof Result.Loading ? View.VISIBLE : View.GONE);
        if (state instanceof Result.Error) {
            fragment.showSnackbar(((Result.Error) state).getMessage());
        } else if (state instanceof Result.GenericError) {
            fragment.showSnackbar(((Result.GenericError) state).getMessage());
        }
    }
}
