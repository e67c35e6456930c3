/*
 * Reacts to a new redirect uri by starting the authorization-code login. A null uri is ignored;
 * otherwise the uri is logged without its query and the "code" query parameter is read. When the
 * code is present, a LoginWithKeycloakCoroutine is launched in the view model's scope with the
 * code and the client id and redirect url from string resources. When it is absent, a long
 * snackbar on the activity's root view reports it.
 */
package app.login;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.veldevo.app.stock.verification.R;
import com.veldevo.app.stock.verification.ui.login.LoginActivity;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class DeepLinkObserver<T> implements Observer {
    public final LoginActivity activity;

    public DeepLinkObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            LoginActivity loginActivity = this.activity;
            int i = LoginActivity.defaultIndex;
            // The query carries the authorization code, so only the rest of the uri is logged
            String uriText = String.valueOf(uri.buildUpon().clearQuery().build());
            Object[] objArr = new Object[0];
            Timber.d(uriText, objArr);
            String queryParameter = uri.getQueryParameter("code");
            if (queryParameter != null) {
                LoginViewModel viewModel = loginActivity.getViewModel();
                String string = loginActivity.getString(R.string.keycloak_client_id);
                String string2 = loginActivity.getString(R.string.keycloak_redirect_url);
                // Main.immediate runs the coroutine in place when already on the main thread, and
                // the view model scope cancels it when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LoginWithKeycloakCoroutine(viewModel, queryParameter, string, string2, null));
                return;
            }
            String str = "Code is null.";
            Snackbar.make(loginActivity.getRootView(), str, Snackbar.LENGTH_LONG).show();
        }
    }
}
