/*
 * Stand-in for Realm Java's io.realm.RealmObject (the served Realm cannot load on a JVM): the base
 * class of the project's Realm models, kept by the in-memory store in Realm.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
