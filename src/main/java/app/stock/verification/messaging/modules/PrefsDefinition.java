/*
 * Koin definition that opens the app's SharedPreferences using the container's Context.
 */
package app.stock.verification.messaging.modules;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class PrefsDefinition extends Lambda<SharedPreferences> implements Function2<Scope, DefinitionParameters, SharedPreferences> {
  public static final PrefsDefinition INSTANCE = new PrefsDefinition();

  @Override
  public SharedPreferences invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    // The name is the package name plus "_preferences", the file that Android's default shared
    // preferences use; for example, package com.example.app gives com.example.app_preferences.
    // Mode 0 is Context.MODE_PRIVATE.
    return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
  }

  public PrefsDefinition() {
    super(2);
  }
}
