/*
 * Inflates fragment_my_infos without attaching it to the container, which leaves attachment to the
 * fragment manager; it holds no state or other logic.
 */
package com.lanlevio.brandalley.ui.my_infos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanlevio.brandalley.R;

/**
 * A placeholder fragment containing a simple view.
 */
public class MyInfosActivityFragment extends Fragment {

    public MyInfosActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_infos, container, false);
    }
}
