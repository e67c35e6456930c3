// Stand-in for io.realm.RealmConfiguration (Realm's library loads native code built for Android only).
package io.realm;

public final class RealmConfiguration {
    public final String name;
    public final long schemaVersion;
    public final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public static final class Builder {
        String name = "default.realm";
        long schemaVersion;
        boolean deleteRealmIfMigrationNeeded;

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            name = filename;
            return this;
        }

        /**
         * Realm rejects a negative schema version with IllegalArgumentException; this stub accepts
         * any value.
         */
        public Builder schemaVersion(long version) {
            schemaVersion = version;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
