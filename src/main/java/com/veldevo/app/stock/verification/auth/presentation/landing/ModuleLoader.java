/*
 * A zero-argument function that registers the messaging dependency modules through
 * AppModules.loadModules and returns Unit. LandingFragment wraps it in a lazy, so loading runs
 * once for each fragment instance.
 */
package com.veldevo.app.stock.verification.auth.presentation.landing;

import app.stock.verification.messaging.AppModules;
import app.stock.verification.messaging.auth.di.MessagingModules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModuleLoader extends Lambda<Unit> implements Function0<Unit> {
  public static final ModuleLoader INSTANCE = new ModuleLoader();

  public ModuleLoader() {
    super(0);
  }

  public Unit invoke() {
    AppModules.loadModules(MessagingModules.modules);
    return Unit.INSTANCE;
  }
}
