package com.galtavo.agent.newhouse;

import com.galtavo.agent.R;
import com.zhuge.common.tools.base.BaseActivity;

/** A screen that hosts one fragment in its container, as the new-home screens host theirs. */
public class FragmentHost extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_enterprise_buy;
    }

    @Override
    public String getTitleString() {
        return "";
    }
}
