package app.stock.verification.messaging.modules;

import app.roles.source.RealmRoleSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalRepositoryDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, RealmRoleSource> {
  public static final LocalRepositoryDefinition INSTANCE = new LocalRepositoryDefinition();

  @Override
  public RealmRoleSource invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new RealmRoleSource();
  }

  public LocalRepositoryDefinition() {
    super(2);
  }
}
