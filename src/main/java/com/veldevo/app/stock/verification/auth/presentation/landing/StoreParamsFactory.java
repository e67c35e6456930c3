package com.veldevo.app.stock.verification.auth.presentation.landing;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreParamsFactory extends Lambda implements Function0<m.b.b.a.a> {
  public final Fragment fragment;

  public StoreParamsFactory(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public m.b.b.a.a invoke() {
    final Fragment fragment = this.fragment;
    final ComponentActivity activity = fragment.requireActivity();
    final FragmentActivity owner = fragment.requireActivity();
    final ViewModelStore store = activity.getViewModelStore();
    return new m.b.b.a.a(store, owner);
  }
}
