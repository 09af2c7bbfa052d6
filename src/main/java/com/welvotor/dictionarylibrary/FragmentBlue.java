/*
 * Shows a fixed page: the fragment inflates the fragment_blue layout and keeps no state or logic
 * of its own.
 */
package com.welvotor.dictionarylibrary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class FragmentBlue extends Fragment {

    private static final String TAG = FragmentBlue.class.getSimpleName();

    public FragmentBlue() {
        // Required empty public constructor
    }

    /**
     * Passes false for attach because the fragment host adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_blue, container, false);
    }

}
