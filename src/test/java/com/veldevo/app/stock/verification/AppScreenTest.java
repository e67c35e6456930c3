package com.veldevo.app.stock.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.veldevo.app.stock.verification.auth.presentation.landing.LandingFragment;
import com.veldevo.app.stock.verification.host.StandInServer;
import com.veldevo.app.stock.verification.ui.login.LoginActivity;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.koin.core.context.GlobalContextExtKt;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.network.NetworkHolder;
import app.network2.Result;
import com.veldevo.app.stock.verification.home.presentation.dashboard.HomeFragment;
import com.veldevo.app.stock.verification.lpo.presentation.grns.GRNFragment;
import com.veldevo.app.stock.verification.lpo.presentation.lpos.LposFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ProfileApi;
import java.lang.reflect.Field;
import java.time.Duration;
import app.roles.model.Role;
import com.veldevo.app.stock.verification.data.AppPreferences;
import java.util.concurrent.FutureTask;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.koin.java.KoinJavaComponent;
import retrofit2.Response;

// The base of the screen tests: opens the login screen with the stand-in server seeded, signs in as the browser
// would, and reaches the other screens as a user does
public abstract class AppScreenTest {
    /**
     * Static so that await's timeout message can list the requests the server received.
     */
    static StandInServer server;
    LoginActivity activity;
    LandingFragment landing;

    /**
     * Runs before each test, so every test gets a new server and new users.
     */
    @Before
    public void openLogin() throws Exception {
        server = StandInServer.start();
        // A user with ROLE_STOCKVERIFIER; the next one has ROLE_USER only.
        server.addUser("vera", "secret", "Vera Verifier", "vera@shopco.example", "VERIFIED", new String[]{"ROLE_USER", "ROLE_STOCKVERIFIER"});
        server.addUser("sam", "secret", "Sam Clerk", "sam@shopco.example", "VERIFIED", new String[]{"ROLE_USER"});
        // Zone Z1 feeds the LPO and inventory arguments; MainWH WH1 feeds Outbounds and Inbounds.
        server.setRole("vera", "{\"roleName\":\"ROLE_STOCKVERIFIER\",\"zone\":{\"code\":\"Z1\"},\"associatedWarehouses\":{\"MainWH\":{\"code\":\"WH1\"},\"Returns\":{\"code\":\"WH-RET\"}}}");
        // Reads AppPreferences from Koin, so Koin must already be running.
        pointNetworkHolderAtThisApp();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idling lets the nav host show its start destination.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.auth_nav_host);
        Fragment start = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Throws if the auth graph's start destination is not LandingFragment.
        landing = (LandingFragment) start;
    }

    // Every test's API client shares NetworkHolder's static dispatcher (2 calls at a time) in this JVM. A call still
    // running when a test ends would hold a slot of the next test, and its answer would reach that test's Koin: it is
    // cancelled and waited for
    @After
    public void stopKoin() throws InterruptedException {
        NetworkHolder.dispatcher.cancelAll();
        await(() -> NetworkHolder.dispatcher.runningCallsCount() + NetworkHolder.dispatcher.queuedCallsCount() == 0);
        // Koin is stopped only after the dispatcher is empty, so no late answer reaches a stopped
        // context.
        GlobalContextExtKt.stopKoin();
    }

    // What the browser does on the Keycloak page: submit the form, then follow the redirect into the WebViewClient
    void signIn(String username, String password) throws Exception {
        WebView web = landing.requireView().findViewById(com.veldevo.app.stock.verification.auth.R.id.keycloakWB);
        String page = shadowOf(web).getLastLoadedUrl();
        // Redirects are not followed, so the 302 Location goes to the WebViewClient as a real
        // WebView would hand it over.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        FormBody form = new FormBody.Builder().add("username", username).add("password", password).build();
        try (okhttp3.Response response = browser.newCall(new Request.Builder().url(page).post(form).build()).execute()) {
            // A 302 means the form was accepted; a rejected login fails here.
            assertEquals(302, response.code());
            landing.webViewClient.shouldOverrideUrlLoading(web, response.header("Location"));
        }
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each wait gives up after 10 seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() >= deadline) {
                // whether the call never went out, was refused, or was answered while the screen stayed empty
                fail("timed out; the stand-in server answered " + server.requests);
            }
            // runs what is due and lets the main looper's clock move on, so that frames (layout, scrolling) happen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Real sleep, so that OkHttp's background threads can progress between looper steps.
            Thread.sleep(20);
        }
    }

    // NetworkHolder keeps the first started app's preferences for good, as one process would; every test here starts
    // a new app in the same JVM, so its lazy is pointed at this one's
    static void pointNetworkHolderAtThisApp() throws Exception {
        // Depends on the lazy's class having a _value field; once it is set, the lazy returns this
        // value without running its initializer.
        Field value = NetworkHolder.appPreferencesLazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(NetworkHolder.appPreferencesLazy, KoinJavaComponent.get(AppPreferences.class));
    }

    // A signed-in verifier whose profile call (with a valid token) has come back
    void signInVerifier() throws Exception {
        signIn("vera", "secret");
        AppPreferences preferences = KoinJavaComponent.get(AppPreferences.class);
        // PROFILE is stored only after the profile call has answered.
        await(() -> preferences.getString("PROFILE", null) != null);
    }

    // Signs the verifier in and opens the main screen as TokenObserver does
    MainActivity openMain() throws Exception {
        signInVerifier();
        // The intent the login screen started is reused, so MainActivity gets the same extras.
        Intent next = shadowOf(activity).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    // The screen the main navigation graph shows
    static Fragment currentScreen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    // Opens the main screen and taps the home entry at this position once the user's role has loaded
    Fragment openFromHome(int position) throws Exception {
        MainActivity main = openMain();
        HomeFragment home = (HomeFragment) currentScreen(main);
        // The role must have loaded, or HomeActionHandler ignores the tap.
        await(() -> HomeFragment.viewModelOf(home).state.getValue() instanceof Result.Success);
        // getChildAt counts laid-out rows, so the position is valid only while the row is on
        // screen.
        home.binding.menuList.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return currentScreen(main);
    }

    /**
     * Two lines: P1 ordered 10 and received 9, P2 ordered 5 and received 5.
     */
    static String grn(String code, String lpo) {
        return "{\"code\":\"" + code + "\",\"lpoCode\":\"" + lpo + "\",\"date\":\"2026-12-02\",\"status\":\"RECEIVED\",\"items\":["
                + "{\"productCode\":\"P1\",\"description\":\"Sugar 1kg\",\"orderedQuantity\":10,\"receivedQuantity\":9},"
                + "{\"productCode\":\"P2\",\"description\":\"Salt 500g\",\"orderedQuantity\":5,\"receivedQuantity\":5}]}";
    }

    // Opens the zone's LPO list and taps the LPO at this position
    GRNFragment openGrns(int position) throws Exception {
        // Position 2 is LPOs in HomeFragment's menu order.
        LposFragment lpos = (LposFragment) openFromHome(2);
        // Waits until the row is laid out, which means the first page has loaded.
        await(() -> lpos.binding.pagination.findViewHolderForAdapterPosition(position) != null);
        lpos.binding.pagination.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (GRNFragment) currentScreen((MainActivity) lpos.requireActivity());
    }

    static RecyclerView grnList(GRNFragment screen) {
        return screen.requireView().findViewById(com.veldevo.app.stock.verification.lpo.R.id.grnRV);
    }

    // Calls the app's Koin-built ProfileApi off the main thread, running the main looper that Retrofit answers on
    static Response<Role> profile() throws Exception {
        ProfileApi api = KoinJavaComponent.get(ProfileApi.class);
        // runBlocking runs on another thread so that await can keep the main looper running for
        // Retrofit's answer.
        FutureTask<Object> call = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.getProfile(continuation)));
        new Thread(call).start();
        await(call::isDone);
        // Unchecked cast: getProfile is taken to return Response<Role>.
        return (Response<Role>) call.get();
    }

    /**
     * A depth-first search for a TextView whose text is exactly this string.
     */
    static boolean shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shown(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
