/*
 * Shows a user's buying intention: a line about the areas they follow, an underlined description,
 * and a flow of profile tags. The views are bound when the view is created. bindData then fills
 * them and switches between an empty state and the info panel, whose two sections hide on their
 * own when their data is blank.
 */
package com.galtavo.agent.newhouse.fragment.newusercenter.buyintention;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.ui.flowlayout.FlowLayout;
import com.zhuge.common.ui.flowlayout.TagAdapter;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;
import com.galtavo.agent.R;

public class NHPayIntentionFragment extends BaseFragment {
    @BindView(R.id.tv_ai_intention)
    public TextView tvAiIntention;
    @BindView(R.id.tv_see_intention)
    public TextView tvSeeIntention;
    @BindView(R.id.tv_see_intention_content)
    public TextView tvSeeIntentionContent;
    @BindView(R.id.tgl_new_dynamic)
    public TagFlowLayout tglNewDynamic;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.ll_dynamic)
    public LinearLayout llDynamic;
    @BindView(R.id.ll_intention)
    public LinearLayout llIntention;

    /**
     * The bundle is empty. All content arrives later through bindData.
     */
    public static NHPayIntentionFragment newInstance() {
        NHPayIntentionFragment fragment = new NHPayIntentionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nh_pay_intention, container, false);
        // Fills the annotated fields. bindData needs this to have run, or every view field is
        // null.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Assumes getUser_profile() is not null, since its size is read. Example: an empty care-area
     * string, a description "x" and an empty profile list show the info panel with the dynamic
     * section visible and the intention section hidden.
     */
    public void bindData(NewUserCenterEntity.DataBean userCenterData) {
        if (!TextUtils.isEmpty(userCenterData.getCareAreaStr())) {
            tvAiIntention.setText(Html.fromHtml(String.format(getActivity().getString(R.string.follow_intention_count), userCenterData.getCareAreaStr())));
        } else {
            // An empty care-area string still formats the template, so the fixed text renders with
            // an empty slot.
            tvAiIntention.setText(Html.fromHtml(String.format(getActivity().getString(R.string.follow_intention_count), "")));
        }
        tvSeeIntentionContent.setText(userCenterData.getDescStrEnd());
        // setFlags replaces all of the paint's flags, so anti-aliasing has to be set again here
        // alongside the underline.
        tvSeeIntentionContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);  //下划线
        tvSeeIntentionContent.getPaint().setAntiAlias(true);//抗锯齿
        // Each profile string becomes one inflated tag view, and a new adapter replaces the
        // previous tag list on every call.
        TagAdapter<String> tagAdapter = new TagAdapter<String>(userCenterData.getUser_profile()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) View.inflate(NHPayIntentionFragment.this.getActivity(), R.layout.item_locking_f8f8f8, null);
                tv.setText(s);
                return tv;
            }
        };
        tglNewDynamic.setAdapter(tagAdapter);
        // The empty state shows only when all three sources are blank. Otherwise the info panel
        // shows and each section decides its own visibility below.
        if (TextUtils.isEmpty(userCenterData.getCareAreaStr()) && TextUtils.isEmpty(userCenterData.getDescStrEnd()) && userCenterData.getUser_profile().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            // 判断最近动态是否隐藏
            if (TextUtils.isEmpty(userCenterData.getCareAreaStr()) && TextUtils.isEmpty(userCenterData.getDescStrEnd())) {
                llDynamic.setVisibility(View.GONE);
            } else {
                llDynamic.setVisibility(View.VISIBLE);
            }
            // 判断意向布局是否隐藏
            if (userCenterData.getUser_profile().size() == 0) {
                llIntention.setVisibility(View.GONE);
            } else {
                llIntention.setVisibility(View.VISIBLE);
            }
        }
    }
}
