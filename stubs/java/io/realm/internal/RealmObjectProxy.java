/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (the served Realm cannot load on a
 * JVM). The models' constructors test for it; the in-memory store in io.realm.Realm keeps plain
 * model objects, so no instance implements it.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    /** Called by a model's constructor when the instance is a managed proxy. */
    void realm$injectObjectContext();
}
