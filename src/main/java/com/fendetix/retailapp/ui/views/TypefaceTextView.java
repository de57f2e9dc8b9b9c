/*
 * A text view that loads its typeface from an asset file named either in its styled attribute or
 * passed to setCustomTypeface. Loaded typefaces are cached by file name in a static map shared by
 * all instances. Every constructor path runs prepare, which creates the map before any lookup can
 * reach it.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.fendetix.retailapp.R;

import java.util.HashMap;
import java.util.Map;

public class TypefaceTextView extends AppCompatTextView {
    /**
     * Keyed by asset path. The map is created lazily in prepare and is never emptied.
     */
    private static Map<String, Typeface> typefaces;

    public TypefaceTextView(Context context) {
        this(context, null);
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        prepare(attrs);
    }

    public void setCustomTypeface(String fontName) {
        Typeface tf = getTypeface(fontName);
        if (tf != null) {
            setTypeface(tf);
        }
    }

    private void prepare(AttributeSet attrs) {
        if (null == typefaces) {
            typefaces = new HashMap<>();
        }
        // In the layout editor no font is loaded, but the map is still created.
        if (isInEditMode()) {
            return;
        }
        final Typeface typeface = getTextTypeface(attrs);
        if (null != typeface) {
            setTypeface(typeface);
        }
    }

    private Typeface getTextTypeface(AttributeSet attrs) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        if (null != typedArray) {
            // Index 0 is the first attribute in the TypefaceTextView styleable.
            final String fontName = typedArray.getString(0);
            final Typeface customTypeface = fontName != null ? getTypeface(fontName) : null;
            typedArray.recycle();
            return customTypeface;
        }

        return null;
    }

    private Typeface getTypeface(String fontName) {
        if (fontName == null) {
            return null;
        }

        // Typeface.createFromAsset throws when the asset is missing, so a failed load is never
        // stored here.
        if (typefaces.containsKey(fontName)) {
            return typefaces.get(fontName);
        } else {
            final Typeface typeface = getTypefaceFromAssets(fontName);
            // The first load of a name goes into the map. Later lookups from any instance reuse
            // that object.
            typefaces.put(fontName, typeface);
            return typeface;
        }
    }

    private Typeface getTypefaceFromAssets(String fontName) {
        return Typeface.createFromAsset(getContext().getAssets(), fontName);
    }
}
