/*
 * Static rules screen. onCreateView inflates the rules layout without attaching it, and the
 * fragment framework then adds it to the container itself.
 */
package com.tk.android.tkframework.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tk.android.tkframework.R;

/**
 * Displays the rules of the game
 */
public class RulesFragment extends Fragment {


    public RulesFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_rules, container, false);
    }


}
