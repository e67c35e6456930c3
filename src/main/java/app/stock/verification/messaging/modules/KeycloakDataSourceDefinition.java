package app.stock.verification.messaging.modules;

import app.auth.data.KeycloakRepository;
import app.network.KeycloakApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KeycloakDataSourceDefinition extends Lambda implements
    Function2<m.b.c.n.a, m.b.c.k.a, KeycloakRepository> {
  public static final KeycloakDataSourceDefinition INSTANCE = new KeycloakDataSourceDefinition();

  @Override
  public KeycloakRepository invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new KeycloakRepository((KeycloakApi) scope.a(Reflection.getOrCreateKotlinClass(KeycloakApi.class), null, null));
  }

  public KeycloakDataSourceDefinition() {
    super(2);
  }
}
