// The host's part of a start, run by Robolectric: boots StockVerification, launches SplashActivity as the launcher
// would, follows the activities it starts, and prints the screen the user lands on.
package com.veldevo.app.stock.verification.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.veldevo.app.stock.verification.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launcherIntent()).setup().get();
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(screen(activity));
    }

    private static Intent launcherIntent() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    // The activity and what its views show
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")\n");
        describe(activity.getWindow().getDecorView(), "  ", out);
        return out.toString();
    }

    private static void describe(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? idName(view) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append(": ").append(((TextView) view).getText()).append('\n');
        } else if (view instanceof WebView) {
            out.append(indent).append("WebView").append(id).append(": ").append(((WebView) view).getUrl()).append('\n');
        } else if (!id.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(id).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), id.isEmpty() ? indent : indent + "  ", out);
            }
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException unnamed) {
            return "";
        }
    }
}
