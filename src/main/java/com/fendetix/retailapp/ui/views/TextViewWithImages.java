/*
 * Every setText call goes through withImages, which copies the text into a SpannableString and
 * lays an ImageSpan over each matched tag, so the view always ends up holding a spannable buffer.
 */
package com.fendetix.retailapp.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text view for the empty-list hints: each [img src=name/] in its text is drawn as the drawable of
 * that name, scaled to the text size. A name with no drawable stays as text.
 */
public class TextViewWithImages extends TypefaceTextView {

    /**
     * The closing slash is optional, so both [img src=logo/] and [img src=logo] match; group 1 is
     * the name, limited to letters, digits and underscores.
     */
    private static final Pattern IMAGE_TAG = Pattern.compile("\\[img src=([a-zA-Z0-9_]+)/?\\]");

    public TextViewWithImages(Context context) {
        super(context);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The caller's buffer type is replaced by SPANNABLE so the spans stay attached; a null
        // text is passed on as null rather than wrapped.
        super.setText(text == null ? null : withImages(text), BufferType.SPANNABLE);
    }

    private Spannable withImages(CharSequence text) {
        Spannable spannable = new SpannableString(text);
        Matcher matcher = IMAGE_TAG.matcher(text);
        // Each image becomes a square of the text size in whole pixels, so 14.7 px text gives a 14
        // by 14 bound.
        int size = (int) getTextSize();
        while (matcher.find()) {
            // getIdentifier returns 0 for an unknown name and the null check covers a drawable
            // that cannot be loaded; in both cases the tag stays as plain text.
            int id = getResources().getIdentifier(matcher.group(1), "drawable", getContext().getPackageName());
            Drawable drawable = id == 0 ? null : ContextCompat.getDrawable(getContext(), id);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, size, size);
            // The span covers the whole tag, so its characters remain in the text but are drawn as
            // the image.
            spannable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE),
                    matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
