/*
 * Tests the linking screen that a verified user with no ERPs reaches after signing in. The screen
 * shows the user's email inside a template string and sends a link request, which the server
 * records as username and email. When the server fails, the screen shows the server's own message.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.veldevo.app.stock.verification.auth.presentation.linking.LinkingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LinkingTest extends AppScreenTest {

    // A verified user without ERPs signs in and lands on the linking screen
    private LinkingFragment signInWithoutErps() throws Exception {
        server.addUser("lin", "secret", "Lin Newhire", "lin@shopco.example", "VERIFIED");
        signIn("lin", "secret");
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_nav_host);
        // The one-element array lets the lambda store the fragment it found, since lambdas capture
        // only effectively final locals; one condition both waits and captures.
        Fragment[] screen = new Fragment[1];
        await(() -> (screen[0] = host.getChildFragmentManager().getPrimaryNavigationFragment()) instanceof LinkingFragment);
        return (LinkingFragment) screen[0];
    }

    @Test
    public void userSeesTheirEmailAndTheRequestReachesTheServer() throws Exception {
        LinkingFragment screen = signInWithoutErps();
        TextView message = screen.getBinding().message;
        // The expected text is built from the same template resource, so only the filled-in email
        // is really under test.
        assertEquals(screen.getString(R.string.txt_email_template, "lin@shopco.example"), message.getText().toString());

        screen.getBinding().button.performClick();
        await(() -> shown(activity.getWindow().getDecorView(), "Your request to link lin@shopco.example has been sent."));
        // The server logs each request as the username, a space and the email, and exactly one
        // request must have been sent.
        assertEquals(List.of("lin lin@shopco.example"), server.linkRequests);
        // After a successful request the button must be left enabled.
        assertEquals(true, screen.getBinding().button.isEnabled());
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        LinkingFragment screen = signInWithoutErps();
        // The next request fails with 503 and this text, and the screen must show the text exactly
        // as given.
        server.failNext(503, "Linking is unavailable");
        screen.getBinding().button.performClick();
        await(() -> shown(activity.getWindow().getDecorView(), "Linking is unavailable"));
    }
}
