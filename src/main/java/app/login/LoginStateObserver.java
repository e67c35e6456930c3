package app.login;

import androidx.lifecycle.Observer;

import com.veldevo.app.stock.verification.ui.login.LoginActivity;

import app.stock.verification.messaging.AppModules;
import app.roles.model.AuthToken;

import e.a.e0;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStateObserver<T> implements Observer {
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            AuthToken token = ((LoginViewModel) this.activity.getViewModel()).keycloakTokenLiveData.d();
            String refreshToken = token != null ? token.getRefreshToken() : null;
            Intrinsics.checkNotNull(refreshToken);
            LoginViewModel viewModel = this.activity.getViewModel();
            AppModules.launch(f.h.b.e_2.F(viewModel), e0.b_3, null, new RefreshTokenCoroutine(viewModel, refreshToken, null), 2, null);
            ((LoginViewModel) this.activity.getViewModel()).isLoading.k(false);
        }
    }
}
