// Stand-in for Realm's RealmObject (io.realm:realm-android, whose native core cannot load on the
// JVM): the base class of stored models. A managed object is the stored row itself; its
// bookkeeping fields are transient so they are not written to the JSON file.
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalStateException("Object is not managed by Realm, or was already deleted.");
        }
        store.delete(this);
    }
}
