/*
 * A one-argument function that turns the linking screen's root view into its
 * FragmentLinkAccountBinding through FragmentLinkAccountBinding.bind. LinkingFragment passes the
 * shared INSTANCE to its view-binding delegate.
 */
package com.veldevo.app.stock.verification.auth.presentation.linking;

import android.view.View;

import app.stock.verification.messaging.auth.databinding.FragmentLinkAccountBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinkingBindingFactory extends Lambda<FragmentLinkAccountBinding> implements Function1<View, FragmentLinkAccountBinding> {
  public static final LinkingBindingFactory INSTANCE = new LinkingBindingFactory();

  public LinkingBindingFactory() {
    super(1);
  }

  public final FragmentLinkAccountBinding invoke(final View view) {
    return FragmentLinkAccountBinding.bind(view);
  }
}
