/*
 * A single bar for the column chart, inflated from its own layout. Setters push height, width,
 * background style and value text straight into the child views. Height and sign changes also
 * decide, once layout has run, whether the value label sits inside the bar or above it.
 */
package com.fendetix.retailapp.ui.column

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.fendetix.retailapp.R
import com.fendetix.retailapp.afterLayout
import com.fendetix.retailapp.dpToPx
import com.fendetix.retailapp.inflate
import com.fendetix.retailapp.setVisible
import kotlinx.android.synthetic.main.v_column.view.*
import timber.log.Timber

class ColumnView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    init {
        inflate(R.layout.v_column, attach = true)
    }

    var columnHeight = 0
        set(value) {
            field = value

            // The bar is never drawn shorter than 5dp, so a zero value still shows a stub, while
            // columnHeight keeps the raw value for the label checks.
            columnView.layoutParams.height = if (value < dpToPx(5)) dpToPx(5) else value

            invalidateSignVisibility()

            Timber.v("$sign $columnHeight")
        }

    var columnWidth = 0
        set(value) {
            field = value

            layoutParams.width = value
        }

    /**
     * Only read inside invalidateSignVisibility, so set it before height or sign for it to take
     * effect.
     */
    var alwaysShowTopSign = false

    var style = ColumnStyle(R.drawable.bg_column_yellow, R.drawable.bg_column_header_yellow)
        set(value) {
            field = value

            columnHeaderView.setBackgroundResource(value.columnHeader)
            columnView.setBackgroundResource(value.columnBody)
        }

    var sign: String = ""
        set(value) {
            field = value

            columnValueInnerTextView.text = value
            columnValueOuterTextView.text = value

            invalidateSignVisibility()
        }

    // Shows the value inside the column when it is tall enough, otherwise above it
    private fun invalidateSignVisibility() {
        columnValueInnerTextView.afterLayout {
            // Exactly one label shows: the inner one for columns of 18dp or more unless forced to
            // the top, otherwise the outer one.
            columnValueInnerTextView.setVisible(!alwaysShowTopSign && dpToPx(18) <= columnHeight)
            columnValueOuterTextView.setVisible(
                alwaysShowTopSign || dpToPx(18) > columnHeight
            )

            (columnValueOuterTextView.layoutParams as LayoutParams).let {
                if (columnHeight == 0) {
                    it.addRule(ALIGN_PARENT_BOTTOM)
                } else {
                    it.removeRule(ALIGN_PARENT_BOTTOM)
                }
            }
        }
    }
}
