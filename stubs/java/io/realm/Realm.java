// Stand-in for Realm Java, whose native part cannot load on the JVM. The stand-in keeps objects
// in memory; this file holds the process-wide store and the write transactions.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every instance reads and writes the same process-wide store. Reads may run on any thread.
 * A write transaction belongs to the calling thread, as in Realm, where all instances on one
 * thread share their transaction. Changes are visible to other threads at once; there is no
 * isolation and no write lock.
 */
public class Realm implements Closeable {
    /** Objects per model class, in insertion order. Guarded by STORE. */
    private static final Map<Class<?>, Set<RealmObject>> STORE = new LinkedHashMap<>();
    private static final ThreadLocal<Journal> TRANSACTION = new ThreadLocal<>();

    /** What one transaction added and removed, so that it can be undone. */
    private static final class Journal {
        final List<RealmObject> created = new ArrayList<>();
        final List<RealmObject> deleted = new ArrayList<>();
    }

    private Realm() {
    }

    /**
     * Nothing to set up: the store needs no files or native library.
     */
    public static synchronized void init(Context context) {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Instantiates the model through its no-arg constructor and adds it to the store.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        Journal journal = journal();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public no-arg constructor", e);
        }
        synchronized (STORE) {
            STORE.computeIfAbsent(clazz, c -> new LinkedHashSet<>()).add(object);
        }
        journal.created.add(object);
        return object;
    }

    /**
     * Deletes every object of the class.
     */
    public void delete(Class<? extends RealmObject> clazz) {
        for (RealmObject object : snapshot(clazz)) {
            remove(object);
        }
    }

    public void beginTransaction() {
        if (TRANSACTION.get() != null) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        TRANSACTION.set(new Journal());
    }

    /**
     * Keeps the changes, and sets to null every link that points at an object deleted in this
     * transaction.
     */
    public void commitTransaction() {
        Journal journal = journal();
        TRANSACTION.remove();
        unlink(journal.deleted);
    }

    /**
     * Takes the objects created in this transaction out again and puts the deleted ones back.
     * Field values written in the transaction are not restored, and links to the objects taken
     * out become null.
     */
    public void cancelTransaction() {
        Journal journal = journal();
        TRANSACTION.remove();
        synchronized (STORE) {
            // Put back first, then take out, so an object created and deleted here ends up out.
            for (RealmObject object : journal.deleted) {
                STORE.get(object.getClass()).add(object);
            }
            for (RealmObject object : journal.created) {
                STORE.get(object.getClass()).remove(object);
            }
        }
        unlink(journal.created);
    }

    public boolean isInTransaction() {
        return TRANSACTION.get() != null;
    }

    private boolean closed;

    /**
     * Nothing to release: the store lives as long as the process.
     */
    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The stored objects of a class at this moment. */
    @SuppressWarnings("unchecked")
    static <E extends RealmObject> List<E> snapshot(Class<E> clazz) {
        synchronized (STORE) {
            return new ArrayList<>((Set<E>) objectsOf(clazz));
        }
    }

    /** Deletes one object; called by RealmObject.deleteFromRealm and RealmResults. */
    static void remove(RealmObject object) {
        Journal journal = journal();
        boolean removed;
        synchronized (STORE) {
            removed = objectsOf(object.getClass()).remove(object);
        }
        if (removed) {
            journal.deleted.add(object);
        }
    }

    private static Set<RealmObject> objectsOf(Class<?> clazz) {
        Set<RealmObject> objects = STORE.get(clazz);
        return objects != null ? objects : Collections.emptySet();
    }

    private static Journal journal() {
        Journal journal = TRANSACTION.get();
        if (journal == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
        return journal;
    }

    /** Sets to null every link field of a stored object that points at one of the objects. */
    private static void unlink(List<RealmObject> gone) {
        if (gone.isEmpty()) {
            return;
        }
        Set<Object> targets = Collections.newSetFromMap(new IdentityHashMap<>());
        targets.addAll(gone);
        for (Class<?> clazz : storedClasses()) {
            List<Field> links = new ArrayList<>();
            for (Field field : clazz.getFields()) {
                if (RealmObject.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                    links.add(field);
                }
            }
            if (links.isEmpty()) {
                continue;
            }
            try {
                for (RealmObject object : snapshot(clazz.asSubclass(RealmObject.class))) {
                    for (Field link : links) {
                        if (targets.contains(link.get(object))) {
                            link.set(object, null);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static List<Class<?>> storedClasses() {
        synchronized (STORE) {
            return new ArrayList<>(STORE.keySet());
        }
    }
}
