/*
 * Completes sign-in once a Keycloak token arrives. It stores the access and refresh tokens and
 * decodes the user, their ERPs and the name and email claims from the access token. It saves the
 * enriched user and the token, then routes by verification status and roles. A verified user with
 * ERPs enters MainActivity when any ERP grants the stock verifier role; otherwise they are logged
 * out and shown a dialog whose button restarts login. A verified user without ERPs goes to the
 * linking screen, and every other user goes to the add-phone screen.
 */
package app.login;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.veldevo.app.stock.verification.R;
import com.veldevo.app.stock.verification.ui.login.LoginActivity;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import app.stock.verification.messaging.AppModules;
import app.roles.model.AuthToken;
import app.roles.model.Erp;
import app.roles.model.UserErps;
import app.roles.model.UserProfile;
import app.ui.binding.AuthNavHostBinding;
import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class TokenObserver<T> implements Observer {
    public final LoginActivity activity;

    public TokenObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onChanged(Object obj) {
        AuthToken authToken2 = (AuthToken) obj;
        // String.valueOf turns a null token into the text "null" rather than skipping the write.
        this.activity.preferencesLazy.getValue().putString(this.activity.getString(R.string.pref_user_token), String.valueOf(authToken2.getAccessToken()));
        // the refresh token is read under this key when an expired access token is refreshed
        this.activity.preferencesLazy.getValue().putString(this.activity.getString(R.string.pref_user_refresh_token), String.valueOf(authToken2.getRefreshToken()));
        String accessToken = authToken2.getAccessToken();
        // Throws when the token has no access token; the later checks repeat this for each read.
        Intrinsics.checkNotNull(accessToken);
        UserErps userErps = AppModules.parseUserErps(accessToken);
        String accessToken2 = authToken2.getAccessToken();
        Intrinsics.checkNotNull(accessToken2);
        String claim = AppModules.getClaim(accessToken2, "name");
        String accessToken3 = authToken2.getAccessToken();
        Intrinsics.checkNotNull(accessToken3);
        String claim2 = AppModules.getClaim(accessToken3, "email");
        LoginActivity activity2 = this.activity;
        // A token without a name or email claim stops the flow here, after the token strings were
        // already saved.
        Intrinsics.checkNotNull(claim);
        Intrinsics.checkNotNull(claim2);
        UserProfile user;
        if (userErps != null) {
            user = userErps.getUser();
        } else {
            user = null;
        }
        // A token that yields no user also throws, so user is non-null from here on.
        Intrinsics.checkNotNull(user);
        // Tags Crashlytics reports with the user id, capped at 1024 characters
        String userId = String.valueOf(user.getId());
        FirebaseCrashlytics.getInstance().setUserId(userId);
        // Splits the name on single spaces: "Ana Maria Lopez" gives first name "Ana" and last name
        // "Lopez", dropping middle words, while a one-word name such as "Ana" fills both fields.
        user.setFirstName((String) CollectionsKt.first(StringsKt.split(claim, new String[]{" "}, false, 0)));
        user.setLastName((String) CollectionsKt.last(StringsKt.split(claim, new String[]{" "}, false, 0)));
        user.setEmail(claim2);
        LoginViewModel viewModel = (LoginViewModel) activity2.getViewModel();
        AppPreferences preferences = viewModel.preferences;
        String userJson = new Gson().toJson(user);
        // Saved before routing, so the profile is stored even if the user is later rejected for
        // missing roles.
        preferences.putString("USER", userJson);
        Object[] objArr = new Object[0];
        Timber.d("Saving " + user.getEmail(), objArr);
        this.activity.getViewModel().userLiveData.postValue(userErps != null ? userErps.getUser() : null);
        LoginViewModel viewModel2 = this.activity.getViewModel();
        // Launched before any branch, so every path, including the logout path that reads
        // "KEYCLOAK_TOKEN" back, first starts saving the token.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new SaveTokenCoroutine(viewModel2, authToken2, null));
        Collection erps;
        if (userErps != null) {
            erps = userErps.getErps();
        } else {
            erps = null;
        }
        // This branch needs a non-empty ERP list and, below, a status equal to "VERIFIED" ignoring
        // case; anything else falls through to the routing at the end.
        if (erps != null && !erps.isEmpty() && userErps != null) {
            UserProfile user2 = userErps.getUser();
            if (user2 != null) {
                String status = user2.getVerificationStatus();
                if (status != null && StringsKt.equals(status, "VERIFIED", true)) {
                    Iterable erpList = userErps.getErps();
                    // Only users holding the stock verifier role in one of their ERPs may sign in
                    boolean hasVerifierRole = false;
                    // Scans ERPs in order and stops at the first whose roles contain
                    // ROLE_STOCKVERIFIER; ERPs with null or empty roles are skipped. Example:
                    // roles [ROLE_VIEWER] then [ROLE_STOCKVERIFIER] sets the flag on the second
                    // ERP.
                    if (erpList != null) {
                        for (Erp erp : (Iterable<Erp>) erpList) {
                            ArrayList<String> roles = erp.getRoles();
                            if (roles != null) {
                                // A one-element set, so membership is the same as an equality test
                                // against that role.
                                Set set = AppModules.setOf("ROLE_STOCKVERIFIER");
                                boolean matches = false;
                                if (!roles.isEmpty()) {
                                    Iterator<String> iterator = roles.iterator();
                                    while (iterator.hasNext()) {
                                        if (set.contains(iterator.next())) {
                                            matches = true;
                                            break;
                                        }
                                    }
                                }
                                if (matches) {
                                    hasVerifierRole = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (hasVerifierRole) {
                        LoginViewModel viewModel3 = this.activity.getViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new FetchProfileCoroutine(viewModel3, null));
                        AppPreferences appPreferences = this.activity.preferencesLazy.getValue();
                        String loggedInKey = this.activity.getString(R.string.pref_user_is_logged_in);
                        // In this observer the logged-in flag is set only here; apply writes it to
                        // disk asynchronously.
                        appPreferences.sharedPreferences.edit().putBoolean(loggedInKey, true).apply();
                        AuthNavHostBinding binding = this.activity.binding;
                        Snackbar.make(binding.constraintLayout, "Successfully logged in", Snackbar.LENGTH_LONG).show();
                        this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                        // Finishing removes the login screen so back does not return to it.
                        this.activity.finish();
                        return;
                    }
                    LoginViewModel viewModel4 = this.activity.getViewModel();
                    // Reads back the token that SaveTokenCoroutine stores under the same key and
                    // passes it to the logout.
                    AuthToken storedToken = new Gson().fromJson(viewModel4.preferences.getString("KEYCLOAK_TOKEN", ""), AuthToken.class);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), Dispatchers.getMain().getImmediate(), CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel4, storedToken, null));
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                    builder.setTitle(R.string.error_problem_login);
                    builder.setMessage(R.string.error_insufficient_permissions);
                    // The dialog's OK button restarts this activity through
                    // RestartOnClickListener, returning the user to a fresh login screen.
                    RestartOnClickListener restartOnClickListener = new RestartOnClickListener(this);
                    builder.setPositiveButton(android.R.string.ok, restartOnClickListener);
                    builder.show();
                    return;
                }
            }
        }
        UserProfile user3;
        String status2;
        if (userErps != null && (user3 = userErps.getUser()) != null) {
            status2 = user3.getVerificationStatus();
        } else {
            status2 = null;
        }
        // StringsKt.equals treats a null status as unequal, so a missing status also ends at the
        // add-phone screen.
        if (StringsKt.equals(status2, "VERIFIED", true)) {
            Collection erps2 = userErps != null ? userErps.getErps() : null;
            boolean noErps = true;
            if (erps2 != null && !erps2.isEmpty()) {
                noErps = false;
            }
            // Reached only by a verified user with no ERPs, since verified users with ERPs
            // returned above; they are sent to the linking screen.
            if (noErps) {
                NavController navController = this.activity.navController;
                navController.navigate(R.id.linkingFragment, null);
                return;
            }
        }
        // Every user who is not verified, including one with a null status, lands here.
        NavController navController2 = this.activity.navController;
        navController2.navigate(R.id.action_landingFragment_to_addPhoneFragment, null);
    }
}
