/*
 * Looks up AppPreferences in the root scope of the Koin container reached through the given
 * ComponentCallbacks, with no qualifier or parameters. LinkingFragment passes itself as the
 * callbacks and wraps this function in a synchronized lazy, so the lookup runs once per fragment
 * instance.
 */
package com.veldevo.app.stock.verification.auth.presentation.linking;

import android.content.ComponentCallbacks;

import app.stock.verification.messaging.AppModules;
import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class PreferencesResolver extends Lambda<AppPreferences> implements Function0<AppPreferences> {
  public final ComponentCallbacks callbacks;

  public PreferencesResolver(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  public final AppPreferences invoke() {
    return (AppPreferences)AppModules.getKoin(this.callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
  }
}
