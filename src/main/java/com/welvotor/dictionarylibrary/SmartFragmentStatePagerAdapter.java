package com.welvotor.dictionarylibrary;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Keeps a reference to each live fragment by position, so callers can reach a page's fragment
 * without recreating it.
 */
public abstract class SmartFragmentStatePagerAdapter extends
        FragmentStatePagerAdapter {
    // Sparse array to keep track of registered fragments in memory
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public SmartFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    // Remove the reference when it was destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before the parent destroys the fragment, so getRegisteredFragment
        // returns null for pages that are gone.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    // Returned a registered fragment
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    // Record the fragment when it was created
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container,
                position);
        // Positions that were never built, or were destroyed, are absent and return null.
        registeredFragments.put(position, fragment);
        return fragment;
    }
}
