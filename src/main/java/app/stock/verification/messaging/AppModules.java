/*
 * Mostly one-line static forwards to Kotlin and Koin functions, so Java code can call them, plus
 * three helpers that keep no state. claims splits a JSON Web Token on dots, decodes the middle
 * part as URL-safe Base64 and parses it with Gson; parseUserErps and getClaim both read that JSON.
 * formatDate counts back from the device clock's current day.
 */
package app.stock.verification.messaging;

import android.content.ComponentCallbacks;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.veldevo.apps.helpers.databinding.FragmentViewBindingDelegate;

import app.roles.model.UserErps;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContextExtKt;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Library calls that the screens make through this class (lazies, Koin), and the app's own helpers: the access
 * token's claims, the API's dates and fragment view bindings.
 */
public final class AppModules {

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    // The date the given number of days before today, as the API takes it
    public static String formatDate(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        // Negating daysAgo counts back and rolls over months and years: 0 gives today, 7 the same
        // weekday a week earlier, and a negative value a future day.
        calendar.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Locale.US keeps the digits ASCII whatever the device language, and month and day get
        // leading zeros.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    public static void loadModules(List<Module> modules) {
        // The global Koin context must already be started.
        GlobalContextExtKt.loadKoinModules(modules);
    }

    public static <T extends ViewModel> T resolveViewModel(Fragment fragment, Qualifier qualifier, Function0<Bundle> state,
            Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<DefinitionParameters> parameters) {
        return FragmentExtKt.getViewModel(fragment, qualifier, state, owner, clazz, parameters);
    }

    public static <T extends ViewModel> T getViewModel(Fragment fragment, Qualifier qualifier, Function0<Bundle> state,
            Function0<ViewModelOwner> owner, KClass<T> clazz, Function0<DefinitionParameters> parameters) {
        // Same lookup as resolveViewModel under a second name.
        return resolveViewModel(fragment, qualifier, state, owner, clazz, parameters);
    }

    public static <T extends ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<View, T> factory) {
        return new FragmentViewBindingDelegate<>(fragment, factory);
    }

    public static Koin getKoin(ComponentCallbacks callbacks) {
        return ComponentCallbackExtKt.getKoin(callbacks);
    }

    public static void throwOnFailure(Object result) {
        // Throws the exception held by a failed kotlin.Result value passed in boxed form; any
        // other value returns quietly.
        ResultKt.throwOnFailure(result);
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    // The payload (second part) of a JSON Web Token, as JSON
    private static JsonObject claims(String token) {
        // A string without a dot has no part 1, so this throws ArrayIndexOutOfBoundsException.
        String payload = token.split("\\.")[1];
        // Token parts use URL-safe Base64 without = padding, which these flags match; a malformed
        // part throws IllegalArgumentException.
        byte[] json = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        return new Gson().fromJson(new String(json, StandardCharsets.UTF_8), JsonObject.class);
    }

    // The user and their ERPs that the access token carries
    public static UserErps parseUserErps(String accessToken) {
        // Gson maps claim names onto UserErps fields and skips claims with no matching field.
        return new Gson().fromJson(claims(accessToken), UserErps.class);
    }

    public static String getClaim(String token, String name) {
        JsonElement claim = claims(token).get(name);
        // A missing or JSON-null claim gives null, and a number claim comes back as its text, so
        // 42 becomes "42".
        return claim == null || claim.isJsonNull() ? null : claim.getAsString();
    }
}
