/*
 * Resolves a LoginViewModel for a fragment through AppModules.resolveViewModel, and the supplied
 * owner function decides which ViewModelStore holds it. The qualifier, state and parameters
 * arguments are not kept, and null is passed for each. LinkingFragment pairs it with
 * ActivityStoreParams, so the instance comes from the activity's store.
 */
package com.veldevo.app.stock.verification.auth.presentation.linking;

import androidx.fragment.app.Fragment;

import app.stock.verification.messaging.AppModules;
import app.login.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class LinkingViewModelResolver extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
  public final Function0 owner;
  public final Fragment fragment;

  public LinkingViewModelResolver(Fragment fragment, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
    super(0);
    this.fragment = fragment;
    this.owner = owner;
  }

  public LoginViewModel invoke() {
    return (LoginViewModel)AppModules.resolveViewModel(this.fragment, null, null, this.owner, Reflection.getOrCreateKotlinClass(LoginViewModel.class), null);
  }
}
