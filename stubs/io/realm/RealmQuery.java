// Stand-in for Realm's RealmQuery (io.realm:realm-android, whose native core cannot load on the
// JVM): equality filters over the stored rows of one class, in insertion order.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Realm.field(clazz, fieldName); // unknown fields fail here, as in Realm
        fields.add(fieldName);
        values.add(value);
        return this;
    }

    public E findFirst() {
        for (RealmObject row : realm.rows(clazz)) {
            if (matches(row)) {
                return clazz.cast(row);
            }
        }
        return null;
    }

    private boolean matches(RealmObject row) {
        for (int i = 0; i < fields.size(); i++) {
            Object v = Realm.get(row, Realm.field(clazz, fields.get(i)));
            if (v == null ? values.get(i) != null : !v.equals(values.get(i))) {
                return false;
            }
        }
        return true;
    }
}
