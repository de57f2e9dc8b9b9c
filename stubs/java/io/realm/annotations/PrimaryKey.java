/*
 * Stand-in for Realm Java's @io.realm.annotations.PrimaryKey (the served Realm cannot load on a
 * JVM). Kept at run time: the in-memory store in Realm reads it by reflection and replaces objects
 * of a class by this field's value on insertOrUpdate.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
