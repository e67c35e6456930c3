/*
 * Handles the end of a remote-config fetch started from the about screen and decides whether the
 * update button becomes usable. On success the published latest version is compared with a fixed
 * version string. Any difference enables the check-for-update button, and an exact match shows the
 * update-unavailable snackbar. On failure it only logs. Afterwards the progress indicator on the
 * same button is hidden and its label reset.
 */
package app.about.update;

import android.widget.Button;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.veldevo.app.stock.verification.R;
import com.veldevo.app.stock.verification.ui.about.AboutFragment;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class UpdateCheckListener<TResult> implements OnCompleteListener<Boolean> {
    public final AboutFragment fragment;
    public final FirebaseRemoteConfig remoteConfig;

    public UpdateCheckListener(AboutFragment aboutFragment, FirebaseRemoteConfig firebaseRemoteConfig) {
        this.fragment = aboutFragment;
        this.remoteConfig = firebaseRemoteConfig;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        if (task.isSuccessful()) {
            // The task's Boolean result is only logged; the branch below depends on the config
            // value, not on it.
            String valueOf = String.valueOf((Boolean) task.getResult());
            Object[] objArr = new Object[0];
            Timber.d(valueOf, objArr);
            // A published version other than this build's version means an update can be offered
            String latestVersion = this.remoteConfig.getString("stock_verification_latest_version");
            // This is an exact string match with no ordering of versions, so "1.10.0" or "1.2"
            // both differ from "1.2.0" and enable the button.
            if (!Intrinsics.areEqual(latestVersion, "1.2.0")) {
                Button button = (MaterialButton) this.fragment.findCachedView(R.id.checkForUpdateBTN);
                button.setEnabled(true);
            } else {
                AboutFragment aboutFragment = this.fragment;
                String string = aboutFragment.getString(R.string.msg_update_unavailable);
                aboutFragment.showSnackbar(string);
            }
        } else {
            Object[] objArr2 = new Object[0];
            Timber.d("Configs fetch failed", objArr2);
        }
        // Runs after both branches, so the spinner is cleared whether the fetch succeeded or
        // failed.
        MaterialButton button2 = (MaterialButton) this.fragment.findCachedView(R.id.checkForUpdateBTN);
        String string2 = this.fragment.getString(R.string.btn_update);
        DrawableButtonExtensionsKt.hideProgress(button2, string2);
    }
}
