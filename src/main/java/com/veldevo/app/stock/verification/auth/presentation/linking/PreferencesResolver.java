package com.veldevo.app.stock.verification.auth.presentation.linking;

import android.content.ComponentCallbacks;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.preferences.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PreferencesResolver extends Lambda implements Function0<AppPreferences> {
  public final ComponentCallbacks callbacks;

  public PreferencesResolver(ComponentCallbacks callbacks, m.b.c.l.a qualifier, Function0 parameters) {
    super(0);
    this.callbacks = callbacks;
  }

  public final AppPreferences invoke() {
    return (AppPreferences)AppModules.getKoin(this.callbacks).a.a().a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
  }
}
