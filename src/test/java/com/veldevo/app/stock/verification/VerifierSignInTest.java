package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.veldevo.app.stock.verification.data.AppPreferences;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VerifierSignInTest extends LoginScreenTest {

    @Test
    public void verifierLandsOnMainWithSessionStored() throws Exception {
        signIn("vera", "secret");
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        assertTrue(preferences.sharedPreferences.getBoolean(activity.getString(R.string.pref_user_is_logged_in), false));
        assertNotNull(preferences.getString(activity.getString(R.string.pref_user_token), null));
        assertTrue(preferences.getString("USER", "").contains("vera@shopco.example"));
        await(() -> preferences.getString("PROFILE", null) != null);
        assertTrue(preferences.getString("PROFILE", "").contains("WH1"));
    }

}
