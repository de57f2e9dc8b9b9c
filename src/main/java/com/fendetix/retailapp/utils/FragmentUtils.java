package com.fendetix.retailapp.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Fragment navigation of the BaseActivity screens. The fragment's simple class name is its tag
 * and back-stack name; with addToBackStack Back returns to the previous fragment.
 */
public final class FragmentUtils {

    private FragmentUtils() {
    }

    public static void commitFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, boolean addToBackStack) {
        commit(fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName()), fragment, addToBackStack);
    }

    public static void addFragment(FragmentManager fragmentManager, int containerId, Fragment fragment, boolean addToBackStack) {
        commit(fragmentManager.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getSimpleName()), fragment, addToBackStack);
    }

    private static void commit(FragmentTransaction transaction, Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        transaction.commit();
    }
}
