/*
 * Copies styled XML attribute values onto a PercentLegendChart's public fields and records each
 * chart it styles in a weak set that hasStyled checks. style builds a TypedArray from the
 * attribute set, the styleable array and the default style. It sets a field only when its index
 * holds a value, so an unset attribute keeps the field's initializer value.
 */
package com.fendetix.retailapp.ui.views;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import io.sweers.barber.Barber;
import io.sweers.barber.WeakHashSet;

public class PercentLegendChart$$Barbershop<T extends PercentLegendChart> implements Barber.IBarbershop<T> {
    protected WeakHashSet lastStyledTargets = new WeakHashSet();

    @Override
    public void style(T target, AttributeSet set, int[] styleableRes, int defStyleAttributedRes, int defStyleRes) {
        // The target is recorded even when set is null and nothing is read.
        this.lastStyledTargets.add(target);
        if (set != null) {
            TypedArray a = target.getContext().obtainStyledAttributes(set, styleableRes, defStyleAttributedRes, defStyleRes);
            // Index 0 through 5 are positions in styleableRes, so each field gets the right
            // attribute only if the array lists them in this order.
            if (a.hasValue(0)) {
                target.backgroundRingColor = a.getColor(0, -1);
            }
            if (a.hasValue(1)) {
                target.arcColor = a.getColor(1, -1);
            }
            if (a.hasValue(2)) {
                target.chartWidth = a.getDimension(2, -1.0f);
            }
            if (a.hasValue(3)) {
                target.legendPosition = a.getInt(3, -1);
            }
            if (a.hasValue(4)) {
                target.legendTopTextColor = a.getColor(4, -1);
            }
            if (a.hasValue(5)) {
                target.totalTextColor = a.getColor(5, -1);
            }
            // The array is not touched after recycle, so every read must come before this line.
            a.recycle();
        }
    }

    protected boolean hasStyled(T target) {
        return this.lastStyledTargets.contains(target);
    }
}
