package app.login;

import android.net.Uri;

import app.stock.base.common.ui.BaseViewModel;
import app.roles.model.AuthToken;
import app.roles.model.UserProfile;
import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import app.stock.verification.client.core.prefs.AppPreferences;

import f.p.q;

public final class LoginViewModel extends BaseViewModel {
    public final ProfileRepository authRepository;
    public final KeycloakRepository keycloakRepository;
    public final q<AuthToken> keycloakTokenLiveData = new q<>();
    public final q<Uri> uriLiveData = new q<>();
    public final q<Boolean> isLoading = new q<>();
    public final AppPreferences preferences;
    public final q<UserProfile> userLiveData = new q<>();

    public LoginViewModel(ProfileRepository profileRepository, AppPreferences appPreferences, KeycloakRepository keycloakRepository) {
        super();
        this.authRepository = profileRepository;
        this.preferences = appPreferences;
        this.keycloakRepository = keycloakRepository;
    }

}
