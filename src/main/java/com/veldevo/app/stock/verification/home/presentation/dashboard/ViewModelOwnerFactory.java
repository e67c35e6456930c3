/*
 * A no-argument function that pairs the given fragment's ViewModelStore with the fragment in a new
 * ViewModelOwner each time it is invoked. View models resolved through it are stored in that
 * fragment and share its scope.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ViewModelOwnerFactory extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
    public final Fragment owner;

    public ViewModelOwnerFactory(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    public final ViewModelOwner invoke() {
        Fragment storeOwner = this.owner;
        ViewModelStore store = storeOwner.getViewModelStore();
        return new ViewModelOwner(store, storeOwner);
    }
}
