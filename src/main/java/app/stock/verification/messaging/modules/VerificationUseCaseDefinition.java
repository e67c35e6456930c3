/*
 * Koin definition that builds a VerificationUseCase from the AppPreferences and a
 * KeycloakRepository; the core module registers it as a factory marked as a view model.
 */
package app.stock.verification.messaging.modules;

import app.auth.data.KeycloakRepository;
import com.veldevo.app.stock.verification.data.AppPreferences;
import app.main.location.VerificationUseCase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

public final class VerificationUseCaseDefinition extends Lambda<VerificationUseCase> implements
    Function2<Scope, DefinitionParameters, VerificationUseCase> {
  public static final VerificationUseCaseDefinition INSTANCE = new VerificationUseCaseDefinition();

  @Override
  public VerificationUseCase invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // The AppPreferences passed here is the same single instance LoginViewModel receives, while
    // the KeycloakRepository is a new one built through KeycloakDataSourceDefinition on each
    // lookup.
    return new VerificationUseCase((AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (KeycloakRepository) scope.get(Reflection.getOrCreateKotlinClass(KeycloakRepository.class), null, null));
  }

  public VerificationUseCaseDefinition() {
    super(2);
  }
}
