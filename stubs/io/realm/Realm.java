/*
 * Stand-in for Realm for Android (io.realm:realm-android-library), whose native library runs on
 * Android only. It keeps the objects of the default configuration in memory, by class and by
 * their @PrimaryKey field, and has only the members that this project calls.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;
    /** The committed objects of the default configuration: class, then primary key, then object. */
    private static Map<Class<?>, Map<Object, RealmModel>> defaultStore;

    /** The instances that getDefaultInstance opened on this thread and close has not closed. */
    private static final ThreadLocal<Integer> openInstances = ThreadLocal.withInitial(() -> 0);

    private final Map<Class<?>, Map<Object, RealmModel>> store;
    private boolean closed;
    /** A copy of the store that the open write transaction changes; null outside one. */
    private Map<Class<?>, Map<Object, RealmModel>> pending;

    private Realm(Map<Class<?>, Map<Object, RealmModel>> store) {
        this.store = store;
    }

    /**
     * Nothing to load: the data lives in memory.
     */
    public static void init(Context context) {
    }

    /**
     * Each new default configuration starts with an empty store.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
        // Drops every stored object, whereas Realm keeps the data in its file when a default
        // configuration is set.
        defaultStore = new HashMap<>();
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        openInstances.set(openInstances.get() + 1);
        // Each call returns a new object over the shared store, while Realm hands out one
        // reference-counted instance per thread.
        return new Realm(defaultStore);
    }

    public static int getLocalInstanceCount(RealmConfiguration configuration) {
        // The configuration is ignored, unlike in Realm.
        return openInstances.get();
    }

    public void beginTransaction() {
        // An open transaction is replaced silently, while Realm throws on a nested
        // beginTransaction.
        pending = new HashMap<>();
        store.forEach((clazz, objects) -> pending.put(clazz, new LinkedHashMap<>(objects)));
    }

    public void commitTransaction() {
        store.clear();
        store.putAll(pending);
        pending = null;
    }

    public void cancelTransaction() {
        pending = null;
    }

    /**
     * An open write transaction is dropped.
     */
    @Override
    public void close() {
        pending = null;
        if (!closed) {
            closed = true;
            openInstances.set(openInstances.get() - 1);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Stores the object, or replaces the one with its primary key, and returns it managed by this
     * Realm.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        insertOrUpdate(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = this;
        }
        // Returns the given object itself, whereas Realm returns a managed copy.
        return object;
    }

    public void insertOrUpdate(RealmModel object) {
        Object key = primaryKey(object);
        writable().computeIfAbsent(object.getClass(), clazz -> new LinkedHashMap<>()).put(key, object);
    }

    void delete(RealmModel object) {
        Map<Object, RealmModel> objects = writable().get(object.getClass());
        if (objects != null) {
            objects.remove(primaryKey(object));
        }
    }

    /**
     * Inside a write transaction this Realm sees its own changes; else only committed ones.
     */
    <E extends RealmModel> List<E> find(Class<E> clazz, Predicate<Object> condition) {
        List<E> found = new ArrayList<>();
        Map<Class<?>, Map<Object, RealmModel>> objects = pending != null ? pending : store;
        for (RealmModel object : objects.getOrDefault(clazz, Collections.emptyMap()).values()) {
            if (condition.test(object)) {
                found.add(clazz.cast(object));
            }
        }
        return found;
    }

    private Map<Class<?>, Map<Object, RealmModel>> writable() {
        if (pending == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        return pending;
    }

    private static Object primaryKey(RealmModel object) {
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return RealmQuery.read(field, object);
            }
        }
        throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
    }
}
