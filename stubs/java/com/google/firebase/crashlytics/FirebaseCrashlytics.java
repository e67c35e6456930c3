// Stand-in for Firebase Crashlytics (the served versions need newer Kotlin and an initialised FirebaseApp): keeps the user id.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    /**
     * Only kept here; Crashlytics attaches it to crash reports.
     */
    public void setUserId(String identifier) {
        userId = identifier;
    }
}
