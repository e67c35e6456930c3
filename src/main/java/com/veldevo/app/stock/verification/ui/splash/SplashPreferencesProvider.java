package com.veldevo.app.stock.verification.ui.splash;

import android.content.ComponentCallbacks;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.preferences.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SplashPreferencesProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return AppModules.getKoin(callbacks).a.a().a(Reflection.a(AppPreferences.class), null, null);
    }

    public SplashPreferencesProvider(ComponentCallbacks callbacks, m.b.c.l.a parameters, Function0 definition) {
        super(0);
        this.callbacks = callbacks;
    }
}
