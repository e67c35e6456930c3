/*
 * Coroutine body that persists a Keycloak token. It serializes the captured AuthToken to JSON with
 * Gson and writes it to the view model's preferences under "KEYCLOAK_TOKEN", the key TokenObserver
 * reads back before logging out. It has no suspension points, so each run completes in one call to
 * invokeSuspend.
 */
package app.login;

import com.google.gson.Gson;

import app.stock.verification.messaging.AppModules;
import app.roles.model.AuthToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.veldevo.app.stock.verification.ui.login.LoginViewModel$saveToken$1", f = "LoginViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveTokenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthToken $keycloakToken;
    public final LoginViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        AppModules.throwOnFailure(obj);
        this.viewModel.preferences.putString("KEYCLOAK_TOKEN", new Gson().toJson((Object) this.$keycloakToken));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same view model and token, so each launch gets its own
        // state bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new SaveTokenCoroutine(this.viewModel, this.$keycloakToken, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored by create; the body then starts with Unit as its input.
        return ((SaveTokenCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SaveTokenCoroutine(LoginViewModel loginViewModel, AuthToken authToken, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.$keycloakToken = authToken;
    }
}
