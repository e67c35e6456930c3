/*
 * Shows the account-linking screen. onViewCreated resolves a LinkingViewModel scoped to this
 * fragment and attaches it to the data binding with the fragment as lifecycle owner. It reads the
 * stored user profile JSON to put an email address into the message, wires the button to
 * LinkingClickListener, and observes the view model's status and result LiveData. The viewModel
 * field is set only in onViewCreated, so requireViewModel returns null before that point.
 */
package com.veldevo.app.stock.verification.auth.presentation.linking;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.veldevo.app.stock.verification.auth.R;
import com.veldevo.apps.helpers.databinding.FragmentViewBindingDelegate;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.auth.databinding.FragmentLinkAccountBinding;
import app.stock.verification.messaging.auth.presentation.linking.LinkingClickListener;
import app.stock.verification.messaging.auth.presentation.linking.LinkingViewModel;
import app.stock.verification.messaging.auth.presentation.linking.ResultObserver;
import app.stock.verification.messaging.auth.presentation.linking.StateObserver;
import com.veldevo.app.stock.verification.data.AppPreferences;
import app.roles.model.UserProfile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import timber.log.Timber;

public final class LinkingFragment extends Fragment {
  public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(LinkingFragment.class, "binding", "getBinding()Lcom/veldevo/app/stock/verification/auth/databinding/FragmentLinkAccountBinding;", 0))};
  public final FragmentViewBindingDelegate bindingDelegate;
  public String email;
  public final Lazy preferencesLazy;
  public final Lazy viewModelLazy;
  public LinkingViewModel viewModel;
  public LinkingFragment() {
    super(R.layout.fragment_link_account);
    this.bindingDelegate = AppModules.viewBinding(this, LinkingBindingFactory.INSTANCE);
    // Resolves a LoginViewModel from the activity's store through ActivityStoreParams, the first
    // time it is read.
    this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LinkingViewModelResolver(this, null, null, new ActivityStoreParams(this), null));
    // SYNCHRONIZED makes the first reads wait on one lock, so the preferences lookup runs only
    // once even if several threads read it.
    this.preferencesLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PreferencesResolver(this, null, null));
  }
  
  public static final LinkingViewModel requireViewModel(final LinkingFragment linkingFragment) {
    return linkingFragment.viewModel;
  }

  public final FragmentLinkAccountBinding getBinding() {
    return (FragmentLinkAccountBinding)this.bindingDelegate.getValue(this, delegatedProperties[0]);
  }
  
  @Override
  public void onViewCreated(final View view, final Bundle bundle) {
    // LinkingStoreParams uses this fragment's own ViewModelStore, so this view model is scoped to
    // the fragment rather than the activity.
    this.viewModel = (LinkingViewModel)AppModules.resolveViewModel(this, null, null, new LinkingStoreParams(this), Reflection.getOrCreateKotlinClass(LinkingViewModel.class), null);
    // Setting the lifecycle owner right after the view model lets LiveData expressions in the
    // layout update the views.
    this.getBinding().setViewModel(this.viewModel);
    ((ViewDataBinding)this.getBinding()).setLifecycleOwner(this);
    // A missing "USER" entry defaults to "{}", which Gson parses into a UserProfile with unset
    // fields, so the email fallback below applies.
    final UserProfile userProfile = new Gson().fromJson(((AppPreferences)this.preferencesLazy.getValue()).getString("USER", "{}"), UserProfile.class);
    final String s = "Retrieved " + userProfile.getEmail();
    Timber.d(s, new Object[0]);
    String email = userProfile.getEmail();
    // For example, with no saved user the email is null and the R.string.txt_email text is shown
    // instead.
    if (email == null) {
      email = this.getString(R.string.txt_email);
    }
    this.email = email;
    final TextView message = this.getBinding().message;
    // The resolved email fills the format argument of the txt_email_template string.
    message.setText(this.getString(R.string.txt_email_template, this.email));
    ((Button)this.getBinding().button).setOnClickListener(new LinkingClickListener(this));
    ((LiveData)this.viewModel.statusLiveData).observe(this.getViewLifecycleOwner(), new StateObserver<>(this));
    ((LiveData)this.viewModel.resultLiveData).observe(this.getViewLifecycleOwner(), new ResultObserver<>(this));
  }
}
