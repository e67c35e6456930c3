package app.stock.verification.messaging.modules;

import app.roles.source.RoleSource;
import app.auth.data.ProfileRepository;
import app.network.ProfileApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserRepositoryDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, ProfileRepository> {
  public static final UserRepositoryDefinition INSTANCE = new UserRepositoryDefinition();

  @Override
  public ProfileRepository invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new ProfileRepository((ProfileApi) scope.a(Reflection.getOrCreateKotlinClass(ProfileApi.class), null, null),
            (RoleSource) scope.a(Reflection.getOrCreateKotlinClass(RoleSource.class), null, null));
  }

  public UserRepositoryDefinition() {
    super(2);
  }
}
