/*
 * Stand-in for Realm Java's io.realm.RealmQuery (the served Realm cannot load on a JVM): the
 * conditions the project uses, each on a Java field of the model class, all of which must hold.
 * findAll / findFirst filter what the in-memory store (see Realm) holds for the class.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Builds a query as a list of tests, each reading one named field by reflection through
 * RealmStore. findAll runs them on each object the store holds for the class when it is called and
 * keeps those passing all; findFirst takes the first of these.
 */
public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private interface Condition {
        boolean test(Object fieldValue);
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        final Field field = RealmStore.field(clazz, fieldName);
        conditions.add(object -> condition.test(RealmStore.read(field, object)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v != null && (casing == Case.INSENSITIVE
                ? ((String) v).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                : ((String) v).contains(value)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return add(fieldName, v -> {
            for (Integer value : values) {
                if (sameNumber(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    private static boolean sameNumber(Object fieldValue, Number value) {
        if (fieldValue == null || value == null) {
            return fieldValue == value;
        }
        return ((Number) fieldValue).longValue() == value.longValue();
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmModel object : realm.store.all(clazz)) {
            if (matches(object)) {
                matches.add((E) object);
            }
        }
        return new RealmResults<>(realm, clazz, matches);
    }

    /** The first object that matches, or null. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private boolean matches(Object object) {
        for (Condition condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }
}
