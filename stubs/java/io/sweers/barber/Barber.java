/*
 * Stand-in for Barber (io.sweers.barber), because no registry serves it. style() finds the
 * checked-in <TargetClass>$$Barbershop generated for the target's class (or the nearest superclass
 * that has one), keeps one instance per class and lets it read the styled attributes into the
 * target.
 */
package io.sweers.barber;

import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

public class Barber {
    private static final Map<Class<?>, IBarbershop<Object>> BARBERSHOPS = new HashMap<>();

    public static void style(Object target, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        style(target, attrs, styleable, defStyleAttr, 0);
    }

    public static void style(Object target, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        barbershopFor(target.getClass()).style(target, attrs, styleable, defStyleAttr, defStyleRes);
    }

    @SuppressWarnings("unchecked")
    private static synchronized IBarbershop<Object> barbershopFor(Class<?> targetClass) {
        IBarbershop<Object> barbershop = BARBERSHOPS.get(targetClass);
        if (barbershop != null) {
            return barbershop;
        }
        for (Class<?> c = targetClass; c != null; c = c.getSuperclass()) {
            try {
                Class<?> generated = Class.forName(c.getName() + "$$Barbershop", true, c.getClassLoader());
                barbershop = (IBarbershop<Object>) generated.getDeclaredConstructor().newInstance();
                BARBERSHOPS.put(targetClass, barbershop);
                return barbershop;
            } catch (ClassNotFoundException e) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create the Barbershop of " + c.getName(), e);
            }
        }
        throw new RuntimeException("No Barbershop found for " + targetClass.getName());
    }

    public interface IBarbershop<T> {
        void style(T target, AttributeSet set, int[] styleableRes, int defStyleAttr, int defStyleRes);
    }
}
