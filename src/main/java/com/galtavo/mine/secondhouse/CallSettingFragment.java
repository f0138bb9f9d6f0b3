/*
 * Shows one of three call-setting layouts, picked by an integer "type" that onCreate reads from
 * the fragment arguments and onCreateView switches on. onCreate must run first so that type is set
 * before inflation.
 */
package com.galtavo.mine.secondhouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhuge.common.tools.base.BaseFragment;
import com.galtavo.mine.R;

public class CallSettingFragment extends BaseFragment {

    /**
     * Picks the layout. It stays 0 when there is no arguments bundle, and becomes 1 when the
     * bundle has no "type" key.
     */
    public int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            type = getArguments().getInt("type",1);
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        // Only 1, 2 and 3 inflate a layout. Any other value, including the default 0, leaves view
        // null, and null is returned.
        switch (type){
            case 1:
                view = inflater.inflate(R.layout.fragment_call_setting1,container,false);
                break;
            case 2:
                view = inflater.inflate(R.layout.fragment_call_setting2,container,false);
                break;
            case 3:
                view = inflater.inflate(R.layout.fragment_call_setting3,container,false);
                break;
        }
        return view;
    }
}
