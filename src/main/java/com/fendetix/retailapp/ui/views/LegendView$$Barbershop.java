/*
 * Applies a LegendView's XML attributes. Each call first records the target in a weak set that
 * hasStyled checks, even when attrs is null. If attrs is present, it reads styleable index 0 into
 * color, defaulting to -1 (opaque white), and index 1 into title, then recycles the TypedArray.
 */
package com.fendetix.retailapp.ui.views;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import io.sweers.barber.Barber;
import io.sweers.barber.WeakHashSet;

public class LegendView$$Barbershop<T extends LegendView> implements Barber.IBarbershop<T> {
  protected WeakHashSet lastStyledTargets = new WeakHashSet();

  @Override
  public void style(T target, AttributeSet attrs, int[] styleables, int defStyleAttr,
      int defStyleRes) {
    lastStyledTargets.add(target);

    if(attrs == null) {
      return;
    }

    TypedArray a = target.getContext().obtainStyledAttributes(attrs,styleables, defStyleAttr, defStyleRes);

    // The hasValue guards keep a field's prior value when its attribute is absent.
    if(a.hasValue(0)) target.color = a.getColor(0, -0x1);
    if(a.hasValue(1)) target.title = a.getString(1);

    a.recycle();
  }

  protected boolean hasStyled(T target) {
    return lastStyledTargets.contains(target);
  }
}
