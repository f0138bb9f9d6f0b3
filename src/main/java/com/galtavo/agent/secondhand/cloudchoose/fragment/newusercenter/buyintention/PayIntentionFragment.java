/*
 * Shows a buyer's intention summary: a care-area sentence built from a string template, an
 * underlined description and a flow of profile tags, then chooses which sections are visible.
 * onCreateView inflates the layout and binds the views, so showIntention must only be called after
 * that, while the fragment is attached, because it uses both the bound views and getActivity().
 * All the data arrives through that one call; the fragment keeps no state of its own besides the
 * views.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.newusercenter.buyintention;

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

public class PayIntentionFragment extends BaseFragment {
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
     * The Bundle is empty, so this is the same as the no-argument constructor, with arguments
     * present but holding no keys.
     */
    public static PayIntentionFragment newInstance() {
        PayIntentionFragment fragment = new PayIntentionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_intention, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Expects a non-null bean whose getUser_profile() is non-null, since its size() is read below.
     * Each call replaces the text, the tags and the visibility outright, so repeat calls need no
     * clearing first.
     */
    public void showIntention(NewUserCenterEntity.DataBean dataBean) {
        if (!TextUtils.isEmpty(dataBean.getCareAreaStr())) {
            tvAiIntention.setText(Html.fromHtml(String.format(getActivity().getString(R.string.follow_intention_count), dataBean.getCareAreaStr())));
        } else {
            // An empty care area still fills the template, with a blank, so the fixed wording of
            // the resource stays on screen instead of the line being cleared.
            tvAiIntention.setText(Html.fromHtml(String.format(getActivity().getString(R.string.follow_intention_count), "")));
        }
        tvSeeIntentionContent.setText(dataBean.getDescStrEnd());
        // setFlags replaces the paint's whole flag set, so any flag set earlier is dropped and
        // only underline and anti-alias stay.
        tvSeeIntentionContent.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvSeeIntentionContent.getPaint().setAntiAlias(true);
        // Each profile string becomes one tag, inflated fresh from the item layout with no parent.
        TagAdapter tagAdapter = new TagAdapter<String>(dataBean.getUser_profile()) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) View.inflate(getActivity(), R.layout.item_locking_f8f8f8, null);
                tv.setText(s);
                return tv;
            }
        };
        tglNewDynamic.setAdapter(tagAdapter);
        // The empty state shows only when all three sources are empty; for example, care area ""
        // and description "" with one tag still shows the info block, with the dynamic row hidden
        // and the tag row shown.
        if (TextUtils.isEmpty(dataBean.getCareAreaStr()) && TextUtils.isEmpty(dataBean.getDescStrEnd()) && dataBean.getUser_profile().size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            llInfo.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            llInfo.setVisibility(View.VISIBLE);
            // The dynamic row stays visible if either the care area or the description has text.
            if (TextUtils.isEmpty(dataBean.getCareAreaStr()) && TextUtils.isEmpty(dataBean.getDescStrEnd())) {
                llDynamic.setVisibility(View.GONE);
            } else {
                llDynamic.setVisibility(View.VISIBLE);
            }
            if (dataBean.getUser_profile().size() == 0) {
                llIntention.setVisibility(View.GONE);
            } else {
                llIntention.setVisibility(View.VISIBLE);
            }
        }
    }
}
