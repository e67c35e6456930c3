// Stand-in for Firebase Remote Config (firebase-config is not served here): defaults from an XML resource, values
// "fetched" from what only a test sets with setServerValues, and fetchAndActivate applying them.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private static Map<String, String> serverValues = new HashMap<>();

    private final Application application;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Application application) {
        this.application = application;
    }

    /** One instance per running app, as Firebase keeps one per FirebaseApp. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application current = currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseRemoteConfig(current);
        }
        return instance;
    }

    /** What the Remote Config server holds; a null map makes fetches fail. Only tests call this. */
    public static synchronized void setServerValues(Map<String, String> values) {
        serverValues = values;
    }

    /**
     * Firebase applies these settings to later fetches and throttles them to the minimum fetch
     * interval. This stub only stores them, so every fetchAndActivate reads the server values
     * again.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = application.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag) && key != null) {
                    defaults.put(key, parser.getText().trim());
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Fetches the server's values and activates them; true when the active values changed. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        synchronized (FirebaseRemoteConfig.class) {
            fetched = serverValues;
        }
        // Firebase fetches over the network and completes the task later; here the task is already
        // complete when it is returned.
        if (fetched == null) {
            return Tasks.forException(new IllegalStateException("The Remote Config fetch failed"));
        }
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value != null ? value : "";
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
    }
}
