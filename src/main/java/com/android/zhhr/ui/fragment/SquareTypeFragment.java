/*
 * Shows one square type's name centred in a bare TextView built in code, with no layout file.
 */
package com.android.zhhr.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** The page of one square type (a plain page in this project): shows the type's name. */
public class SquareTypeFragment extends Fragment {

    /**
     * The name travels in the arguments Bundle under "name". The system keeps that Bundle when it
     * recreates the fragment, so onCreateView can read the name back.
     */
    public static SquareTypeFragment newInstance(String name) {
        SquareTypeFragment fragment = new SquareTypeFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(getArguments().getString("name"));
        return text;
    }
}
