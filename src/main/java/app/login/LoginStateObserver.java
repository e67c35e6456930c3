/*
 * On a true value, refreshes the session with the refresh token of the token held in the view
 * model's keycloakTokenLiveData, then posts false to isLoading; a false value does nothing.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.veldevo.app.stock.verification.ui.login.LoginActivity;

import app.roles.model.AuthToken;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStateObserver<T> implements Observer {
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing means a null value throws here.
        if (bool.booleanValue()) {
            AuthToken token = this.activity.getViewModel().keycloakTokenLiveData.getValue();
            String refreshToken = token != null ? token.getRefreshToken() : null;
            // Throws if no token has been posted or it lacks a refresh token, so the refresh never
            // starts with null.
            Intrinsics.checkNotNull(refreshToken);
            LoginViewModel viewModel = this.activity.getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new RefreshTokenCoroutine(viewModel, refreshToken, null));
            // Posted once launch returns, not tied to the refresh finishing.
            this.activity.getViewModel().isLoading.postValue(false);
        }
    }
}
