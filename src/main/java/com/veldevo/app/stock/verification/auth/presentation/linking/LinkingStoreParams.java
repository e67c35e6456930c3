package com.veldevo.app.stock.verification.auth.presentation.linking;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinkingStoreParams extends Lambda implements Function0<m.b.b.a.a> {
  public final Fragment fragment;

  public LinkingStoreParams(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  public m.b.b.a.a invoke() {
    final Fragment fragment = this.fragment;
    final ViewModelStore store = fragment.getViewModelStore();
    return new m.b.b.a.a(store, fragment);
  }
}
