// Stand-in for Realm's RealmConfiguration (io.realm:realm-android, whose native core cannot load
// on the JVM): names the database file kept under the files dir given to Realm.init.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File file;
    final boolean deleteIfMigrationNeeded;

    private RealmConfiguration(File file, boolean deleteIfMigrationNeeded) {
        this.file = file;
        this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
    }

    public static class Builder {
        private final File dir;
        private String name = "default.realm";
        private boolean deleteIfMigrationNeeded;

        public Builder() {
            dir = Realm.filesDir();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(new File(dir, name), deleteIfMigrationNeeded);
        }
    }
}
