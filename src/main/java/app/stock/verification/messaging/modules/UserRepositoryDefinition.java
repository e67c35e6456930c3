/*
 * Koin definition that builds a ProfileRepository from the container's ProfileApi and RoleSource.
 */
package app.stock.verification.messaging.modules;

import app.roles.source.RoleSource;
import app.auth.data.ProfileRepository;
import app.network.ProfileApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class UserRepositoryDefinition extends Lambda<ProfileRepository> implements Function2<Scope, DefinitionParameters, ProfileRepository> {
  public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

  @Override
  public ProfileRepository invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // ProfileApi comes from the network module and RoleSource from the core module. All three
    // types are factories, so each repository gets its own API proxy and its own RealmRoleSource.
    return new ProfileRepository((ProfileApi) scope.get(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
            (RoleSource) scope.get(Reflection.getOrCreateKotlinClass(RoleSource.class), null, null));
  }

  public UserRepositoryDefinition() {
    super(2);
  }
}
