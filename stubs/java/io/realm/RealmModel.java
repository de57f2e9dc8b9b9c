/*
 * Stand-in for Realm Java's io.realm.RealmModel, because the served Realm (10.x) ships only
 * Android native libraries that cannot load on a JVM. Marker for the classes the in-memory store
 * (see Realm) keeps.
 */
package io.realm;

public interface RealmModel {
}
