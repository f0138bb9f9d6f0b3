/*
 * Shows a full-screen, bottom-anchored PopupWindow for picking listing attributes. Depending on
 * mType, it offers one to four WheelViews filled from numeric min..max ranges in a
 * CanUseParamBean.DataBean, a tappable ListView of option beans, or a wheel of borough names. Each
 * constructor stores its inputs and calls newPopupWindow, which runs initView and then shows the
 * window. initView picks the content and seeds the selection holders (mRoomInt, mOfficeInt,
 * mKitchenInt, mToileInt or mOrientationList) from the defaults. Scrolling a wheel updates its
 * holder through onItemSelected. OK rebuilds the same range list and reads each holder's stored
 * index back into a value, passes the holders to OkOnClickListener and dismisses. Range lists,
 * wheel positions and getIndex must therefore agree on which position holds which value.
 */
package com.galtavo.agent.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.FrBorough;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.ui.wheelview.WheelView;
import com.galtavo.agent.R;

import adapter.OptionAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the click listener for the shell's buttons and the item listener for every wheel,
 * so one instance receives all input; wheel callbacks are told apart by the wheel's view id.
 */
public class PopWindowSelector implements View.OnClickListener, WheelView.OnItemSelectedListener {
    //1.户型 2.楼层 3.朝向 4.房屋装修程度 5.房屋类型 6.建筑年代
    public static final int POPWIN_LAYOUT = 1;
    public static final int POPWIN_FLOOR = 2;
    public static final int POPWIN_ORIENTATION = 3;
    public static final int POPWIN_RENOVATION = 4;
    public static final int POPWIN_CATEGORY = 5;
    public static final int POPWIN_ARCHITECTURAL_AGE = 6;
    public static final int POPWIN_PROPERTY = 7;
    public static final int POPWIN_PAYMODE = 8;
    public static final int POPWIN_DEMAND = 9;
    public static final int POPWIN_COULD_REGISTER_COMPANY = 10;
    public static final int POPWIN_BUSINESS_BUILDING_NATURE = 11;
    public static final int POPWIN_BUSINESS_BUILDING_TYPE = 12;
    public static final int POPWIN_BUSINESS_BUILDING_LEVEL = 13;
    public static final int POPWIN_FLOOR_TYPE = 14;
    public static final int POPWIN_COULD_SPILIT = 15;
    public static final int POPWIN_BUSINESS_BUILDING_RENOVATION = 16;
    public static final int POPWIN_AGENCY_FEE = 17;
    public static final int POPWIN_RENT_UNIT = 18;
    public static final int POPWIN_SINGLE_BUILDING_FLOOR = 21;
    public static final int POPWIN_MULTI_FLOOR = 22;
    public static final int POPWIN_PAY_WAY = 23;

    /**
     * Created once per instance in newPopupWindow; setTitle and popDismiss check it for null
     * before use.
     */
    private PopupWindow mWindow;
    private Context mContext;
    /**
     * Used only as the anchor view for showAtLocation, with the window placed at the bottom,
     * centred horizontally.
     */
    private View parentView;
    /**
     * Left null by the two-argument constructor; list-row taps and the OK branches call it without
     * a null check.
     */
    private OkOnClickListener mOkOnClickListener;
    /**
     * Set only by the constructors; showByType takes its own type argument and leaves this field
     * unchanged.
     */
    private int mType;                  //该类型
    private FrameLayout selectionContainer;//装将选择结果添加的容器对象
    private TextView mTitle;

    /**
     * Source of every numeric range: each range reads getMin() from element 0 and getMax() from
     * element 1 of the matching bean list, so each such list needs at least two entries.
     */
    private CanUseParamBean.DataBean mBean;
    private List<SelectorData> mDefaultDataList;     //默认配置的展示的数据集合---楼层户型
    private String mDefaultData;                     //默认配置的展示的数据---列表
    private List<FrBorough> mFrBoroughs;        //楼盘集合
    /**
     * Whatever the mode, mRoomInt holds the selection of the popwin_layout_room wheel, including
     * the year and borough wheels, and mOfficeInt, mKitchenInt and mToileInt hold the office,
     * kitchen and toilet wheels; the labels below only fit layout mode.
     */
    private SelectorData mRoomInt;                  //楼层
    private SelectorData mOfficeInt;                //户型
    private SelectorData mKitchenInt;               //厨房
    private SelectorData mToileInt;                 //盥洗室

    /**
     * Position of the selected row in list modes; stays 0 when mDefaultData is empty or matches no
     * option value.
     */
    private int mInteger = 0;
    /**
     * Result list for layout mode, recreated in initView and showByType and filled only when OK is
     * pressed.
     */
    private List<SelectorData> mLayoutList;         //楼层户型 选择后集合

    /**
     * Multi-floor mode reuses these four fields for its from-floor, to-floor and total-floor
     * lists; the toilet list is not used there.
     */
    private List<SelectorData> mRoomList;       //户型室
    private List<SelectorData> mOfficeList;     //户型厅
    private List<SelectorData> mKitchenList;    //户型厨房
    private List<SelectorData> mToileList;      //户型卫生间

    /**
     * Pay-way mode reuses both lists for the payment and deposit ranges built by getPayWayList.
     */
    private List<SelectorData> mFloorList1;     //所在层数
    private List<SelectorData> mFloorList2;     //总层数
    /**
     * Holds the same list object that is passed to OptionAdapter, so a row position maps straight
     * to its bean.
     */
    private List<CanUseParamBean.DataBean.HouseTowardBean> mHouse_type;        //列表类型 房屋类型
    /**
     * Serves as the result list for floor, building-year and borough modes.
     */
    private List<SelectorData> mFloorList;      //楼层选择 选择后集合

    /**
     * Null until a list mode picks its initial row; a row tap replaces it with the tapped bean.
     */
    private CanUseParamBean.DataBean.HouseTowardBean mOrientationList;     //朝向列表 选择后集合
    private List<SelectorData> mSingleBuildingList;//单栋建筑物楼层
    private List<SelectorData> mPayWayList;//付数
    private List<SelectorData> mMultiFloorList;         //跨层选择 选择后集合

    /**
     * Wheel modes report through setOkClickListener with their holder list, list modes through
     * setListOkClickListener with the chosen bean; both receive mType as the second argument.
     */
    public interface OkOnClickListener {
        void setOkClickListener(List<SelectorData> mLayoutList, int Type);
        void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean layoutSelector, int type);
    }

    /**
     * Leaves mType at 0 and the listener null, so initView draws nothing and the window opens
     * empty until showByType fills it.
     */
    public PopWindowSelector(Context mContext, View parentView) {
        this.mContext = mContext;
        this.parentView = parentView;
        newPopupWindow();
    }

    //数据初始化
    public PopWindowSelector(Context mContext, View parentView, OkOnClickListener mOkOnClickListener, int type, CanUseParamBean.DataBean bean, List<SelectorData> mDefaultDataList) {
        // Every field must be assigned before newPopupWindow, because that call builds the content
        // from these fields and shows the window before the constructor returns.
        this.mContext = mContext;
        this.parentView = parentView;
        this.mOkOnClickListener = mOkOnClickListener;
        this.mType = type;
        this.mBean = bean;
        this.mDefaultDataList = mDefaultDataList;
        //默认配置的展示的数据
        newPopupWindow();
    }

    /**
     * Used for list modes, where defaultData is matched against each option's getValue().
     */
    public PopWindowSelector(Context mContext, View parentView, OkOnClickListener mOkOnClickListener, int type, CanUseParamBean.DataBean bean, String defaultData) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.mOkOnClickListener = mOkOnClickListener;
        this.mType = type;
        this.mBean = bean;
        this.mDefaultData = defaultData;
        newPopupWindow();
    }

    /**
     * Used for POPWIN_PROPERTY, where mFrBoroughs supplies the wheel's names and defaultData the
     * preselected borough name.
     */
    public PopWindowSelector(Context mContext, View parentView, OkOnClickListener mOkOnClickListener, int type, List<FrBorough> mFrBoroughs, CanUseParamBean.DataBean bean, String defaultData) {
        this.mContext = mContext;
        this.parentView = parentView;
        this.mOkOnClickListener = mOkOnClickListener;
        this.mType = type;
        this.mFrBoroughs = mFrBoroughs;
        this.mBean = bean;
        this.mDefaultData = defaultData;
        newPopupWindow();
    }

    //参数初始化
    public void setCanUseParams(CanUseParamBean.DataBean bean) {
        // Replaces the ranges without redrawing; showByType must be called afterwards to rebuild
        // the wheels, and it only rebuilds layout mode.
        this.mBean = bean;
    }

    /**
     * Builds the shell view, wraps it in a MATCH_PARENT by MATCH_PARENT focusable window, fills
     * the content for mType and shows it at once.
     */
    private void newPopupWindow() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.input_hoising_resources_popwin_view, null);
        // popwin_ll and popwin_cancel dismiss and popwin_ok confirms; popwin_lls is also
        // registered, but onClick has no case for it, so taps on it do nothing.
        v.findViewById(R.id.popwin_ll).setOnClickListener(this);
        v.findViewById(R.id.popwin_lls).setOnClickListener(this);
        v.findViewById(R.id.popwin_ok).setOnClickListener(this);
        v.findViewById(R.id.popwin_cancel).setOnClickListener(this);
        mTitle = (TextView) v.findViewById(R.id.popwin_title);
        selectionContainer = (FrameLayout) v.findViewById(R.id.popwin_add_view_ll);
        mWindow = new PopupWindow(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mWindow.setOutsideTouchable(true);
        mWindow.setTouchable(true);
        //添加选择要显示的界面内容
        initView(selectionContainer);
        mWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 根据要展示的类型加载对应布局
     */
    private void initView(FrameLayout container) {
        // Layout mode: four wheels for rooms, halls, kitchens and toilets, each built by getList
        // over the bean's min..max.
        if (mType == POPWIN_LAYOUT) {//画户型选择popupwindow
            mLayoutList = new ArrayList<>();

            // With no bean the holders stay null, so a later OK sends the empty mLayoutList.
            if (mBean == null) return;

            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            WheelView layout_room = (WheelView) view.findViewById(R.id.popwin_layout_room);
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_office);
            WheelView layout_kitchen = (WheelView) view.findViewById(R.id.popwin_layout_kitchen);
            WheelView layout_toilet = (WheelView) view.findViewById(R.id.popwin_layout_toilet);

            // getList keeps 0 in its range, so position i is min + i and getIndex needs no skip
            // correction here.
            mRoomList = getList(1);
            mOfficeList = getList(2);
            mKitchenList = getList(3);
            mToileList = getList(4);

            List<String> roomItems = null;
            List<String> hallItems = null;
            List<String> kitchenItems = null;
            List<String> toiletItems = null;

            int room_int, office_int, kitchen_int, toile_int;
            int room_index = 0, office_index = 0, kitchen_index = 0, toile_index = 0;
            // The defaults must hold at least four entries in room, hall, kitchen, toilet order,
            // each with a numeric request; a non-numeric request throws NumberFormatException.
            if (mDefaultDataList != null && !mDefaultDataList.isEmpty()) {
                room_int = Integer.valueOf(mDefaultDataList.get(0).getRequest());
                office_int = Integer.valueOf(mDefaultDataList.get(1).getRequest());
                kitchen_int = Integer.valueOf(mDefaultDataList.get(2).getRequest());
                toile_int = Integer.valueOf(mDefaultDataList.get(3).getRequest());
                // A stored index of -1 means it is derived from the value: with room value 3 and
                // min "1", getIndex gives 2, the third item "3室".
                room_index = mDefaultDataList.get(0).getIndex() == -1 ? getIndex(room_int, mBean.getHouse_room().get(0).getMin()) : mDefaultDataList.get(0).getIndex();
                office_index = mDefaultDataList.get(1).getIndex() == -1 ? getIndex(office_int, mBean.getHouse_hall().get(0).getMin()) : mDefaultDataList.get(1).getIndex();
                kitchen_index = mDefaultDataList.get(2).getIndex() == -1 ? getIndex(kitchen_int, mBean.getHouse_kitchen().get(0).getMin()) : mDefaultDataList.get(2).getIndex();
                toile_index = mDefaultDataList.get(3).getIndex() == -1 ? getIndex(toile_int, mBean.getHouse_toilet().get(0).getMin()) : mDefaultDataList.get(3).getIndex();
            } else {
                // Without defaults the first value of each range is shown and all indexes stay 0,
                // which points at that same first item.
                room_int = Integer.valueOf(mRoomList.get(0).getRequest());
                office_int = Integer.valueOf(mOfficeList.get(0).getRequest());
                kitchen_int = Integer.valueOf(mKitchenList.get(0).getRequest());
                toile_int = Integer.valueOf(mToileList.get(0).getRequest());
            }

            roomItems = getListString(mRoomList);
            hallItems = getListString(mOfficeList);
            kitchenItems = getListString(mKitchenList);
            toiletItems = getListString(mToileList);

            // The second argument is the position selected first, so it must fall inside the item
            // list just built.
            layout_room.setItems(roomItems, room_index);
            layout_office.setItems(hallItems, office_index);
            layout_kitchen.setItems(kitchenItems, kitchen_index);
            layout_toilet.setItems(toiletItems, toile_index);

            layout_room.setOnItemSelectedListener(this);
            layout_office.setOnItemSelectedListener(this);
            layout_kitchen.setOnItemSelectedListener(this);
            layout_toilet.setOnItemSelectedListener(this);

            // The content is built as value plus suffix, the same text getListString gives for
            // that item, e.g. "2厅".
            mRoomInt = new SelectorData(room_index, room_int + "室", String.valueOf(room_int));
            mOfficeInt = new SelectorData(office_index, office_int + "厅", String.valueOf(office_int));
            mKitchenInt = new SelectorData(kitchen_index, kitchen_int + "厨", String.valueOf(kitchen_int));
            mToileInt = new SelectorData(toile_index, toile_int + "卫", String.valueOf(toile_int));

        } else if (mType == POPWIN_FLOOR) {//楼层选择popupwindow
            // Floor mode: two wheels for the current floor and the total floor count.
            mFloorList = new ArrayList<>();

            if (mBean == null) return;

            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            WheelView layout_room = (WheelView) view.findViewById(R.id.popwin_layout_room);
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_office);
            // The kitchen and toilet wheels are hidden, so only mRoomInt and mOfficeInt are
            // created and updated.
            view.findViewById(R.id.popwin_layout_kitchen).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_toilet).setVisibility(View.GONE);

            // getFloorList leaves out 0, which is why getIndex lowers the index by one for values
            // of 0 or more when the minimum is negative.
            mFloorList1 = getFloorList(1);
            mFloorList2 = getFloorList(2);

            List<String> floorItems = null;
            List<String> topFloorItems = null;

            String room, office;

            int room_int = 0, office_int = 0;
            if (mDefaultDataList != null && !mDefaultDataList.isEmpty()) {
                room = mDefaultDataList.get(0).getRequest();
                office = mDefaultDataList.get(1).getRequest();
                // With min "-2" and current floor 3 with index -1: getIndex gives 3 + 2 - 1 = 4,
                // and the list -2, -1, 1, 2, 3 holds 3 at position 4.
                room_int = mDefaultDataList.get(0).getIndex() == -1 ? getIndex(Integer.valueOf(room), mBean.getHouse_floor().get(0).getMin()) : mDefaultDataList.get(0).getIndex();
                office_int = mDefaultDataList.get(1).getIndex() == -1 ? getIndex(Integer.valueOf(office), mBean.getHouse_topfloor().get(0).getMin()) : mDefaultDataList.get(1).getIndex();
            } else {
                room = mFloorList1.get(0).getRequest();
                office = mFloorList2.get(0).getRequest();
            }

            floorItems = getListString(mFloorList1);
            topFloorItems = getListString(mFloorList2);

            layout_room.setItems(floorItems, room_int);
            layout_office.setItems(topFloorItems, office_int);

            // Content is formatted as "第3层" for value 3, while the request keeps the plain number.
            mRoomInt = new SelectorData(room_int, String.format("第%s层", room), room);
            mOfficeInt = new SelectorData(office_int, String.format("第%s层", office), office);

            layout_room.setOnItemSelectedListener(this);
            layout_office.setOnItemSelectedListener(this);

        } else if (mType == POPWIN_ARCHITECTURAL_AGE) {//建筑年代
            // Building-year mode: one wheel of years from the bean's house_built_year range.
            if (mBean == null) return;

            List<SelectorData> archi_list = getArchitectural();
            // The first position is the year 2000 counted from the range start: with min "1950"
            // this is 50, and archi_list.get(50) is "2000"; a range that does not reach 2000 makes
            // get throw.
            int now_int = 2000 - new BigDecimal(mBean.getHouse_built_year().get(0).getMin()).intValue();
            String now = archi_list.get(now_int).getRequest();
            if (mDefaultDataList != null && !mDefaultDataList.isEmpty()) {
                now = mDefaultDataList.get(0).getRequest();
                // The default request may carry the 年 suffix: both "1995年" and "1995" give 1995
                // after the split.
                int inow = new BigDecimal(now.split("年")[0]).intValue();
                now_int = mDefaultDataList.get(0).getIndex() == -1 ? getIndex(inow, mBean.getHouse_built_year().get(0).getMin()) : mDefaultDataList.get(0).getIndex();
            }
            // archi_list.get(0).getContent() is the "%s年" pattern, so the content becomes e.g.
            // "1995年" and the request keeps the plain year.
            mRoomInt = new SelectorData(now_int, String.format(archi_list.get(0).getContent(), now), now);

            // Created only after the bean check, so with no bean mFloorList stays null in this
            // mode.
            mFloorList = new ArrayList<>();
            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            // The year wheel is popwin_layout_room, which is why onItemSelected strips 年 from the
            // room wheel's text only in this mode.
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_room);
            view.findViewById(R.id.popwin_layout_office).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_kitchen).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_toilet).setVisibility(View.GONE);

            List<String> yearItems = getListString(archi_list);
            layout_office.setItems(yearItems, now_int);
            layout_office.setOnItemSelectedListener(this);

        } else if (mType == POPWIN_ORIENTATION
                || mType == POPWIN_RENOVATION
                || mType == POPWIN_CATEGORY
                || mType == POPWIN_PAYMODE
                || mType == POPWIN_DEMAND
                || mType == POPWIN_COULD_REGISTER_COMPANY
                || mType == POPWIN_BUSINESS_BUILDING_NATURE
                || mType == POPWIN_BUSINESS_BUILDING_TYPE
                || mType == POPWIN_BUSINESS_BUILDING_LEVEL
                || mType == POPWIN_FLOOR_TYPE
                || mType == POPWIN_COULD_SPILIT
                || mType == POPWIN_BUSINESS_BUILDING_RENOVATION
                || mType == POPWIN_AGENCY_FEE
                || mType == POPWIN_RENT_UNIT) {
            // List modes: the list is inflated before the bean check, so with no bean an empty
            // list is shown and mOrientationList stays null.
            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_list, container);
            ListView listView = (ListView) view.findViewById(R.id.popwin_listView);

            List<CanUseParamBean.DataBean.HouseTowardBean> list = null;
            // Reset before choosing so a list from another call is not carried over.
            mHouse_type = null;
            if (mBean == null) return;
            switch (mType) {
                case POPWIN_RENOVATION:
                    list = mHouse_type = mBean.getHouse_fitment();
                    break;
                case POPWIN_CATEGORY:
                    list = mHouse_type = mBean.getHouse_type();
                    break;
                case POPWIN_PAYMODE:
                    list = mHouse_type = mBean.getPay_type();
                    break;
                case POPWIN_DEMAND:
                    list = mHouse_type = mBean.getRent_claim();
                    break;
                case POPWIN_COULD_REGISTER_COMPANY:
                    list = mHouse_type = mBean.getCouldRegisterCompany();
                    break;
                case POPWIN_BUSINESS_BUILDING_NATURE:
                    list = mHouse_type = mBean.getBusinessBuildingNature();
                    break;
                case POPWIN_BUSINESS_BUILDING_TYPE:
                    list = mHouse_type = mBean.getBusinessBuildingType();
                    break;
                case POPWIN_BUSINESS_BUILDING_LEVEL:
                    list = mHouse_type = mBean.getBusinessBuildingLevel();
                    break;
                case POPWIN_FLOOR_TYPE:
                    list = mHouse_type = mBean.getFloorType();
                    break;
                case POPWIN_COULD_SPILIT:
                    list = mHouse_type = mBean.getCouldSpilit();
                    break;
                case POPWIN_BUSINESS_BUILDING_RENOVATION:
                    list = mHouse_type = mBean.getBusinessBuildingRenovation();
                    break;
                case POPWIN_AGENCY_FEE:
                    list = mHouse_type = mBean.getAgencyFee();
                    break;
                case POPWIN_RENT_UNIT:
                    list = mHouse_type = mBean.getRentUnit();
                    break;
                // The default branch serves POPWIN_ORIENTATION, the only list type not named in
                // the cases.
                default:
                    list = mHouse_type = mBean.getHouse_toward();
                    break;
            }

            OptionAdapter mAdapter = new OptionAdapter(mContext, mHouse_type);
            /* 去掉滚动条   */
            listView.setVerticalScrollBarEnabled(false);
            listView.setAdapter(mAdapter);

            // Picks the first option whose value equals mDefaultData; with no match mInteger keeps
            // its value, 0 on first use.
            if(!TextUtils.isEmpty(mDefaultData)){
                for (int i = 0; i < list.size(); i++) {
                    if(mDefaultData.equals(mHouse_type.get(i).getValue())){
                        mInteger = i;
                        break;
                    }
                }
            }
            mAdapter.setSelectedIndex(mInteger);
            // The option list must not be empty, or get(mInteger) throws
            // IndexOutOfBoundsException.
            mOrientationList = list.get(mInteger);
            // A row tap reports the choice and dismisses at once, without OK; OK itself reports
            // the initial row, because a tap has already closed the window.
            listView.setOnItemClickListener((parent, itemView, position, id) -> {
                mOrientationList = mHouse_type.get(position);
                mAdapter.setSelectedIndex(position);
                mOkOnClickListener.setListOkClickListener(mOrientationList, mType);
                popDismiss();
            });
        } else if (mType == POPWIN_PROPERTY) {//楼盘选择popupwindow
            // Borough mode: with no boroughs nothing is drawn and mFloorList stays null.
            if (mFrBoroughs == null || mFrBoroughs.isEmpty()) return;
            mFloorList = new ArrayList<>();

            int floor_int = 0;
            if (!TextUtils.isEmpty(mDefaultData)) {
                for (int i = 0; i < mFrBoroughs.size(); i++) {
                    // Names that are null or empty are skipped, and the first equal name wins;
                    // with no match the first borough is used.
                    if (!TextUtils.isEmpty(mFrBoroughs.get(i).getBorough_name()) && mFrBoroughs.get(i).getBorough_name().equals(mDefaultData)) {
                        floor_int = i;
                        break;
                    }
                }
            }
            String now = mFrBoroughs.get(floor_int).getBorough_name();
            String floorId = mFrBoroughs.get(floor_int).getBorough_id();
            // The holder's request is the borough id, not its name, so the value reported on OK is
            // the id.
            mRoomInt = new SelectorData(floor_int, now, floorId);

            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_room);
            view.findViewById(R.id.popwin_layout_office).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_kitchen).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_toilet).setVisibility(View.GONE);
            // Wheel text is the raw borough name, so a wheel position equals the position in
            // mFrBoroughs.
            List<String> boroughNames = new ArrayList();
            for (FrBorough borough : mFrBoroughs) {
                boroughNames.add(borough.getBorough_name());
            }
            layout_office.setItems(boroughNames, floor_int);
            layout_office.setOnItemSelectedListener(this);

        } else if (mType == POPWIN_SINGLE_BUILDING_FLOOR) {
            // Single-building mode: only the office wheel, showing the total floor count.
            mSingleBuildingList = new ArrayList<>();

            if (mBean == null) return;

            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            view.findViewById(R.id.popwin_layout_room).setVisibility(View.GONE);
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_office);
            view.findViewById(R.id.popwin_layout_kitchen).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_toilet).setVisibility(View.GONE);

            mFloorList2 = getFloorList(2);

            List<String> topFloorItems = null;
            int room_int = 0;
            String room;
            // Reads the second default entry, the same position as the total floor in floor mode;
            // a list with fewer than two entries falls back to the first value.
            if (mDefaultDataList != null && mDefaultDataList.size() > 1) {
                room = mDefaultDataList.get(1).getRequest();
                room_int = mDefaultDataList.get(1).getIndex() == -1 ? getIndex(Integer.valueOf(room), mBean.getHouse_topfloor().get(0).getMin()) : mDefaultDataList.get(1).getIndex();
            } else {
                room = mFloorList2.get(0).getRequest();
            }
            topFloorItems = getListString(mFloorList2);
            layout_office.setItems(topFloorItems, room_int);

            // Content reads "共5层" for 5; the office wheel's callback later updates only index and
            // content, and OK resolves the request.
            mOfficeInt = new SelectorData(room_int, String.format("共%s层", room), room);

            layout_office.setOnItemSelectedListener(this);

        } else if (mType == POPWIN_MULTI_FLOOR) {
            // Multi-floor mode: three wheels for the from floor, the to floor and the total floor
            // count.
            mMultiFloorList = new ArrayList<>();

            if (mBean == null) return;

            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            WheelView layout_room = (WheelView) view.findViewById(R.id.popwin_layout_room);
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_office);
            WheelView layout_kitchen = (WheelView) view.findViewById(R.id.popwin_layout_kitchen);
            view.findViewById(R.id.popwin_layout_toilet).setVisibility(View.GONE);

            // The list types are passed in the order from floor (1), to floor (3), total (2),
            // matching the room, office and kitchen wheels.
            mRoomList = getFloorList(1);
            mOfficeList = getFloorList(3);
            mKitchenList = getFloorList(2);

            List<String> fromFloorItems = null;
            List<String> toFloorItems = null;
            List<String> totalFloorItems = null;

            int room_int, office_int, kitchen_int;
            int room_index = 0, office_index = 0, kitchen_index = 0;
            if (mDefaultDataList != null && !mDefaultDataList.isEmpty()) {
                room_int = Integer.valueOf(mDefaultDataList.get(0).getRequest());
                office_int = Integer.valueOf(mDefaultDataList.get(1).getRequest());
                kitchen_int = Integer.valueOf(mDefaultDataList.get(2).getRequest());
                // index ranges follow the floor lists: 1 -> house_floor, 3 -> toHouseFloor, 2 -> house_topfloor
                room_index = mDefaultDataList.get(0).getIndex() == -1 ? getIndex(room_int, mBean.getHouse_floor().get(0).getMin()) : mDefaultDataList.get(0).getIndex();
                office_index = mDefaultDataList.get(1).getIndex() == -1 ? getIndex(office_int, mBean.getToHouseFloor().get(0).getMin()) : mDefaultDataList.get(1).getIndex();
                kitchen_index = mDefaultDataList.get(2).getIndex() == -1 ? getIndex(kitchen_int, mBean.getHouse_topfloor().get(0).getMin()) : mDefaultDataList.get(2).getIndex();
            } else {
                room_int = Integer.valueOf(mRoomList.get(0).getRequest());
                office_int = Integer.valueOf(mOfficeList.get(0).getRequest());
                kitchen_int = Integer.valueOf(mKitchenList.get(0).getRequest());
            }

            fromFloorItems = getListString(mRoomList);
            toFloorItems = getListString(mOfficeList);
            totalFloorItems = getListString(mKitchenList);

            layout_room.setItems(fromFloorItems, room_index);
            layout_office.setItems(toFloorItems, office_index);
            layout_kitchen.setItems(totalFloorItems, kitchen_index);

            layout_room.setOnItemSelectedListener(this);
            layout_office.setOnItemSelectedListener(this);
            layout_kitchen.setOnItemSelectedListener(this);

            // For values 2, 4 and 10 the contents read "第2层", "至4层" and "共10层".
            mRoomInt = new SelectorData(room_index, String.format("第%s层", room_int), String.valueOf(room_int));
            mOfficeInt = new SelectorData(office_index, String.format("至%s层", office_int), String.valueOf(office_int));
            mKitchenInt = new SelectorData(kitchen_index, String.format("共%s层", kitchen_int), String.valueOf(kitchen_int));
        } else if (mType == POPWIN_PAY_WAY) {
            // Pay-way mode: two wheels for the payment count and the deposit count.
            mPayWayList = new ArrayList<>();

            if (mBean == null) return;

            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, container);
            WheelView pay_room = (WheelView) view.findViewById(R.id.popwin_layout_room);
            WheelView pay_office = (WheelView) view.findViewById(R.id.popwin_layout_office);
            view.findViewById(R.id.popwin_layout_kitchen).setVisibility(View.GONE);
            view.findViewById(R.id.popwin_layout_toilet).setVisibility(View.GONE);

            // getPayWayList keeps 0 and shows it as 面议, so position i is min + i with no skip.
            mFloorList1 = getPayWayList(1);
            mFloorList2 = getPayWayList(2);

            List<String> payItems = null;
            List<String> depositItems = null;

            String room, office;

            int room_int = 0, office_int = 0;
            if (mDefaultDataList != null && !mDefaultDataList.isEmpty()) {
                room = mDefaultDataList.get(0).getRequest();
                office = mDefaultDataList.get(1).getRequest();
                // With min "0" and a payment value of 3, getIndex gives 3, the fourth item "付3".
                room_int = mDefaultDataList.get(0).getIndex() == -1 ? getIndex(Integer.valueOf(room), mBean.getBusinessRentPayType().get(0).getMin()) : mDefaultDataList.get(0).getIndex();
                office_int = mDefaultDataList.get(1).getIndex() == -1 ? getIndex(Integer.valueOf(office), mBean.getMortgageRentPayType().get(0).getMin()) : mDefaultDataList.get(1).getIndex();
            } else {
                room = mFloorList1.get(0).getRequest();
                office = mFloorList2.get(0).getRequest();
            }

            payItems = getListString(mFloorList1);
            depositItems = getListString(mFloorList2);

            pay_room.setItems(payItems, room_int);
            pay_office.setItems(depositItems, office_int);

            // A value of 0 gives the content "付0" even though the wheel shows 面议; scrolling
            // replaces the content with the wheel text.
            mRoomInt = new SelectorData(room_int, String.format("付%s", room), room);
            mOfficeInt = new SelectorData(office_int, String.format("押%s", office), office);

            pay_room.setOnItemSelectedListener(this);
            pay_office.setOnItemSelectedListener(this);
        }
    }

    public void setTitle(String title) {
        // Does nothing when the window or title view is absent.
        if (mWindow != null && mTitle != null) mTitle.setText(title);
    }

    private void popDismiss() {
        // Dismisses only a window that is showing, so repeated calls are harmless.
        if (mWindow != null && mWindow.isShowing()) mWindow.dismiss();
    }

    /**
     * Builds the year list from min (element 0) to max (element 1) inclusive, leaving out 0; each
     * item's content is the "%s年" pattern and its request the year.
     */
    private List<SelectorData> getArchitectural() {
        int min = Integer.valueOf(mBean.getHouse_built_year().get(0).getMin());
        int max = Integer.valueOf(mBean.getHouse_built_year().get(1).getMax());
        List<SelectorData> list = new ArrayList<>();
        for (int i = min; i < max + 1; i++) {
            if (i != 0) {
                SelectorData bean = new SelectorData();
                bean.setContent("%s年");
                bean.setRequest(String.valueOf(i));
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Builds the floor list for type 1 (current), 2 (total) or 3 (to floor); with no bean, or any
     * other type, it returns an empty list.
     */
    private List<SelectorData> getFloorList(int type) {
        List<SelectorData> list = new ArrayList<>();
        if (mBean == null) return list;

        String value = "";
        int min = 0, max = 0;
        switch (type) {
            case 1:
                min = Integer.valueOf(mBean.getHouse_floor().get(0).getMin());
                max = Integer.valueOf(mBean.getHouse_floor().get(1).getMax());
                value = "第%s层";
                break;
            case 2:
                min = Integer.valueOf(mBean.getHouse_topfloor().get(0).getMin());
                max = Integer.valueOf(mBean.getHouse_topfloor().get(1).getMax());
                value = "共%s层";
                break;
            case 3:
                min = Integer.valueOf(mBean.getToHouseFloor().get(0).getMin());
                max = Integer.valueOf(mBean.getToHouseFloor().get(1).getMax());
                value = "至%s层";
                break;
        }

        // Inclusive range with 0 skipped: min -1 and max 3 give -1, 1, 2, 3.
        for (int i = min; i < max + 1; i++) {
            if (i != 0) {
                SelectorData bean = new SelectorData();
                bean.setRequest(String.valueOf(i));
                bean.setContent(value);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Turns a stored value into a wheel position by subtracting the range minimum, which arrives
     * as a numeric string. With min 1 and value 3 the result is 2, and with min 0 and value 2 it
     * is also 2. When min is negative and the value is 0 or more, the result is one lower: min -3
     * and value 0 give 2. A min that is not numeric throws NumberFormatException.
     */
    private int getIndex(int defaultData, String value) {
        if (Integer.valueOf(value) >= 0) {
            return defaultData - Integer.valueOf(value);
        } else {
            int index = defaultData - Integer.valueOf(value);
            // getFloorList and getArchitectural leave out 0, so with a negative minimum every
            // value of 0 or more sits one position earlier.
            if (defaultData >= 0)
                index -= 1;
            return index;
        }
    }

    /**
     * Builds the payment (type 1) or deposit (type 2) list; any other type leaves min and max at 0
     * and yields a single 面议 item.
     */
    private List<SelectorData> getPayWayList(int type) {
        List<SelectorData> list = new ArrayList<>();
        if (mBean == null) return list;

        String value = "";
        int min = 0, max = 0;
        switch (type) {
            case 1:
                min = Integer.valueOf(mBean.getBusinessRentPayType().get(0).getMin());
                max = Integer.valueOf(mBean.getBusinessRentPayType().get(1).getMax());
                value = "付%s";
                break;
            case 2:
                min = Integer.valueOf(mBean.getMortgageRentPayType().get(0).getMin());
                max = Integer.valueOf(mBean.getMortgageRentPayType().get(1).getMax());
                value = "押%s";
                break;
        }

        for (int i = min; i < max + 1; i++) {
            // Zero becomes a fixed 面议 entry with request "0": min 0 and max 2 give 面议, 付1, 付2.
            if (i == 0) {
                SelectorData bean = new SelectorData();
                bean.setRequest(String.valueOf(i));
                bean.setContent("面议");
                list.add(bean);
            } else {
                SelectorData bean = new SelectorData();
                bean.setRequest(String.valueOf(i));
                bean.setContent(value);
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Builds the room, hall, kitchen or toilet list for types 1 to 4; with no bean or any other
     * type, min and max stay 0 and the list is one item with empty content and request "0".
     */
    private List<SelectorData> getList(int type) {
        String value = "";
        int min = 0, max = 0;
        switch (type) {
            case 1:
                if (mBean != null) {
                    min = Integer.valueOf(mBean.getHouse_room().get(0).getMin());
                    max = Integer.valueOf(mBean.getHouse_room().get(1).getMax());
                    value = "%s室";
                }
                break;
            case 2:
                if (mBean != null) {
                    min = Integer.valueOf(mBean.getHouse_hall().get(0).getMin());
                    max = Integer.valueOf(mBean.getHouse_hall().get(1).getMax());
                    value = "%s厅";
                }
                break;
            case 3:
                if (mBean != null) {
                    min = Integer.valueOf(mBean.getHouse_kitchen().get(0).getMin());
                    max = Integer.valueOf(mBean.getHouse_kitchen().get(1).getMax());
                    value = "%s厨";
                }
                break;
            case 4:
                if (mBean != null) {
                    min = Integer.valueOf(mBean.getHouse_toilet().get(0).getMin());
                    max = Integer.valueOf(mBean.getHouse_toilet().get(1).getMax());
                    value = "%s卫";
                }
                break;
        }

        List<SelectorData> list = new ArrayList<>();
        SelectorData bean = null;
        // Unlike the floor lists, 0 is kept, so the list has max - min + 1 items.
        for (int i = min; i < max + 1; i++) {
            bean = new SelectorData();
            bean.setContent(value);
            bean.setRequest(String.valueOf(i));
            list.add(bean);
        }
        return list;
    }

    /**
     * Turns each item's content pattern into wheel text by formatting it with the request; "%s室"
     * with "3" gives "3室", and 面议, which has no placeholder, stays as it is.
     */
    private List<String> getListString(List<SelectorData> list) {
        List<String> items = new ArrayList();
        for (SelectorData bean : list) {
            items.add(String.format(bean.getContent(), bean.getRequest()));
        }
        return items;
    }

    @Override
    public void onClick(View v) {
        // popwin_cancel and popwin_ll dismiss without reporting anything; popwin_ok reports for
        // the current mType and then dismisses.
        switch (v.getId()) {
            case R.id.popwin_cancel:
            case R.id.popwin_ll:
                popDismiss();
                break;
            case R.id.popwin_ok:
                switch (mType) {
                    case POPWIN_LAYOUT:
                        // The lists are rebuilt from the current bean, and each request is read
                        // from the holder's index, so the reported value follows the range even if
                        // the wheel text differs; an index outside the list throws.
                        mRoomList = getList(1);
                        mOfficeList = getList(2);
                        mKitchenList = getList(3);
                        mToileList = getList(4);

                        if (mRoomInt != null) {
                            // Index 2 over a range starting at 1 sets the request to "3".
                            mRoomInt.setRequest(mRoomList.get(mRoomInt.getIndex()).getRequest());
                            mLayoutList.add(mRoomInt);
                        }
                        if (mOfficeInt != null) {
                            mOfficeInt.setRequest(mOfficeList.get(mOfficeInt.getIndex()).getRequest());
                            mLayoutList.add(mOfficeInt);
                        }
                        if (mKitchenInt != null) {
                            mKitchenInt.setRequest(mKitchenList.get(mKitchenInt.getIndex()).getRequest());
                            mLayoutList.add(mKitchenInt);
                        }
                        if (mToileInt != null) {
                            mToileInt.setRequest(mToileList.get(mToileInt.getIndex()).getRequest());
                            mLayoutList.add(mToileInt);
                        }
                        mOkOnClickListener.setOkClickListener(mLayoutList, mType);
                        break;
                    case POPWIN_FLOOR:
                        mFloorList1 = getFloorList(1);
                        mFloorList2 = getFloorList(2);

                        if (mRoomInt != null) {
                            mRoomInt.setRequest(mFloorList1.get(mRoomInt.getIndex()).getRequest());
                            mFloorList.add(mRoomInt);
                        }
                        if (mOfficeInt != null) {
                            mOfficeInt.setRequest(mFloorList2.get(mOfficeInt.getIndex()).getRequest());
                            mFloorList.add(mOfficeInt);
                        }

                        mOkOnClickListener.setOkClickListener(mFloorList, mType);
                        break;
                    case POPWIN_ARCHITECTURAL_AGE:
                        // No list lookup here: the request is the year set at creation or by
                        // onItemSelected with 年 removed.
                        if (mRoomInt != null) mFloorList.add(mRoomInt);
                        mOkOnClickListener.setOkClickListener(mFloorList, mType);
                        break;
                    case POPWIN_ORIENTATION:
                    case POPWIN_RENOVATION:
                    case POPWIN_CATEGORY:
                    case POPWIN_PAYMODE:
                    case POPWIN_DEMAND:
                    case POPWIN_COULD_REGISTER_COMPANY:
                    case POPWIN_BUSINESS_BUILDING_NATURE:
                    case POPWIN_BUSINESS_BUILDING_TYPE:
                    case POPWIN_BUSINESS_BUILDING_LEVEL:
                    case POPWIN_FLOOR_TYPE:
                    case POPWIN_COULD_SPILIT:
                    case POPWIN_BUSINESS_BUILDING_RENOVATION:
                    case POPWIN_AGENCY_FEE:
                    case POPWIN_RENT_UNIT:
                        // Sends the bean chosen in initView; it is null if no bean was available.
                        mOkOnClickListener.setListOkClickListener(mOrientationList, mType);
                        break;
                    case POPWIN_PROPERTY:
                        // The index is checked against the borough count before lookup; the holder
                        // then receives the borough's property_list, name and id.
                        if (mRoomInt != null && mFrBoroughs.size() > mRoomInt.getIndex()) {
                            FrBorough borough = mFrBoroughs.get(mRoomInt.getIndex());
                            mRoomInt.setProperty_list(borough.getProperty_list());
                            mRoomInt.setContent(borough.getBorough_name());
                            mRoomInt.setRequest(borough.getBorough_id());
                            mFloorList.add(mRoomInt);
                        }
                        mOkOnClickListener.setOkClickListener(mFloorList, mType);
                        break;
                    case POPWIN_SINGLE_BUILDING_FLOOR:
                        // Only the total-floor list is rebuilt, since the office wheel is the only
                        // one shown in this mode.
                        mFloorList2 = getFloorList(2);

                        if (mOfficeInt != null) {
                            mOfficeInt.setRequest(mFloorList2.get(mOfficeInt.getIndex()).getRequest());
                            mSingleBuildingList.add(mOfficeInt);
                        }

                        mOkOnClickListener.setOkClickListener(mSingleBuildingList, mType);
                        break;
                    case POPWIN_MULTI_FLOOR:
                        // Rebuilt in the same from, to, total order as in initView so the stored
                        // indexes point at the same values.
                        mRoomList = getFloorList(1);
                        mOfficeList = getFloorList(3);
                        mKitchenList = getFloorList(2);

                        if (mRoomInt != null) {
                            mRoomInt.setRequest(mRoomList.get(mRoomInt.getIndex()).getRequest());
                            mMultiFloorList.add(mRoomInt);
                        }
                        if (mOfficeInt != null) {
                            mOfficeInt.setRequest(mOfficeList.get(mOfficeInt.getIndex()).getRequest());
                            mMultiFloorList.add(mOfficeInt);
                        }
                        if (mKitchenInt != null) {
                            mKitchenInt.setRequest(mKitchenList.get(mKitchenInt.getIndex()).getRequest());
                            mMultiFloorList.add(mKitchenInt);
                        }
                        mOkOnClickListener.setOkClickListener(mMultiFloorList, mType);
                        break;
                    case POPWIN_PAY_WAY:
                        // The 面议 entry resolves to request "0" here.
                        mFloorList1 = getPayWayList(1);
                        mFloorList2 = getPayWayList(2);

                        if (mRoomInt != null) {
                            mRoomInt.setRequest(mFloorList1.get(mRoomInt.getIndex()).getRequest());
                            mPayWayList.add(mRoomInt);
                        }
                        if (mOfficeInt != null) {
                            mOfficeInt.setRequest(mFloorList2.get(mOfficeInt.getIndex()).getRequest());
                            mPayWayList.add(mOfficeInt);
                        }
                        mOkOnClickListener.setOkClickListener(mPayWayList, mType);
                        break;
                }
                // Runs after every OK, including types with no case, so the window always closes
                // on OK.
                popDismiss();
                break;
        }
    }

    @Override
    public void onItemSelected(int selectedIndex, String item, int Id) {
        // Id is the id of the wheel that moved; initView creates a holder for every wheel it
        // leaves visible, so the matching holder is set.
        switch (Id) {
            case R.id.popwin_layout_room:
                mRoomInt.setIndex(selectedIndex);
                mRoomInt.setContent(item);
                if (mType == POPWIN_ARCHITECTURAL_AGE) {
                    // Only the year wheel stores a usable request here: "1995年" becomes "1995".
                    mRoomInt.setRequest(item.replace("年", ""));
                } else {
                    // In the other room-wheel modes this stores the shown text, which OK replaces
                    // with the range value or, in borough mode, the borough id.
                    mRoomInt.setRequest(item);
                }
                break;
            case R.id.popwin_layout_office:
                // The office, kitchen and toilet wheels record only index and content; their
                // requests are resolved from the index when OK is pressed.
                mOfficeInt.setIndex(selectedIndex);
                mOfficeInt.setContent(item);
                break;
            case R.id.popwin_layout_kitchen:
                mKitchenInt.setIndex(selectedIndex);
                mKitchenInt.setContent(item);
                break;
            case R.id.popwin_layout_toilet:
                mToileInt.setIndex(selectedIndex);
                mToileInt.setContent(item);
                break;
        }
    }

    //更新数据后 调用该方法 为wheelView添加新数据
    public void showByType(int type) {
        // Only layout mode is rebuilt; for any other type the current content is shown again as it
        // is.
        if (type == POPWIN_LAYOUT) {
            mLayoutList = new ArrayList<>();

            if (mBean == null) return;

            // Old wheels are removed first so the new inflate does not stack a second layout into
            // the container.
            selectionContainer.removeAllViews();
            View view = LayoutInflater.from(mContext).inflate(R.layout.popwin_layout, selectionContainer);
            WheelView layout_room = (WheelView) view.findViewById(R.id.popwin_layout_room);
            WheelView layout_office = (WheelView) view.findViewById(R.id.popwin_layout_office);
            WheelView layout_kitchen = (WheelView) view.findViewById(R.id.popwin_layout_kitchen);
            WheelView layout_toilet = (WheelView) view.findViewById(R.id.popwin_layout_toilet);

            mRoomList = getList(1);
            mOfficeList = getList(2);
            mKitchenList = getList(3);
            mToileList = getList(4);

            List<String> roomItems = null;
            List<String> hallItems = null;
            List<String> kitchenItems = null;
            List<String> toiletItems = null;

            int room_int, office_int, kitchen_int, toile_int;
            int room_index = 0, office_index = 0, kitchen_index = 0, toile_index = 0;
            // Same default handling as layout mode in initView: four entries, numeric requests,
            // and -1 meaning derive the index with getIndex.
            if (mDefaultDataList != null && !mDefaultDataList.isEmpty()) {
                room_int = Integer.valueOf(mDefaultDataList.get(0).getRequest());
                office_int = Integer.valueOf(mDefaultDataList.get(1).getRequest());
                kitchen_int = Integer.valueOf(mDefaultDataList.get(2).getRequest());
                toile_int = Integer.valueOf(mDefaultDataList.get(3).getRequest());
                room_index = mDefaultDataList.get(0).getIndex() == -1 ? getIndex(room_int, mBean.getHouse_room().get(0).getMin()) : mDefaultDataList.get(0).getIndex();
                office_index = mDefaultDataList.get(1).getIndex() == -1 ? getIndex(office_int, mBean.getHouse_hall().get(0).getMin()) : mDefaultDataList.get(1).getIndex();
                kitchen_index = mDefaultDataList.get(2).getIndex() == -1 ? getIndex(kitchen_int, mBean.getHouse_kitchen().get(0).getMin()) : mDefaultDataList.get(2).getIndex();
                toile_index = mDefaultDataList.get(3).getIndex() == -1 ? getIndex(toile_int, mBean.getHouse_toilet().get(0).getMin()) : mDefaultDataList.get(3).getIndex();
            } else {
                room_int = Integer.valueOf(mRoomList.get(0).getRequest());
                office_int = Integer.valueOf(mOfficeList.get(0).getRequest());
                kitchen_int = Integer.valueOf(mKitchenList.get(0).getRequest());
                toile_int = Integer.valueOf(mToileList.get(0).getRequest());
            }

            roomItems = getListString(mRoomList);
            hallItems = getListString(mOfficeList);
            kitchenItems = getListString(mKitchenList);
            toiletItems = getListString(mToileList);

            layout_room.setItems(roomItems, room_index);
            layout_office.setItems(hallItems, office_index);
            layout_kitchen.setItems(kitchenItems, kitchen_index);
            layout_toilet.setItems(toiletItems, toile_index);

            layout_room.setOnItemSelectedListener(this);
            layout_office.setOnItemSelectedListener(this);
            layout_kitchen.setOnItemSelectedListener(this);
            layout_toilet.setOnItemSelectedListener(this);

            // The holders are replaced, so selections made before this call are discarded.
            mRoomInt = new SelectorData(room_index, room_int + "室", String.valueOf(room_int));
            mOfficeInt = new SelectorData(office_index, office_int + "厅", String.valueOf(office_int));
            mKitchenInt = new SelectorData(kitchen_index, kitchen_int + "厨", String.valueOf(kitchen_int));
            mToileInt = new SelectorData(toile_index, toile_int + "卫", String.valueOf(toile_int));
        }

        // Shows the window for any type, using the same anchor and gravity as newPopupWindow.
        mWindow.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
