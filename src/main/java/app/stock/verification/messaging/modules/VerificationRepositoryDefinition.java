/*
 * Koin definition that builds a LoginViewModel from a ProfileRepository, the AppPreferences and a
 * KeycloakRepository; the core module registers it under the LoginViewModel type.
 */
package app.stock.verification.messaging.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Reflection;

import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import com.veldevo.app.stock.verification.data.AppPreferences;
import app.login.LoginViewModel;

public final class VerificationRepositoryDefinition extends Lambda<LoginViewModel> implements Function2<Scope, DefinitionParameters, LoginViewModel> {
  public static final VerificationRepositoryDefinition INSTANCE = new VerificationRepositoryDefinition();

  @Override
  public LoginViewModel invoke(Scope scope, DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    Intrinsics.checkNotNullParameter(parameters, "it");
    // ProfileRepository and KeycloakRepository are factories from the data module, so each view
    // model gets new ones. AppPreferences is the container's single instance, shared with
    // VerificationUseCase.
    return new LoginViewModel((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null),
            (AppPreferences) scope.get(Reflection.getOrCreateKotlinClass(AppPreferences.class), null, null),
            (KeycloakRepository) scope.get(Reflection.getOrCreateKotlinClass(KeycloakRepository.class), null, null));
  }

  public VerificationRepositoryDefinition() {
    super(2);
  }
}
