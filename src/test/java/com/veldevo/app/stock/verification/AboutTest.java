/*
 * Robolectric tests of the About screen, reached from the main menu. They check the shown version,
 * whether the update button is enabled given the latest version published in Remote Config, and
 * which store intent a tap starts. Each test signs in through AppScreenTest, seeds the published
 * values and waits for the asynchronous check before asserting.
 */
package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.veldevo.app.stock.verification.ui.about.AboutFragment;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppScreenTest {

    // Opens About from the main screen's menu, with this latest version published in Remote Config
    private AboutFragment openAbout(Map<String, String> published) throws Exception {
        FirebaseRemoteConfig.setServerValues(published);
        MainActivity main = openMain();
        // The shadow click goes through onOptionsItemSelected, and idling the main looper runs the
        // navigation so that currentScreen returns About.
        shadowOf(main).clickMenuItem(R.id.action_about);
        shadowOf(Looper.getMainLooper()).idle();
        return (AboutFragment) currentScreen(main);
    }

    private static MaterialButton updateButton(AboutFragment screen) {
        return (MaterialButton) screen.findCachedView(R.id.checkForUpdateBTN);
    }

    // an installed app that handles this intent
    private static void handles(Intent intent, String packageName) {
        // From now on the shadow package manager resolves this intent to an activity in the given
        // package, so startActivity with it succeeds while activities are checked.
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = packageName;
        app.activityInfo.name = packageName + ".ViewActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void newerVersionEnablesTheStoreButton() throws Exception {
        AboutFragment screen = openAbout(Map.of("stock_verification_latest_version", "1.3.0"));
        assertEquals("Version: 1.2.0", ((TextView) screen.findCachedView(R.id.about_version_nameTV)).getText().toString());
        assertEquals("36", ((TextView) screen.findCachedView(R.id.about_version_codeTV)).getText().toString());
        // await polls until the button becomes enabled, since the published value is applied
        // asynchronously.
        await(() -> updateButton(screen).isEnabled());
        assertEquals(screen.getString(R.string.btn_update), updateButton(screen).getText().toString());
    }

    @Test
    public void sameVersionSaysThereIsNoUpdate() throws Exception {
        // Nothing is published here; the test expects the no-update message somewhere in the
        // window and a disabled button.
        AboutFragment screen = openAbout(Map.of());
        await(() -> shown(screen.requireActivity().getWindow().getDecorView(), screen.getString(R.string.msg_update_unavailable)));
        assertEquals(false, updateButton(screen).isEnabled());
    }

    @Test
    public void buttonOpensTheStoreAppOrElseTheStorePage() throws Exception {
        AboutFragment screen = openAbout(Map.of("stock_verification_latest_version", "1.3.0"));
        await(() -> updateButton(screen).isEnabled());
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // that nothing resolves, so only registered intents start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handles(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.veldevo.app.stock.verification")), "com.android.browser");

        // Only the web page resolves so far, so the started intent is expected to be the web store
        // page.
        updateButton(screen).performClick();
        Intent browser = shadowOf(screen.requireActivity()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.veldevo.app.stock.verification", browser.getDataString());

        // Once a store app resolves the market: intent, the next tap is expected to start that
        // intent instead.
        handles(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veldevo.app.stock.verification")), "com.android.vending");
        updateButton(screen).performClick();
        assertTrue(shadowOf(screen.requireActivity()).getNextStartedActivity().getDataString().startsWith("market://details?id="));
    }
}
