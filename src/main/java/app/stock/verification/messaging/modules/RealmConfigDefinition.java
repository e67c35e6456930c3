/*
 * Koin definition that builds the Realm configuration, naming the database after the app_name
 * string resource.
 */
package app.stock.verification.messaging.modules;

import android.content.Context;

import com.veldevo.app.stock.verification.R;

import io.realm.RealmConfiguration;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class RealmConfigDefinition extends Lambda<RealmConfiguration> implements Function2<Scope, DefinitionParameters, RealmConfiguration> {
  public static final RealmConfigDefinition INSTANCE = new RealmConfigDefinition();

  @Override
  public RealmConfiguration invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
    Intrinsics.checkNotNullParameter(context, "context");
    RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
    String string = context.getString(R.string.app_name);
    // A null or empty app name is rejected with IllegalArgumentException before the builder sees
    // it.
    if (string == null || string.isEmpty()) {
      throw new IllegalArgumentException("A non-empty filename must be provided");
    }
    builder.name(string);
    // Changing the Realm model classes calls for a higher schema version. With
    // deleteRealmIfMigrationNeeded, a mismatch deletes the existing Realm file and its data
    // instead of running a migration.
    builder.schemaVersion(1L);
    builder.deleteRealmIfMigrationNeeded();
    RealmConfiguration build = builder.build();
    Intrinsics.checkNotNullExpressionValue(build, "RealmConfiguration.Build\u2026tionNeeded()\n    .build()");
    return build;
  }

  public RealmConfigDefinition() {
    super(2);
  }
}
