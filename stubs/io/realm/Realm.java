// Stand-in for Realm (io.realm:realm-android), whose core is an Android-only native library that
// cannot load on the JVM. Rows live in memory per database file and are written as JSON (Gson) to
// that file under the files dir given to Realm.init on every commitTransaction, so they outlive
// Realm instances and app restarts. Objects handed out by queries are the stored rows themselves.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    // Keyed by database file path, so each app's files dir gets its own stores.
    private static final Map<String, Store> STORES = new HashMap<>();
    private static File filesDir;

    private final Store store;

    private Realm(Store store) {
        this.store = store;
    }

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        filesDir = (app != null ? app : context).getFilesDir();
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String path = configuration.file.getAbsolutePath();
        Store store = STORES.get(path);
        if (store == null) {
            store = new Store(configuration.file, configuration.deleteIfMigrationNeeded);
            STORES.put(path, store);
        }
        return new Realm(store);
    }

    public void beginTransaction() {
        // The flag lives on the shared Store, so a second instance on the same file, even on
        // another thread, throws here. Realm instead makes a write transaction begun on another
        // thread wait for the write lock.
        if (store.inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        store.inTransaction = true;
    }

    public void commitTransaction() {
        store.checkInTransaction();
        try {
            store.save();
        } finally {
            store.inTransaction = false;
        }
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        store.checkInTransaction();
        Map<Object, RealmObject> table = store.table(object.getClass());
        Field pk = primaryKey(object.getClass());
        // Queries hand out the stored row itself, so any setter change is already in the table.
        // Removing the row and putting it back lets a changed primary key move its entry. Realm
        // does not allow that: it throws when the primary key of a managed object is changed.
        if (object.store == store) {
            // Already the stored row (its setters changed it in place); re-key it in case.
            table.values().remove(object);
            table.put(get(object, pk), object);
            return object;
        }
        RealmObject copy = copy(object);
        RealmObject existing = table.get(get(copy, pk));
        if (existing != null) {
            for (Field f : fields(copy.getClass())) {
                set(existing, f, get(copy, f));
            }
            copy = existing;
        }
        copy.store = store;
        table.put(get(copy, pk), copy);
        @SuppressWarnings("unchecked")
        E result = (E) copy;
        return result;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        store.checkInTransaction();
        Map<Object, RealmObject> table = store.table(clazz);
        for (RealmObject row : table.values()) {
            row.store = null;
        }
        table.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object.store == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return copy(object);
    }

    List<RealmObject> rows(Class<?> clazz) {
        return new ArrayList<>(store.table(clazz).values());
    }

    private static <E extends RealmObject> E copy(E object) {
        @SuppressWarnings("unchecked")
        E copy = (E) GSON.fromJson(GSON.toJsonTree(object), object.getClass());
        return copy;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        throw new IllegalArgumentException(clazz.getSimpleName() + " has no @PrimaryKey field");
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    // The model's own stored fields: not static or transient, up to RealmObject.
    private static List<Field> fields(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                    f.setAccessible(true);
                    result.add(f);
                }
            }
        }
        return result;
    }

    static Object get(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object o, Field f, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The rows of one database file, shared by all Realm instances opened on it. */
    static class Store {
        final File file;
        final boolean deleteIfMigrationNeeded;
        boolean inTransaction;
        private final Map<String, Map<Object, RealmObject>> tables = new HashMap<>();
        private final Map<String, JsonArray> unread = new HashMap<>(); // tables not yet asked for

        // Reads the file once; the rows then live here and are written back on each commit.
        Store(File file, boolean deleteIfMigrationNeeded) {
            this.file = file;
            this.deleteIfMigrationNeeded = deleteIfMigrationNeeded;
            if (file.exists()) {
                try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                    JsonObject root = JsonParser.parseReader(in).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                        unread.put(e.getKey(), e.getValue().getAsJsonArray());
                    }
                } catch (IOException | RuntimeException e) {
                    unread.clear();
                    if (!deleteIfMigrationNeeded || !file.delete()) {
                        throw new IllegalStateException("Cannot read " + file, e);
                    }
                }
            }
        }

        void checkInTransaction() {
            if (!inTransaction) {
                throw new IllegalStateException(
                        "Cannot modify managed objects outside of a write transaction.");
            }
        }

        Map<Object, RealmObject> table(Class<?> clazz) {
            Map<Object, RealmObject> table = tables.get(clazz.getName());
            if (table != null) {
                return table;
            }
            table = new LinkedHashMap<>();
            JsonArray rows = unread.remove(clazz.getName());
            if (rows != null) {
                Field pk = primaryKey(clazz);
                try {
                    for (JsonElement e : rows) {
                        RealmObject row = (RealmObject) GSON.fromJson(e, clazz);
                        row.store = this;
                        table.put(get(row, pk), row);
                    }
                } catch (RuntimeException e) {
                    if (!deleteIfMigrationNeeded) {
                        throw new IllegalStateException("Stored " + clazz.getName() + " rows do not fit the class", e);
                    }
                    // Only this class's rows are dropped here, and the other tables in the file
                    // are kept, while Realm's deleteRealmIfMigrationNeeded deletes the whole file.
                    // Gson also skips unknown JSON members and leaves missing ones at their
                    // defaults. So an added or removed field usually still parses here and the
                    // rows are kept, where Realm would treat it as a schema change.
                    table.clear(); // schema changed: the old rows are dropped
                }
            }
            tables.put(clazz.getName(), table);
            return table;
        }

        void delete(RealmObject row) {
            checkInTransaction();
            Map<Object, RealmObject> table = tables.get(row.getClass().getName());
            if (table == null || !table.values().remove(row)) {
                throw new IllegalStateException("Object is no longer valid to operate on.");
            }
            row.store = null;
        }

        void save() {
            JsonObject root = new JsonObject();
            for (Map.Entry<String, JsonArray> e : unread.entrySet()) {
                root.add(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, Map<Object, RealmObject>> e : tables.entrySet()) {
                JsonArray rows = new JsonArray();
                for (RealmObject row : e.getValue().values()) {
                    rows.add(GSON.toJsonTree(row));
                }
                root.add(e.getKey(), rows);
            }
            file.getParentFile().mkdirs();
            try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
                GSON.toJson(root, out);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot write " + file, e);
            }
        }
    }
}
