/*
 * Produces a ViewModelOwner backed by the hosting activity's ViewModelStore, with the activity as
 * owner. A view model resolved with it outlives the fragment, and other fragments of the same
 * activity can reach it. Calling invoke before the fragment is attached throws
 * IllegalStateException from requireActivity.
 */
package com.veldevo.app.stock.verification.auth.presentation.linking;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class ActivityStoreParams extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
  public final Fragment fragment;

  public ActivityStoreParams(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public ViewModelOwner invoke() {
    final Fragment fragment = this.fragment;
    final ComponentActivity activity = fragment.requireActivity();
    final FragmentActivity owner = fragment.requireActivity();
    final ViewModelStore store = activity.getViewModelStore();
    return new ViewModelOwner(store, owner);
  }
}
