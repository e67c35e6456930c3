/*
 * Checks app start-up under Robolectric. Koin is already running when each test body starts, so
 * every listed dependency must resolve from its global container, and the default Realm
 * configuration must already be set. The splash tests check where the splash activity sends the
 * user, which depends only on the stored signed-in flag. Koin is stopped after each test so the
 * next test's application can start it again.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.veldevo.app.stock.verification.data.AppPreferences;
import com.veldevo.app.stock.verification.ui.login.LoginActivity;
import com.veldevo.app.stock.verification.ui.main.MainActivity;
import com.veldevo.app.stock.verification.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.data.KeycloakRepository;
import app.auth.data.ProfileRepository;
import app.base.SessionService;
import app.login.LoginViewModel;
import app.main.location.VerificationUseCase;
import app.network.KeycloakApi;
import app.network.ProfileApi;
import app.roles.source.RoleSource;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        // Koin keeps one global context, and starting it while one is running fails, so each test
        // must leave it stopped.
        GlobalContextExtKt.stopKoin();
    }

    @Test
    public void startResolvesEveryDefinitionAndConfiguresRealm() {
        // Each class is resolved through the global container. A missing definition makes get
        // throw, while a null result fails the assertion with the class name as its message, so
        // either way the failing definition is named.
        Class<?>[] definitions = {SharedPreferences.class, AppPreferences.class, RoleSource.class, SessionService.class,
                LoginViewModel.class, VerificationUseCase.class, ProfileRepository.class, KeycloakRepository.class,
                KeycloakApi.class, Retrofit.class, OkHttpClient.class, ProfileApi.class, RealmConfiguration.class};
        for (Class<?> definition : definitions) {
            assertNotNull(definition.getName(), KoinJavaComponent.get(definition));
        }
        // The name and schema version pin the configuration set at start-up, and opening the
        // default instance shows that this configuration actually opens.
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        assertEquals("Stock Verification", configuration.name);
        assertEquals(1L, configuration.schemaVersion);
        assertNotNull(Realm.getDefaultInstance());
    }

    @Test
    public void splashOpensLoginWhenSignedOut() {
        // With fresh preferences the signed-in flag is unset, so the first intent splash starts
        // must target LoginActivity.
        assertEquals(LoginActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenSignedIn() {
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        // The key comes from the same string resource the app uses, and apply updates the
        // in-memory preferences before splash reads them.
        String key = RuntimeEnvironment.getApplication().getString(R.string.pref_user_is_logged_in);
        preferences.sharedPreferences.edit().putBoolean(key, true).apply();
        assertEquals(MainActivity.class.getName(), launchSplash().getComponent().getClassName());
    }

    private static Intent launchSplash() {
        // setup drives the activity through create, start and resume. getNextStartedActivity
        // returns null if splash started nothing, and the callers' getComponent would then throw.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return shadowOf(splash).getNextStartedActivity();
    }
}
