/*
 * Adapts the shared TouristsFragment list to new-house buyers: it tags want-to-buy requests with a
 * new-house api type and fills in the empty state. The empty state depends on the user's VIP
 * status. Paying users are sent to promote listings by closing the activity and posting an event;
 * others are routed to the renewal screen.
 */
package com.galtavo.agent.newhouse.fragment;

import android.os.Bundle;
import android.view.View;

import com.zhuge.common.commonality.fragment.TouristsFragment;
import com.zhuge.common.event.NHToPromoteEvent;
import com.zhuge.common.event.TouristEvent;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;

import java.util.Map;

import api.HouseApi;

import org.greenrobot.eventbus.EventBus;

import router.Router;

import io.reactivex.Observable;

public class NHTouristsFragment extends TouristsFragment {

    /**
     * The clicked view is ignored, so the method fits View.OnClickListener as a method reference;
     * it routes to "/app/renew" with an empty bundle and refresh set to true.
     */
    public static void openRenew(View v) {
        Bundle extras = new Bundle();
        Router.getInstance().build("/app/renew")
                .withBundle("bundle", extras)
                .withBoolean("refresh", true)
                .navigation();
    }

    @Override
    public void onTouristHandle(TouristEvent event) {

    }

    @Override
    public Observable createWantToBuyUrl(Map<String, String> map) {
        // Mutates the caller's map, so the same map carries "apiType" after the call.
        map.put("apiType", "newhouse_qg");
        return HouseApi.getInstance().getWantToBuyList(map);
    }

    @Override
    public void emptyWantToBuy() {
        // Any vip_status above 0 counts as paying; 0 or below gets the pay prompt.
        if (UserSystemTool.getUserStatus().getVip_status() > 0) {
            emptyView.setVisibility(View.VISIBLE);
            textEmpty.setVisibility(View.VISIBLE);
            textEmpty.setText("楼盘被推广才可以获得购房潜客～");
            text_empty_setting.setText("去推广");
            img_empty_view.setImageResource(R.mipmap.icon_empty_nh_customer);
            img_empty_view.setVisibility(View.VISIBLE);
            text_empty_setting.setVisibility(View.VISIBLE);
            text_empty_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity is finished first, then an event with target position 0 is
                    // posted to the default EventBus for its subscribers.
                    getActivity().finish();
                    NHToPromoteEvent toPromoteEvent = new NHToPromoteEvent();
                    toPromoteEvent.setToPosition(0);
                    EventBus.getDefault().post(toPromoteEvent);
                }
            });
        } else {
            emptyView.setVisibility(View.VISIBLE);
            textEmpty.setVisibility(View.VISIBLE);
            textEmpty.setText("本功能仅限付费经纪人使用哦~");
            text_empty_setting.setText("去付费");
            img_empty_view.setImageResource(R.mipmap.icon_empty_nh_customer);
            img_empty_view.setVisibility(View.VISIBLE);
            text_empty_setting.setVisibility(View.VISIBLE);
            // Same empty-state layout as the paying branch, but the button opens renewal.
            text_empty_setting.setOnClickListener(NHTouristsFragment::openRenew);
        }
    }

}
