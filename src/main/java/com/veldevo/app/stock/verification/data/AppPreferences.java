/*
 * Wraps a SharedPreferences instance for string reads and writes and for wiping every entry.
 */
package com.veldevo.app.stock.verification.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: tokens, the signed-in user and flags.
 */
public final class AppPreferences {
    public final SharedPreferences sharedPreferences;
    public final Context context;

    public AppPreferences(SharedPreferences sharedPreferences, Context context) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getString right after sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void clear() {
        sharedPreferences.edit().clear().apply();
    }
}
