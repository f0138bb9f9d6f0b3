/*
 * Shows one pending-listing list at a time inside fl_content, using a ToBeReleasedChildFragment
 * built with type 1 (second-hand) or type 2 (rent). newInstance packs three values into the
 * arguments. onCreateView reads them back along with the user's city role. onViewCreated then
 * builds the children, attaches the radio listener and may preselect the rent tab. The host later
 * pushes fresh counts and a scroll flag through updateChildParams and setChildrenState, and both
 * are cached here so that children rebuilt on a tab switch get the latest values.
 */
package com.galtavo.agent.secondhand.cloudchoose.fragment.housemanager.waithousemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.tools.base.BaseFragment;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.activity.housemanager.HouseManagerActivity;

public class ToBeReleasedRoomFragment extends BaseFragment {
    @BindView(R.id.rb_rent_house)
    public RadioButton mRbRentHouse;
    public int payMaxCount;
    public int collMaxCount;
    /**
     * Starts at 0 and changes only through updateChildParams; each child built afterwards receives
     * it.
     */
    public int currentTab;
    /**
     * Taken from the arguments. A value of 1 makes onViewCreated check the rent button; any other
     * value leaves the second-hand list showing.
     */
    public int currentItem;
    public ToBeReleasedChildFragment rentFragment;
    public ToBeReleasedChildFragment secondHandFragment;
    /**
     * Tested as a substring: a role such as "1,2" contains "2" and enables the rent tab, while
     * "1", an empty role or a null role hides the radio group.
     */
    public String cityOpenRole;
    @BindView(R.id.rg_layout)
    public RadioGroup radioGroup;

    public static int defaultOffset;
    public static int defaultLimit = 30;
    /**
     * Boxed so that null can mean the host never called setChildrenState; in that case
     * onRadioChecked leaves new children at their own default.
     */
    private Boolean childrenScrollable;
    /**
     * The bundle keys must match the ones onCreateView reads, since getInt returns 0 for an absent
     * key.
     */
    public static ToBeReleasedRoomFragment newInstance(int payMaxCount, int collMaxCount, int currentItem) {

        ToBeReleasedRoomFragment fragment =  new ToBeReleasedRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("payMaxCount",payMaxCount);
        bundle.putInt("coll_max_count",collMaxCount);
        bundle.putInt("current_item",currentItem);

        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Every check builds a fresh child with the current counts and tab and replaces whatever
     * fl_content held, so switching tabs never reuses an earlier instance. Ids other than the two
     * buttons change nothing.
     */
    private void onRadioChecked(RadioGroup radioGroup, int checkId) {
        switch (checkId) {
            case R.id.rb_house://二手房标签
                StatisticsUtils.reportCBtnClick(getActivity(),"待发房源页_二手房标签");
                secondHandFragment = ToBeReleasedChildFragment.newInstance(1, payMaxCount, collMaxCount, currentTab);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_content, secondHandFragment)
                        .commit();
                break;
            case R.id.rb_rent_house://租房标签
                StatisticsUtils.reportCBtnClick(getActivity(),"待发房源页_租房标签");
                rentFragment = ToBeReleasedChildFragment.newInstance(2, payMaxCount, collMaxCount, currentTab);
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.fl_content, rentFragment)
                        .commit();
                break;
            default:
                break;
        }
        // Pushes the cached scroll flag into the newly built child so it matches the state the
        // host last set.
        if (childrenScrollable != null) {
            setChildrenState(childrenScrollable);
        }
    }

    @Override
    public void initView() {
        //设置点击事件
        if (!LogicOlderUtil.isEmpty(cityOpenRole)) {
            if (cityOpenRole.contains("2")) {//该城市既有二手房又有租房
                // Without this listener, checking a button only changes how it looks and never
                // swaps the child.
                radioGroup.setOnCheckedChangeListener((radioGroup, i) -> ToBeReleasedRoomFragment.this.onRadioChecked(radioGroup,i));
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_to_be_released_room, container, false);
        ButterKnife.bind(this, view);
        cityOpenRole = UserSystemTool.getUserStatus().getCity_open_role();
        // Requires creation through newInstance; a fragment without arguments gets null from
        // getArguments and fails here.
        payMaxCount = getArguments().getInt("payMaxCount");
        collMaxCount = getArguments().getInt("coll_max_count");
        currentItem = getArguments().getInt("current_item");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupChildFragments must add the default child first, and initView must attach the
        // listener before the check below, or checking the rent button would not swap in the rent
        // child.
        setupChildFragments();
        initView();
        if (getActivity() instanceof HouseManagerActivity) {
            ((HouseManagerActivity)getActivity()).nvp_tab.setViewPosition(view,1);
        }
        if (currentItem == 1){
            // Fires the listener only if initView attached it and the button was not already
            // checked; a role without "2" leaves the second-hand list in place.
            mRbRentHouse.setChecked(true);
        }
    }

    public final void setupChildFragments() {
        if (LogicOlderUtil.isEmpty(cityOpenRole)){
            radioGroup.setVisibility(View.GONE);
        }else {
            if (cityOpenRole.contains("2")) {//该城市既有二手房又有租房
                radioGroup.setVisibility(View.VISIBLE);
                // Only built here, not added to the layout; onRadioChecked creates a new rent
                // child when that tab is picked.
                rentFragment = ToBeReleasedChildFragment.newInstance(2, payMaxCount, collMaxCount, currentTab);

            }else {
                radioGroup.setVisibility(View.GONE);
            }
        }

        // The second-hand child is always the one shown first, whatever the role says.
        secondHandFragment = ToBeReleasedChildFragment.newInstance(1, payMaxCount, collMaxCount, currentTab);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, secondHandFragment)
                .commit();
    }

    /**
     * Caches the flag for children built later and applies it to both current references, skipping
     * any that are still null.
     */
    public void setChildrenState(boolean scrollable) {
        childrenScrollable = scrollable;
        if (secondHandFragment!=null){
            secondHandFragment.setScrollable(scrollable);
        }
        if (rentFragment!=null){
            rentFragment.setScrollable(scrollable);
        }
    }

    /**
     * The stored values feed children built on the next tab switch; existing children get them
     * directly through setPageCounts.
     */
    public void updateChildParams(int payMaxCount, int collMaxCount, int currentTab) {
        this.payMaxCount = payMaxCount;
        this.collMaxCount = collMaxCount;
        this.currentTab = currentTab;
        if (rentFragment!= null){
            rentFragment.setPageCounts(payMaxCount,collMaxCount,currentTab);
        }
        if (secondHandFragment!= null){
            secondHandFragment.setPageCounts(payMaxCount,collMaxCount,currentTab);
        }
    }

}
