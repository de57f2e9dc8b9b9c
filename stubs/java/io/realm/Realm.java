/*
 * Stand-in for Realm Java's io.realm.Realm, because the served Realm (10.x) ships only Android
 * native libraries that cannot load on a JVM (and the checked-in generated mediator is for an
 * older, unserved Realm). An in-memory store with the calls the project makes: the data of each
 * configuration (its name in the app's files folder, as a Realm file would be) lives for the process and
 * is shared by every instance; objects are stored as
 * copies, keyed by their @PrimaryKey field where they have one; queries run on the models' Java
 * fields. Writes need a write transaction, which belongs to the thread that began it.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Realm implements java.io.Closeable {
    private static RealmConfiguration defaultConfiguration;
    /** The app's files folder, where configurations built after init keep their data. */
    static String directory;

    final RealmStore store;

    private Realm(RealmConfiguration configuration) {
        store = RealmStore.named(configuration.path);
    }

    /** Must be called before the first instance is opened; sets up the default configuration. */
    public static synchronized void init(Context context) {
        directory = context.getFilesDir().getPath();
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    /** Runs the body in a write transaction; if it throws, its changes are undone. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
        commitTransaction();
    }

    public void insertOrUpdate(RealmModel object) {
        store.insertOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel object : objects) {
            store.insertOrUpdate(object);
        }
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /** A detached deep copy, which later changes to the stored object do not reach. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return RealmStore.copy(realmObject);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(RealmStore.copy(object));
        }
        return copies;
    }

    /** Nothing to release: the data lives on for the other instances of the process. */
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
