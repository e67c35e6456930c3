/*
 * Hosts a web sign-in page for an OpenID Connect authorization-code flow. onViewCreated loads the
 * dependency modules, builds the authorization URL from string resources, configures the WebView
 * and loads that URL. The WebViewClient checks each navigation. A URL that starts with the
 * redirect URI is parsed and posted to the LoginViewModel's uriLiveData; any other URL is loaded
 * into the WebView. redirectUri is assigned only in onViewCreated, so the client depends on that
 * having run first.
 */
package com.veldevo.app.stock.verification.auth.presentation.landing;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.veldevo.app.stock.verification.auth.R;
import com.veldevo.apps.helpers.databinding.FragmentViewBindingDelegate;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.auth.databinding.FragmentLandingBinding;
import app.login.LoginViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import timber.log.Timber;

public final class LandingFragment extends Fragment {
  /**
   * Property metadata passed to the binding delegate's getValue whenever the binding is read.
   */
  public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(LandingFragment.class, "binding", "getBinding()Lcom/veldevo/app/stock/verification/auth/databinding/FragmentLandingBinding;", 0))};
  public Uri authUri;
  public String redirectUri;
  /**
   * Module loading runs once per fragment instance, on the first getValue in onViewCreated.
   */
  public final Lazy moduleLazy;
  public final FragmentViewBindingDelegate bindingDelegate;
  public final Lazy viewModelLazy;
  public final WebViewClient webViewClient;
  public LandingFragment() {
    super(R.layout.fragment_landing);
    this.moduleLazy = LazyKt.lazy(ModuleLoader.INSTANCE);
    this.bindingDelegate = AppModules.viewBinding(this, BindingFactory.INSTANCE);
    // Resolved on first read against the activity's ViewModelStore (through StoreParamsFactory),
    // so it outlives this fragment's view.
    this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, new StoreParamsFactory(this), null));
    this.webViewClient = new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        Timber.d(url, new Object[0]);
        // The prefix match is case-sensitive (ignoreCase false): for a redirect URI R, a URL of R
        // followed by "?code=..." matches, while a different host or path does not.
        final Boolean startsWithRedirect = (url != null) ? StringsKt.startsWith(url, LandingFragment.this.redirectUri, false) : null;
        if (startsWithRedirect) {
          // postValue hands the Uri to observers on the main thread, whatever thread this callback
          // runs on.
          final Uri uri = Uri.parse(url);
          ((LoginViewModel)LandingFragment.this.viewModelLazy.getValue()).uriLiveData.postValue(uri);
        }
        else if (view != null) {
          view.loadUrl(url);
        }
        // Returns true for redirect URLs, telling the WebView that the app has handled them, so it
        // does not navigate there.
        return StringsKt.startsWith(url, LandingFragment.this.redirectUri, false);
      }
    };
  }
  
  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    // Forces the lazy module loading before the binding and view model are used; the Unit result
    // itself is not needed.
    final Unit invoke = (Unit)this.moduleLazy.getValue();
    final String keycloakClientId = this.requireContext().getString(R.string.keycloak_client_id);
    final String string = this.requireContext().getString(R.string.keycloak_redirect_url);
    this.redirectUri = string;
    // Parameters are appended in the order client_id, redirect_uri, response_type=code, and
    // Uri.Builder percent-encodes each value.
    final Uri.Builder buildUpon = Uri.parse("https://sso.example/auth/realms/sample/protocol/openid-connect/auth").buildUpon();
    final String s = "client_id";
    final Uri.Builder appendQueryParameter = buildUpon.appendQueryParameter(s, keycloakClientId);
    final String s2 = this.redirectUri;
    final Uri build = appendQueryParameter.appendQueryParameter("redirect_uri", s2).appendQueryParameter("response_type", "code").build();
    this.authUri = build;
    final WebView keycloakWB = ((FragmentLandingBinding)this.bindingDelegate.getValue(this, delegatedProperties[0])).webView;
    final WebSettings settings = keycloakWB.getSettings();
    settings.setUserAgentString(this.getString(R.string.web_view_user_agent));
    final WebSettings settings2 = keycloakWB.getSettings();
    settings2.setJavaScriptEnabled(true);
    final WebSettings settings3 = keycloakWB.getSettings();
    settings3.setAllowContentAccess(true);
    // The client is installed before loadUrl so the redirect check applies to every navigation
    // from the first page load on.
    keycloakWB.setWebViewClient(this.webViewClient);
    final Uri authUri = this.authUri;
    keycloakWB.loadUrl(authUri.toString());
  }
}
