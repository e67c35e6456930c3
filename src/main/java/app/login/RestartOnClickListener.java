/*
 * Click handler for the insufficient-permissions dialog that TokenObserver shows; it relaunches
 * the login activity through the observer's activity field.
 */
package app.login;

import android.app.Activity;
import android.content.DialogInterface;

public final class RestartOnClickListener implements DialogInterface.OnClickListener {
    public final TokenObserver observer;

    public RestartOnClickListener(TokenObserver tokenObserver) {
        this.observer = tokenObserver;
    }

    // Restarts the login screen without transition animations
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.observer.activity.finish();
        // Zero resources after finish suppress the exit animation; the second call after
        // startActivity suppresses the entry animation.
        this.observer.activity.overridePendingTransition(0, 0);
        Activity activity = this.observer.activity;
        // Reusing getIntent relaunches with the same action and data the current screen was
        // started with.
        activity.startActivity(activity.getIntent());
        this.observer.activity.overridePendingTransition(0, 0);
    }
}
