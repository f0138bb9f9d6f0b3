/*
 * Hosts a pager of chart fragments built from a JSON string argument. onCreate stores "data" and
 * "house_type"; onCreateView finds the pager, hides the tab strip and calls populateCharts. That
 * method parses the JSON and adds a single SimpleAvgChartFragment page, built from the "room"
 * object when present or with empty input otherwise.
 */
package com.galtavo.agent.newhouse.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zhuge.common.commonality.adapter.ViewPagerAdapter;
import com.galtavo.agent.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AvgChartFragment extends Fragment {

    public ViewPager viewPager;

    public String jsonData;
    /**
     * Default 1 applies only when there are no arguments; with arguments but no "house_type" key,
     * getInt sets it to 0.
     */
    public int houseType = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            jsonData = getArguments().getString("data");
            houseType = getArguments().getInt("house_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_avg_chart, container, false);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        // Tabs are hidden since populateCharts adds exactly one page.
        tabLayout.setVisibility(View.GONE);
        populateCharts(jsonData);

        return view;

    }

    public final void populateCharts(String data) {
        // Null or empty data leaves the pager without an adapter, so nothing is shown.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            List<Fragment> subFragments = new ArrayList<>();
            JSONObject node = json.optJSONObject("room");
            if (node != null) {
                subFragments.add(SimpleAvgChartFragment.newInstance(node.toString(), houseType));
            } else {
                // Without a "room" object the pager still gets one page, built with null data and
                // type 0.
                subFragments.add(SimpleAvgChartFragment.newInstance(null, 0));
            }
            ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), subFragments);
            viewPager.setAdapter(adapter);
            viewPager.setOffscreenPageLimit(3);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
