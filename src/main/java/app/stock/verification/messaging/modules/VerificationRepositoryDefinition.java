package app.stock.verification.messaging.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import com.app.stock.verification.messaging.prefs.AppPreferences;
import app.login.LoginViewModel;

public final class VerificationRepositoryDefinition extends Lambda implements Function2<m.b.c.n.a, m.b.c.k.a, LoginViewModel> {
  public static final VerificationRepositoryDefinition INSTANCE = new VerificationRepositoryDefinition();

  @Override
  public LoginViewModel invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new LoginViewModel((ProfileRepository) scope.a(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
            (AppPreferences) scope.a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (KeycloakRepository) scope.a(Reflection.getOrCreateKotlinClass(KeycloakRepository.class), null, null));
  }

  public VerificationRepositoryDefinition() {
    super(2);
  }
}
