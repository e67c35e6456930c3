/*
 * When invoked, builds a Koin ViewModelOwner from the held fragment's ViewModelStore, so view
 * models requested with it share that fragment's store. It takes no arguments, arity 0, and reads
 * the store only at call time, so the fragment must be attached by then.
 */
package com.veldevo.app.stock.verification.ui.about;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class AboutViewModelProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        Fragment owner = fragment;
        Intrinsics.checkNotNullParameter(owner, "storeOwner");
        ViewModelStore store = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, owner);
    }

    public AboutViewModelProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
