/*
 * Stand-in for Realm Java's io.realm.RealmResults (the served Realm cannot load on a JVM): the
 * read-only list of objects a RealmQuery found in the in-memory store (see Realm), as they were
 * when the query ran.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> objects;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        this.realm = realm;
        this.clazz = clazz;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** The same objects in ascending order of the field, nulls first; equal values keep their order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        final Field field = RealmStore.field(clazz, fieldName);
        List<E> sorted = new ArrayList<>(objects);
        Collections.sort(sorted, (a, b) -> {
            Comparable x = (Comparable) RealmStore.read(field, a);
            Comparable y = (Comparable) RealmStore.read(field, b);
            if (x == null || y == null) {
                return x == null ? (y == null ? 0 : -1) : 1;
            }
            return x.compareTo(y);
        });
        return new RealmResults<>(realm, clazz, sorted);
    }

    /** Deletes these objects from the store; needs a write transaction. */
    public void deleteAllFromRealm() {
        realm.store.delete(clazz, objects);
        objects.clear();
    }
}
