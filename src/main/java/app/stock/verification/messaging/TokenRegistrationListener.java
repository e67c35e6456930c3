/*
 * Stores the registration token from a completed instance-ID task in the app preferences, under
 * the key read from the pref_registration_token string resource. A failed task is only logged
 * through Timber.
 */
package app.stock.verification.messaging;

import com.veldevo.app.stock.verification.data.AppPreferences;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.veldevo.app.stock.verification.R;
import com.veldevo.app.stock.verification.StockVerification;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TokenRegistrationListener<TResult> implements OnCompleteListener<InstanceIdResult> {

    public final StockVerification verification;

    public TokenRegistrationListener(StockVerification verification) {
        this.verification = verification;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            AppPreferences prefs = verification.getPrefs();
            String key = verification.getString(R.string.pref_registration_token);
            InstanceIdResult result = task.getResult();
            String token = result != null ? result.getToken() : null;
            // A successful task whose result or token is null throws here instead of saving null,
            // so this listener never stores a null token.
            Intrinsics.checkNotNull(token);
            prefs.putString(key, token);
        } else {
            Timber.e(task.getException());
        }
    }
}
