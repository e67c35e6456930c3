/*
 * Supplies a ViewModelOwner built on the fragment's own ViewModelStore with the fragment as owner,
 * so a view model resolved with it is scoped to the fragment. Unlike ActivityStoreParams, it does
 * not call requireActivity.
 */
package com.veldevo.app.stock.verification.auth.presentation.linking;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class LinkingStoreParams extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
  public final Fragment fragment;

  public LinkingStoreParams(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public ViewModelOwner invoke() {
    final Fragment fragment = this.fragment;
    final ViewModelStore store = fragment.getViewModelStore();
    return new ViewModelOwner(store, fragment);
  }
}
