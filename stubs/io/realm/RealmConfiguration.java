/*
 * Stand-in for Realm's RealmConfiguration (see Realm.java). The data lives in memory, so there is
 * no older file for a migration to step from and no schema to limit the classes: the modules and
 * the migration are accepted and not used.
 */
package io.realm;

public class RealmConfiguration {

    private final String name;
    private final long schemaVersion;

    private RealmConfiguration(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public static class Builder {

        private String name = "default.realm";
        private long schemaVersion;

        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // A negative version is kept as given, while Realm rejects it with an
            // IllegalArgumentException.
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name, schemaVersion);
        }
    }
}
