/*
 * Holds the login screen's shared state: the profile and Keycloak repositories, app preferences
 * and four LiveData holders.
 */
package app.login;

import android.net.Uri;

import app.base.BaseViewModel;
import app.roles.model.AuthToken;
import app.roles.model.UserProfile;
import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import com.veldevo.app.stock.verification.data.AppPreferences;

import androidx.lifecycle.MutableLiveData;

public final class LoginViewModel extends BaseViewModel {
    public final ProfileRepository authRepository;
    public final KeycloakRepository keycloakRepository;
    /**
     * Read by LoginStateObserver for the refresh token; a null value there makes that observer
     * throw.
     */
    public final MutableLiveData<AuthToken> keycloakTokenLiveData = new MutableLiveData<>();
    public final MutableLiveData<Uri> uriLiveData = new MutableLiveData<>();
    /**
     * Set to false by LoginStateObserver after a refresh is launched.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * Stores the token JSON under "KEYCLOAK_TOKEN" and the user JSON under "USER".
     */
    public final AppPreferences preferences;
    /**
     * Receives the decoded user posted by TokenObserver.
     */
    public final MutableLiveData<UserProfile> userLiveData = new MutableLiveData<>();

    public LoginViewModel(ProfileRepository profileRepository, AppPreferences appPreferences, KeycloakRepository keycloakRepository) {
        super();
        this.authRepository = profileRepository;
        this.preferences = appPreferences;
        this.keycloakRepository = keycloakRepository;
    }

}
