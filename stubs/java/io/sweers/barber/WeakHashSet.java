/*
 * Stand-in for Barber's io.sweers.barber.WeakHashSet (Barber is not served by any registry): a set
 * that holds its elements weakly, so the checked-in $$Barbershop classes can remember the targets
 * they styled without keeping them alive.
 */
package io.sweers.barber;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public class WeakHashSet<E> extends AbstractSet<E> {
    private final Set<E> elements = Collections.newSetFromMap(new WeakHashMap<E, Boolean>());

    @Override
    public boolean add(E element) {
        return elements.add(element);
    }

    @Override
    public boolean contains(Object element) {
        return elements.contains(element);
    }

    @Override
    public Iterator<E> iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
