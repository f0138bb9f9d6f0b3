package com.galtavo.mine.common.setting;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.mine.R;
import com.galtavo.mine.common.adapter.PermissionSettingAdapter;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.PermissionManagerUtils;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionItem;

/**
 * 权限管理: the permissions the app asks for and what each is used for; a tapped one opens the
 * system's permission settings of this app.
 */
@Route(path = "/mine/permission_settings", name = "权限管理")
public class PermissionSettingActivity extends BaseActivity {

    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public String getTitleString() {
        return getString(R.string.permission_manage);
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.permission_setting_titles);
        String[] descs = getResources().getStringArray(R.array.permission_setting_descs);
        List<PermissionItem> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            items.add(new PermissionItem(titles[i], descs[i]));
        }
        PermissionSettingAdapter adapter = new PermissionSettingAdapter(items);
        adapter.setOnItemClickListener((a, view, position) -> PermissionManagerUtils.gotoPermissionManager(this));
        recyclerView = findViewById(R.id.permission_setting_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }
}
