/*
 * Tracks scroll state and a rough up/down direction for a RecyclerView, and removes itself the
 * first time scrolling returns to idle, so it serves one scroll. onScrollStateChanged records the
 * state, captures a starting value once, and resets the direction when idle. onScrolled sets the
 * direction by comparing each dy with that starting value.
 */
package com.fendetix.retailapp.ui.views.dualScrolling;

import androidx.recyclerview.widget.RecyclerView;

public class SelfRemovingOnScrollListener extends RecyclerView.OnScrollListener {
    
	// 	Members	
	private int scrollState;
	private ScrollDirection scrollDirection = SelfRemovingOnScrollListener
			.ScrollDirection.NONE;
	private int previousDy = -1;
    
    // Override Methods
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, 
                                    int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Detaches on idle, so a new instance must be added for the next scroll.
            recyclerView.removeOnScrollListener(this);
        }
        if (isScrolled() && previousDy < 0) {
        	// Captured only once, when scrolling first starts while previousDy is still -1.
        	previousDy = recyclerView.getScrollY();
        }
        if (!isScrolled()) {
        	scrollDirection = SelfRemovingOnScrollListener
        			.ScrollDirection.NONE;
        }
    }
    
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    	super.onScrolled(recyclerView, dx, dy);
    	// DOWN when dy is below previousDy, otherwise UP; e.g. previousDy 0 and dy -5 give DOWN,
    	// dy 0 gives UP.
    	scrollDirection = (previousDy > dy) ? 
    			SelfRemovingOnScrollListener.ScrollDirection.DOWN : 
    			SelfRemovingOnScrollListener.ScrollDirection.UP;
    }
    
    // Gettters & Setters
    public ScrollDirection getScrollDirrection() {
    	return scrollDirection;
    }
    
    // Public Methods
    public boolean isScrolled() {
        return scrollState != RecyclerView.SCROLL_STATE_IDLE;
    }
    
    // Enum
    public enum ScrollDirection {
    	NONE,
    	UP,
    	DOWN
    }
}
