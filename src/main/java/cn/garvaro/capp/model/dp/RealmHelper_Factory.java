/*
 * One enum instance serves as a Dagger Factory; each get call builds a new RealmHelper, which
 * opens its own Realm.
 */
package cn.garvaro.capp.model.dp;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
    INSTANCE;

    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static Factory<RealmHelper> create() {
        return INSTANCE;
    }
}
