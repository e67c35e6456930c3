package app.stock.verification.messaging.modules;

import com.app.session.SessionService;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SessionServiceDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, SessionService> {
  public static final SessionServiceDefinition INSTANCE = new SessionServiceDefinition();

  @Override
  public SessionService invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new SessionService();
  }

  public SessionServiceDefinition() {
    super(2);
  }
}
