/*
 * Part of the in-memory stand-in for Realm Java (the served Realm cannot load on a JVM): the data
 * of one configuration name, kept for the life of the process. Objects are kept per class, in
 * insertion order, as copies; an object replaces the one with the same @PrimaryKey value. The write
 * lock is held by the thread in a write transaction; the data as it was when the transaction began
 * is put back if the transaction is cancelled.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    /**
     * In this stub each configuration name maps to data held only in this process's memory, which
     * is lost when the process ends, unlike Realm, which keeps the data in a file that outlasts
     * the process.
     */
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new HashMap<>();

    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private Map<Class<?>, List<RealmModel>> beforeTransaction;

    static synchronized RealmStore named(String name) {
        RealmStore store = STORES.get(name);
        if (store == null) {
            store = new RealmStore();
            STORES.put(name, store);
        }
        return store;
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * In this stub a second begin() on a thread already in a transaction only takes the reentrant
     * lock again and keeps the first snapshot, so commit() or cancel() acts on the data only when
     * the hold count is back to 1, unlike Realm, which throws IllegalStateException on a nested
     * beginTransaction.
     */
    void begin() {
        writeLock.lock();
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                beforeTransaction = new HashMap<>();
                for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                    beforeTransaction.put(table.getKey(), new ArrayList<>(table.getValue()));
                }
            }
        }
    }

    void commit() {
        checkInTransaction();
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                beforeTransaction = null;
            }
        }
        writeLock.unlock();
    }

    void cancel() {
        checkInTransaction();
        if (writeLock.getHoldCount() == 1) {
            synchronized (this) {
                tables.clear();
                tables.putAll(beforeTransaction);
                beforeTransaction = null;
            }
        }
        writeLock.unlock();
    }

    synchronized List<RealmModel> all(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        RealmModel copy = copy(object);
        List<RealmModel> table = tables.get(copy.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(copy.getClass(), table);
        }
        Field key = primaryKey(copy.getClass());
        if (key != null) {
            Object id = read(key, copy);
            for (int i = 0; i < table.size(); i++) {
                if (Objects.equals(read(key, table.get(i)), id)) {
                    table.set(i, copy);
                    return;
                }
            }
        }
        table.add(copy);
    }

    synchronized void delete(Class<?> clazz, Collection<? extends RealmModel> objects) {
        checkInTransaction();
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            return;
        }
        for (RealmModel object : objects) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == object) {
                    table.remove(i);
                    break;
                }
            }
        }
    }

    synchronized void deleteAll() {
        checkInTransaction();
        tables.clear();
    }

    /** The field of that name, declared by the class or a superclass. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        synchronized (PRIMARY_KEYS) {
            if (!PRIMARY_KEYS.containsKey(clazz)) {
                Field key = null;
                for (Field field : instanceFields(clazz)) {
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
                PRIMARY_KEYS.put(clazz, key);
            }
            return PRIMARY_KEYS.get(clazz);
        }
    }

    private static List<Field> instanceFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /** A deep copy: nested models and lists are copied too, so the copy shares nothing mutable. */
    static <E> E copy(E object) {
        return copy(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object, Map<Object, Object> copies) {
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) object) {
                list.add(copy(element, copies));
            }
            return (E) list;
        }
        if (object instanceof Date) {
            return (E) new Date(((Date) object).getTime());
        }
        if (object instanceof byte[]) {
            return (E) ((byte[]) object).clone();
        }
        if (!(object instanceof RealmModel)) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return (E) done;
        }
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            copies.put(object, copy);
            for (Field field : instanceFields(object.getClass())) {
                field.set(copy, copy(field.get(object), copies));
            }
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot copy " + object.getClass().getName(), e);
        }
    }
}
