package app.stock.verification.messaging.modules;

import app.auth.data.KeycloakRepository;
import com.app.stock.verification.messaging.prefs.AppPreferences;
import app.main.location.VerificationUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class VerificationUseCaseDefinition extends Lambda implements
    Function2<m.b.c.n.a, m.b.c.k.a, VerificationUseCase> {
  public static final VerificationUseCaseDefinition INSTANCE = new VerificationUseCaseDefinition();

  @Override
  public VerificationUseCase invoke(m.b.c.n.a scope, m.b.c.k.a parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    return new VerificationUseCase((AppPreferences) scope.a(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (KeycloakRepository) scope.a(Reflection.getOrCreateKotlinClass(KeycloakRepository.class), null, null));
  }

  public VerificationUseCaseDefinition() {
    super(2);
  }
}
