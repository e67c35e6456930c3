/*
 * Supplies the ViewModelOwner for resolving the requests view model. On invocation it pairs the
 * held fragment's ViewModelStore with that fragment, so the resolved instance lives in that store
 * and not in an activity-level one.
 */
package com.veldevo.app.stock.verification.transfers.presentation.requests;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class RequestsViewModelInitializer extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {

    public final Fragment fragment;

    public RequestsViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public ViewModelOwner invoke() {
        Fragment fragment = this.fragment;
        // The null check runs only when invoke is called, and it reports the fragment under the
        // name "storeOwner".
        Intrinsics.checkNotNullParameter(fragment, "storeOwner");
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelOwner(viewModelStore, fragment);
    }
}
