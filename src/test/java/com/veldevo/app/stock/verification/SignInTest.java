package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;

import com.veldevo.app.stock.verification.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends LoginScreenTest {
    // NetworkHolder keeps the first started app's preferences for good, so the sign-in that goes on to an authorised
    // call runs in a JVM of its own (VerifierSignInTest; surefire forks one JVM per test class)

    @Test
    public void userWithoutVerifierRoleIsLoggedOutAndToldWhy() throws Exception {
        signIn("sam", "secret");
        await(() -> ShadowDialog.getLatestDialog() != null && server.logouts.contains("sam"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shown(dialog.getWindow().getDecorView(), activity.getString(R.string.error_insufficient_permissions)));
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void redirectWithoutCodeSaysSo() throws Exception {
        WebView web = landing.requireView().findViewById(com.veldevo.app.stock.verification.auth.R.id.keycloakWB);
        landing.webViewClient.shouldOverrideUrlLoading(web, activity.getString(R.string.keycloak_redirect_url) + "?error=access_denied");
        await(() -> shown(activity.getWindow().getDecorView(), "Code is null."));
    }

}
