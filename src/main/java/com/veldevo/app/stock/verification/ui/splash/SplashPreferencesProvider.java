/*
 * Resolves AppPreferences from the root scope of the Koin instance found for the given component,
 * each time it is invoked; wrapped in a lazy, this happens only once.
 */
package com.veldevo.app.stock.verification.ui.splash;

import android.content.ComponentCallbacks;

import app.stock.verification.messaging.AppModules;
import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SplashPreferencesProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // No qualifier or parameters are passed, so the unqualified AppPreferences definition is
        // the one returned.
        return AppModules.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null);
    }

    public SplashPreferencesProvider(ComponentCallbacks callbacks, Qualifier parameters, Function0 definition) {
        super(0);
        this.callbacks = callbacks;
    }
}
