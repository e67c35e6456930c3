/*
 * Koin definition that wraps the container's KeycloakApi in a new KeycloakRepository.
 */
package app.stock.verification.messaging.modules;

import app.auth.data.KeycloakRepository;
import app.network.KeycloakApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class KeycloakDataSourceDefinition extends Lambda<KeycloakRepository> implements
    Function2<Scope, DefinitionParameters, KeycloakRepository> {
  public static final KeycloakDataSourceDefinition INSTANCE = new KeycloakDataSourceDefinition();

  @Override
  public KeycloakRepository invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // KeycloakRepository and KeycloakApi are both factories, so each repository built here gets
    // its own KeycloakApi, and with it a fresh Retrofit and OkHttpClient from
    // KeycloakRetrofitDefinition.
    return new KeycloakRepository((KeycloakApi) scope.get(Reflection.getOrCreateKotlinClass(KeycloakApi.class), null, null));
  }

  public KeycloakDataSourceDefinition() {
    super(2);
  }
}
