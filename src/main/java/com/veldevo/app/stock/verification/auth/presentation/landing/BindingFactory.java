/*
 * Builds the landing screen's view binding from an inflated root view by finding the required
 * WebView by id. If that view is missing it throws NullPointerException with the resource name.
 * The root must be a ConstraintLayout, or the cast throws ClassCastException. The shared INSTANCE
 * is passed to LandingFragment's binding delegate.
 */
package com.veldevo.app.stock.verification.auth.presentation.landing;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veldevo.app.stock.verification.auth.R;

import app.stock.verification.messaging.auth.databinding.FragmentLandingBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory extends Lambda<FragmentLandingBinding> implements Function1<View, FragmentLandingBinding> {
  public static final BindingFactory INSTANCE = new BindingFactory();

  public BindingFactory() {
    super(1);
  }

  public final FragmentLandingBinding invoke(final View view) {
    final WebView webView = (WebView)view.findViewById(R.id.keycloakWB);
    if (webView == null) {
      // The resource name, not the raw integer id, goes into the message so the missing view is
      // identifiable.
      final String resourceName = view.getResources().getResourceName(R.id.keycloakWB);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final ConstraintLayout rootView = (ConstraintLayout)view;
    return new FragmentLandingBinding(rootView, webView);
  }
}
