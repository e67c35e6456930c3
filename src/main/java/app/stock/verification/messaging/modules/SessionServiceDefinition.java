/*
 * Koin definition that returns a new SessionService, taking nothing from the container.
 */
package app.stock.verification.messaging.modules;

import app.base.SessionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionServiceDefinition extends Lambda<SessionService> implements Function2<Scope, DefinitionParameters, SessionService> {
  public static final SessionServiceDefinition INSTANCE = new SessionServiceDefinition();

  @Override
  public SessionService invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // The core module registers this as a factory marked as a view model, so each lookup gets a
    // new SessionService.
    return new SessionService();
  }

  public SessionServiceDefinition() {
    super(2);
  }
}
