/*
 * A no-argument function object that loads HomeModules.modules through AppModules and returns
 * Unit. HomeFragment wraps the shared INSTANCE in a lazy value, so loading runs on first access.
 */
package com.veldevo.app.stock.verification.home.presentation.dashboard;

import app.stock.verification.messaging.AppModules;
import com.veldevo.app.stock.verification.home.di.HomeModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadModulesAction extends Lambda<Unit> implements Function0<Unit> {
    public static final LoadModulesAction INSTANCE = new LoadModulesAction();

    public LoadModulesAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        AppModules.loadModules(HomeModules.modules);
        return Unit.INSTANCE;
    }
}
