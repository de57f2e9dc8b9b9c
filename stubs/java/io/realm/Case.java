/*
 * Stand-in for Realm Java's io.realm.Case (the served Realm cannot load on a JVM): whether the
 * string conditions of RealmQuery compare case-sensitively.
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
