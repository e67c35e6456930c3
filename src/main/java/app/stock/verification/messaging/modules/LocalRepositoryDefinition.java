/*
 * Koin definition that returns a new RealmRoleSource, which needs nothing from the container.
 */
package app.stock.verification.messaging.modules;

import app.roles.source.RealmRoleSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class LocalRepositoryDefinition extends Lambda<RealmRoleSource> implements Function2<Scope, DefinitionParameters, RealmRoleSource> {
  public static final LocalRepositoryDefinition INSTANCE = new LocalRepositoryDefinition();

  @Override
  public RealmRoleSource invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // Registered under the RoleSource type as a factory, so every RoleSource lookup, such as the
    // one in UserRepositoryDefinition, gets a new instance.
    return new RealmRoleSource();
  }

  public LocalRepositoryDefinition() {
    super(2);
  }
}
