/*
 * Picks the first screen at launch from a stored login flag and then closes itself. The
 * AppPreferences instance comes lazily from Koin through SplashPreferencesProvider and is resolved
 * once, under a lock, on the first getValue.
 */
package com.veldevo.app.stock.verification.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.veldevo.app.stock.verification.R;
import com.veldevo.app.stock.verification.ui.login.LoginActivity;
import com.veldevo.app.stock.verification.ui.main.MainActivity;

import app.stock.verification.messaging.AppModules;
import com.veldevo.app.stock.verification.data.AppPreferences;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * SplashActivity only handles launcher logic.
 * User is redirect to Login or Dashboard based on user preference.
 */
public final class SplashActivity extends AppCompatActivity {

	public final Lazy preferences = AppModules.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new SplashPreferencesProvider(this, null, null));

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The launcher theme is set before super.onCreate so the window is created with it.
		this.setTheme(R.style.AppTheme_Launcher);
		super.onCreate(savedInstanceState);

		AppPreferences appPreferences = (AppPreferences)this.preferences.getValue();
		String key = appPreferences.context.getString(R.string.pref_user_is_logged_in);
		Intrinsics.checkNotNullExpressionValue(key, "context.getString(R.string.pref_user_is_logged_in)");
		Intrinsics.checkNotNullParameter(key, "key");
		// A missing key reads as false, so a fresh install with no stored flag goes to login.
		Boolean isLogged = appPreferences.sharedPreferences.getBoolean(key, false);

		boolean loggedIn;
		label16:
		{
			if(isLogged != null){
				loggedIn = isLogged;
				break label16;
			}
			loggedIn = false;
		}
		Intent intent = loggedIn ? new Intent(this, MainActivity.class) : new Intent(this, LoginActivity.class);
		this.startActivity(intent);
		// Finishing takes the splash off the back stack, so pressing Back on the next screen does
		// not return here.
		this.finish();

	}


}
