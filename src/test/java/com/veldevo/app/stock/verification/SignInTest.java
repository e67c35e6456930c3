/*
 * Tests sign-in against the server in three cases. A user without the verifier role is signed out
 * and shown a dialog that leads back to login. A redirect without a code shows an error. A
 * verifier reaches the main screen with login flag, token, user and profile kept in preferences.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.veldevo.app.stock.verification.ui.login.LoginActivity;

import android.content.Intent;
import com.veldevo.app.stock.verification.data.AppPreferences;
import com.veldevo.app.stock.verification.ui.main.MainActivity;
import org.koin.java.KoinJavaComponent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends AppScreenTest {
    @Test
    public void userWithoutVerifierRoleIsLoggedOutAndToldWhy() throws Exception {
        signIn("sam", "secret");
        // Waits for both the dialog and the server's record of sam's logout, so the session has
        // already been ended server-side when the dialog's text is checked.
        await(() -> ShadowDialog.getLatestDialog() != null && server.logouts.contains("sam"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shown(dialog.getWindow().getDecorView(), activity.getString(R.string.error_insufficient_permissions)));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the positive button must start LoginActivity, read as the next activity the
        // shadow saw started.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redirectWithoutCodeSaysSo() throws Exception {
        WebView web = landing.requireView().findViewById(com.veldevo.app.stock.verification.auth.R.id.keycloakWB);
        // Calls the web view client as if the sign-in page had redirected with error=access_denied
        // and no code parameter.
        landing.webViewClient.shouldOverrideUrlLoading(web, activity.getString(R.string.keycloak_redirect_url) + "?error=access_denied");
        await(() -> shown(activity.getWindow().getDecorView(), "Code is null."));
    }

    @Test
    public void verifierLandsOnMainWithSessionStored() throws Exception {
        signIn("vera", "secret");
        Intent[] next = new Intent[1];
        // The one-element array lets the polling lambda keep the intent it found, since a captured
        // local must be effectively final.
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        assertTrue(preferences.sharedPreferences.getBoolean(activity.getString(R.string.pref_user_is_logged_in), false));
        assertNotNull(preferences.getString(activity.getString(R.string.pref_user_token), null));
        assertTrue(preferences.getString("USER", "").contains("vera@shopco.example"));
        // Unlike the values above, PROFILE is polled instead of read once, because it may be
        // written later than the login flags.
        await(() -> preferences.getString("PROFILE", null) != null);
        assertTrue(preferences.getString("PROFILE", "").contains("WH1"));
    }
}
