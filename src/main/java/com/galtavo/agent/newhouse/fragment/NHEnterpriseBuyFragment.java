/*
 * Shows a payment page by placing a NoScrollWebviewFragment, loaded with the pay URL from
 * ApiConstants, into container_layout of this fragment's own layout.
 */
package com.galtavo.agent.newhouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.constants.ApiConstants;
import com.galtavo.agent.R;

public class NHEnterpriseBuyFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enterprise_buy, container, false);
        String pay_url = ApiConstants.getInstance().getPay();
        // replace keeps at most one child in the container each time the view is created;
        // commitAllowingStateLoss commits even after state has been saved, at the cost that the
        // change may not be restored.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container_layout, NoScrollWebviewFragment.newInstance(pay_url))
                .commitAllowingStateLoss();
        return view;
    }

}
