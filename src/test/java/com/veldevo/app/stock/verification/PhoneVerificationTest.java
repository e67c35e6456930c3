/*
 * Tests phone verification for an unverified user. After sign-in the user lands on the add-phone
 * screen, and sending a number moves to the code screen with that number as an argument. A wrong
 * code shows an error, and the code the server sent marks the user verified and leaves the auth
 * flow on LandingFragment. The small helpers always act on the auth nav host's current fragment.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.veldevo.app.stock.verification.auth.presentation.phone.AddPhoneFragment;
import com.veldevo.app.stock.verification.auth.presentation.phone.VerificationFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneVerificationTest extends AppScreenTest {

    /**
     * The primary navigation fragment can be null while a transition runs; the callers'
     * requireView would then throw.
     */
    private Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void type(int id, String text) {
        ((EditText) screen().requireView().findViewById(id)).setText(text);
    }

    private void tap(int id) {
        screen().requireView().findViewById(id).performClick();
    }

    @Test
    public void unverifiedUserAddsAPhoneAndVerifiesIt() throws Exception {
        // The user starts UNVERIFIED with the stock-verifier role, which routes sign-in to the
        // add-phone screen.
        server.addUser("una", "secret", "Una Unverified", "una@shopco.example", "UNVERIFIED", new String[]{"ROLE_STOCKVERIFIER"});
        signIn("una", "secret");
        await(() -> screen() instanceof AddPhoneFragment);

        type(com.veldevo.app.stock.verification.auth.R.id.phoneNumber, "+254700000001");
        tap(com.veldevo.app.stock.verification.auth.R.id.sendButton);
        await(() -> screen() instanceof VerificationFragment);
        assertEquals("+254700000001", screen().requireArguments().getString("phoneNumber"));
        // sentCodes maps each phone number to the code the server issued for it.
        String code = server.sentCodes.get("+254700000001");

        // The wrong code always differs from the real one: if the real code is 000000 the test
        // types 111111, otherwise 000000.
        type(com.veldevo.app.stock.verification.auth.R.id.code, code.equals("000000") ? "111111" : "000000");
        tap(com.veldevo.app.stock.verification.auth.R.id.verifyButton);
        View root = activity.getWindow().getDecorView();
        await(() -> shown(root, "Invalid verification code"));

        type(com.veldevo.app.stock.verification.auth.R.id.code, code);
        tap(com.veldevo.app.stock.verification.auth.R.id.verifyButton);
        // LandingFragment is matched by simple name, since the class is not imported, and the null
        // check covers a transition still in progress.
        await(() -> screen() != null && screen().getClass().getSimpleName().equals("LandingFragment"));
        // The server's record for "una" must now be VERIFIED, not just the screen flow.
        assertEquals("VERIFIED", server.verificationStatus("una"));
    }
}
