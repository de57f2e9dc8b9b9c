/*
 * Abstract base for fragment pager adapters; it only passes the FragmentManager on to
 * FragmentPagerAdapter.
 */
package com.fendetix.retailapp.ui.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class BasePagerAdapter extends FragmentPagerAdapter {

    public BasePagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
