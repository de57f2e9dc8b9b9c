/*
 * Stand-in for Realm Java's io.realm.RealmList (the served Realm cannot load on a JVM): a plain
 * list held by the models; the in-memory store in Realm copies it element by element.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** The first element; throws IndexOutOfBoundsException when the list is empty. */
    public E first() {
        return get(0);
    }
}
