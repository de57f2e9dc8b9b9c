/*
 * Draws a drawable divider after each visible RecyclerView child, below it in vertical lists or to
 * its right in horizontal ones. getItemOffsets reserves dividerHeight pixels on that side of every
 * item, and onDraw paints the divider into that gap, so both rely on the same orientation and
 * size. The constructor passes the orientation through setOrientation, which rejects any value but
 * the two constants.
 */
package com.fendetix.retailapp.ui.views.dualScrolling;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
	
	public static final int HORIZONTAL_LIST = 0;
	public static final int VERTICAL_LIST = 1;

	private int mOrientation;
	/**
	 * Thickness in pixels; in horizontal lists it is used as the divider's width.
	 */
	private int dividerHeight;
	private Drawable divider;
	
	// Constructor
	public DividerItemDecoration(int orientation, Drawable divider, int dividerHeight) {
		this.divider = divider;
		this.dividerHeight = dividerHeight;
		setOrientation(orientation);
	}
	
	public void setOrientation(int orientation) {
		if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
			throw new IllegalArgumentException("invalid orientation");
		}
		mOrientation = orientation;
	}
	
	// Override Methods
	@Override
	public void onDraw(Canvas c, RecyclerView parent, 
						RecyclerView.State state) {
		super.onDraw(c, parent, state);
		// Any orientation other than VERTICAL_LIST is drawn horizontally, though setOrientation
		// only admits the two constants.
		if (mOrientation == VERTICAL_LIST) {
			drawVertical(c, parent);
		} else {
			drawHorizontal(c, parent);
		}
	}
	
	// Drawing List Methods
	public void drawVertical(Canvas c, RecyclerView parent) {
		final int left = parent.getPaddingLeft();
		final int right = parent.getWidth() - parent.getPaddingRight();
		
		final int childCount = parent.getChildCount();
		
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
					child.getLayoutParams();
			// The divider starts at the child's bottom plus its bottom margin, inside the gap from
			// getItemOffsets, and spans the parent's width between paddings.
			final int top = child.getBottom() + params.bottomMargin;
			final int bottom = top + dividerHeight;
			
			divider.setBounds(left, top, right, bottom);
			
			divider.draw(c);			
		}
	}
	
	public void drawHorizontal(Canvas c, RecyclerView parent) {
		final int top = parent.getPaddingTop();
		final int bottom = parent.getHeight() - parent.getPaddingBottom();
		
		final int childCount = parent.getChildCount();
		
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			
			final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
					child.getLayoutParams();
			// Same as drawVertical turned sideways: starts after the right margin and spans the
			// parent's height between paddings.
			final int left = child.getRight() + params.rightMargin;
			final int right = left + dividerHeight;
			
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
	
	@Override
	public void getItemOffsets(Rect outRect, View view, 
							RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		
		if (mOrientation == VERTICAL_LIST) {
			// Every item, including the last, gets the gap below or to the right.
			outRect.set(0, 0, 0, dividerHeight);
		} else {
			outRect.set(0, 0, dividerHeight, 0);
		}
	}
}
