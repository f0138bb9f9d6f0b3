/*
 * Runs the entry and edit form for an office-building listing, for sale when houseType is 1 and
 * for rent otherwise. onCreate builds a HousePublishPresenter and asks it for the option bundle,
 * the tag lists and, when editing, the stored listing. The presenter answers through the
 * BusinessBuildingInfoView callbacks, which fill houseData, the tag grids and the form fields.
 * Choices are made in PopWindowSelector popups and long texts in AddRemarkActivity, whose answers
 * come back through onActivityResult keyed by result code. Six image sections each keep an entry
 * list, adapter, album file list and uploaded count; album picks are compressed, uploaded and
 * matched back by compressed file path in onUploadSuccess or onUploadFailed. Each submit path runs
 * validateInput, builds the parameter map with buildRequestParams and hands it to the presenter.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import toast.ToastHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.commonality.activity.AddRemarkActivity;
import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.common.entity.BusinessTagEntity;
import com.zhuge.common.entity.HouseTagEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.zhuge.common.ui.widegt.SimpleItemTouchHelperCallback;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing.BusinessBuildingHouseLabelTagAdapter;
import com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing.BusinessBuildingSupportTagAdapter;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import com.galtavo.agent.widget.FullyGridLayoutManager;
import com.galtavo.agent.widget.PopWindowSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

import top.zibin.luban.OnCompressListener;

import router.Router;

import utils.DensityUtils;

@Route(path = "/app/office_building_info_input", name = "写字楼出租")
public class OfficeBuildingInfoInputActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {
    /**
     * Sale when 1, rent for any other value. It picks the visible price block, the parameter keys
     * for price, advantage text and fees, the screen title and the tracking screen names. The same
     * value is passed to the HousePublishPresenter constructor and to loadBusinessTags.
     */
    @Autowired(name = "houseType")
    int houseType;
    @Autowired(name = "type")
    int type;
    @BindView(R.id.input_housing_resources_room_building_address_view)
    protected View mInputHousingResourcesRoomBuildingAddressView;
    @BindView(R.id.input_housing_resources_room_building_address_ll)
    protected LinearLayout mInputHousingResourcesRoomBuildingAddressLl;
    @BindView(R.id.input_housing_resources_room_building_area_view)
    protected View mInputHousingResourcesRoomBuildingAreaView;
    @BindView(R.id.input_housing_resources_room_building_area_ll)
    protected LinearLayout mInputHousingResourcesRoomBuildingAreaLl;
    @BindView(R.id.input_housing_resources_room_building_name)
    protected TextView mInputHousingResourcesRoomBuildingName;
    @BindView(R.id.input_housing_resources_room_building_name_text)
    protected TextView mInputHousingResourcesRoomBuildingNameText;
    @BindView(R.id.input_housing_resources_room_building_area)
    protected TextView mInputHousingResourcesRoomBuildingArea;
    @BindView(R.id.input_housing_resources_room_building_area_text)
    protected TextView mInputHousingResourcesRoomBuildingAreaText;
    @BindView(R.id.input_housing_resources_room_building_address)
    protected TextView mInputHousingResourcesRoomBuildingAddress;
    @BindView(R.id.input_housing_resources_room_building_address_text)
    protected TextView mInputHousingResourcesRoomBuildingAddressText;
    @BindView(R.id.ll_could_register_company)
    protected LinearLayout mCouldRegisterCompanyLayout;
    @BindView(R.id.tv_could_register_company)
    protected TextView mCouldRegisterCompanyTv;
    @BindView(R.id.ll_business_building_nature)
    protected LinearLayout mBusinessBuildingNatureLayout;
    @BindView(R.id.tv_business_building_nature_title)
    protected TextView mBusinessBuildingNatureTitleTv;
    @BindView(R.id.tv_business_building_nature)
    protected TextView mBusinessBuildingNatureTv;
    @BindView(R.id.ll_business_building_Type)
    protected LinearLayout mBusinessBuildingTypeLayout;
    @BindView(R.id.tv_business_building_Type_title)
    protected TextView mBusinessBuildingTypeTitleTv;
    @BindView(R.id.tv_business_building_Type)
    protected TextView mBusinessBuildingTypeTv;
    @BindView(R.id.ll_business_building_level)
    protected LinearLayout mBusinessBuildingLevelLayout;
    @BindView(R.id.tv_business_building_level_title)
    protected TextView mBusinessBuildingLevelTitleTv;
    @BindView(R.id.tv_business_building_level)
    protected TextView mBusinessBuildingLevelTv;
    @BindView(R.id.ll_floor_type)
    protected LinearLayout mFloorTypeLayout;
    @BindView(R.id.tv_floor_type_title)
    protected TextView mFloorTypeTitleTv;
    @BindView(R.id.tv_floor_type)
    protected TextView mFloorTypeTv;
    @BindView(R.id.tv_floor_layout_title)
    protected TextView mFloorTitleTv;
    @BindView(R.id.tv_floor_layout)
    protected TextView mFloorTv;
    @BindView(R.id.ll_could_spilist)
    protected LinearLayout mCouldSpilitLayout;
    @BindView(R.id.tv_could_spilist_title)
    protected TextView mCouldSpilitTitleTv;
    @BindView(R.id.tv_could_spilist)
    protected TextView mCouldSpilitTv;
    @BindView(R.id.ll_renovation)
    protected LinearLayout mRenovationLayout;
    @BindView(R.id.tv_renovation_title)
    protected TextView mRenovationTitleTv;
    @BindView(R.id.tv_renovation)
    protected TextView mRenovationTv;
    @BindView(R.id.price_info_of_sell_layout)
    protected LinearLayout mPriceInfoOfSellLayout;
    @BindView(R.id.tv_sell_price_title)
    protected TextView mSellPriceTitle;
    @BindView(R.id.sell_price_edt)
    protected EditText mSellPriceEdt;
    @BindView(R.id.ll_agency_fee)
    protected LinearLayout mAgencyFeeLayout;
    @BindView(R.id.tv_agency_fee)
    protected TextView mAgencyFeeTv;
    @BindView(R.id.property_fee_edt)
    protected EditText mPropertyFeeEdt;
    @BindView(R.id.price_info_of_rent_layout)
    protected LinearLayout mPriceInfoOfRentLayout;
    @BindView(R.id.tv_rent_money_title)
    protected TextView mRentMoneyTitle;
    @BindView(R.id.rent_price_edt)
    protected EditText mRentPriceEdt;
    @BindView(R.id.tv_rent_unit_title)
    protected TextView mRentUnitTitleTv;
    @BindView(R.id.tv_rent_unit)
    protected TextView mRentUnitTv;
    @BindView(R.id.ll_rent_unit)
    protected LinearLayout mRentUnitLayout;
    @BindView(R.id.tv_start_month_title)
    protected TextView mStartMonthTitle;
    @BindView(R.id.start_rent_month_edt)
    protected EditText mStartRentMonthEdt;
    @BindView(R.id.no_fee_month_edt)
    protected EditText mNoFeeMonthEdt;
    @BindView(R.id.tv_pay_type_title)
    protected TextView mPayTypeTitleTv;
    @BindView(R.id.tv_pay_type)
    protected TextView mPayTypeTv;
    @BindView(R.id.ll_pay_type)
    protected LinearLayout mPayTypeLayout;
    @BindView(R.id.rv_match)
    protected RecyclerView mSupportRv;
    @BindView(R.id.rv_label)
    protected RecyclerView mHouseLabelRv;
    @BindView(R.id.property_fee_edt_rent)
    protected EditText mPropertyFeeEdtRent;
    @BindView(R.id.tv_agency_fee_rent)
    protected TextView mAgencyFeeTvRent;
    @BindView(R.id.ll_agency_fee_rent)
    protected LinearLayout mAgencyFeeLayoutRent;
    @BindView(R.id.tv_area_title)
    protected TextView mAreaTitle;
    @BindView(R.id.area_square_edt)
    protected EditText mAreaSquareEdt;
    @BindView(R.id.tv_pos_num_title)
    protected TextView mPosNumTitle;
    @BindView(R.id.pos_num_start_edt)
    protected EditText mPosNumStartEdt;
    @BindView(R.id.pos_num_end_edt)
    protected EditText mPosNumEndEdt;
    @BindView(R.id.get_house_persent_edt)
    protected EditText mGetHousePersentEdt;
    @BindView(R.id.info_title)
    protected TextView mInfoTitle;
    @BindView(R.id.title_edit_content)
    protected TextView mTitleEditContent;
    @BindView(R.id.title_edit_layout)
    protected LinearLayout mTitleEditLayout;
    @BindView(R.id.house_detail_content)
    protected TextView mHouseDetailContent;
    @BindView(R.id.house_detail_layout)
    protected LinearLayout mHouseDetailLayout;
    @BindView(R.id.support_content)
    protected TextView mSupportContent;
    @BindView(R.id.support_layout)
    protected LinearLayout mSupportLayout;
    @BindView(R.id.advantage_content)
    protected TextView mAdvantageContent;
    @BindView(R.id.advantage_layout)
    protected LinearLayout mAdvantageLayout;
    @BindView(R.id.service_introduce_content)
    protected TextView mServiceIntroduceContent;
    @BindView(R.id.service_introduce_layout)
    protected LinearLayout mServiceIntroduceLayout;
    @BindView(R.id.tv_cover_img_title)
    protected TextView mCoverImgTitle;
    @BindView(R.id.cover_img_rv)
    protected RecyclerView mCoverImgRv;
    @BindView(R.id.release_preservation)
    protected TextView mReleasePreservation;
    @BindView(R.id.release_ok)
    protected TextView mReleaseOk;
    @BindView(R.id.info_pic)
    protected TextView mInfoPic;
    @BindView(R.id.parent_view)
    protected LinearLayout parentView;
    @BindView(R.id.office_area_rv)
    protected RecyclerView mOfficeAreaRv;
    @BindView(R.id.indoor_public_area_rv)
    protected RecyclerView mInDoorPublicAreaRv;
    @BindView(R.id.outdoor_standing_rv)
    protected RecyclerView mOutdoorStandingRv;
    @BindView(R.id.sourround_environment_rv)
    protected RecyclerView mSourroundEnvironmentRv;
    @BindView(R.id.surface_rv)
    protected RecyclerView mSurfaceRv;
    /**
     * Value 2 also makes initData load the stored listing and makes the building-name row ignore
     * taps, so the building cannot be changed while editing. Together with isReleased 0 it changes
     * how many album images each section may pick. Button texts and submit paths treat any value
     * other than 1 as editing.
     */
    @Autowired(name = "statusType")
    protected int statusType;//1：录入  2：编辑
    /**
     * Read only when statusType is not 1. A value of 1 picks the "update_" tracking screen names
     * and anything else the "edit_" ones. submitEdit passes it unchanged to submitRentListing.
     */
    @Autowired(name = "fromType")
    protected int fromType;
    /**
     * Consulted only in the six image click handlers. There, statusType 2 with isReleased 0
     * replaces the flat album pick limit of 10 with a count based on what the section already
     * holds.
     */
    @Autowired(name = "isReleased")
    protected int isReleased;
    /**
     * Identifies the listing. loadBusinessTags and loadBuildingInfo receive it, and submitEdit
     * sends it as the "id" parameter.
     */
    @Autowired(name = "houseId")
    protected String houseId;
    /**
     * Holds the district, sub-district and building ids and names plus the address for the request
     * map. It stays null until showCommunityData stores the presenter's object or
     * onBuildingInfoLoaded builds one from the stored listing.
     */
    private CommunityData community;
    /**
     * Set by the presenter through setSubmitEnabled and reported by validateInput().
     */
    private boolean canSubmit = true;
    /**
     * Cover section entries. The list is handed to coverAdapter at construction, so each change
     * here is followed by a notify or setImages call. Entries are server images (status 1),
     * compressed files waiting for upload (status 2, url holding the compressed path) or failed
     * uploads (status 0).
     */
    private ArrayList<ImageUpLoadInfo> coverImages = new ArrayList<>();
    private ShopVerifyRvAdapter coverAdapter;
    /**
     * Album selections for the cover section, null until the album result handler sets them
     * through setCoverFiles. pickImages passes them to the picker. The delete branch removes the
     * file whose path equals the deleted entry's originalPath. The pick-limit arithmetic compares
     * their count with the size of coverImages.
     */
    private ArrayList<AlbumFile> coverFiles;
    /**
     * Number of cover entries that reached status 1. It is raised for each server image in
     * onBuildingInfoLoaded and for each onUploadSuccess match, lowered when a status 1 entry is
     * deleted, and recounted from the list in onUploadFailed. validateInput needs it above zero
     * and, summed with the other five counts, at most 20.
     */
    private int coverCount;
    /**
     * The "upload_prompt" preferences file, opened in initData. onUploadSuccess writes the
     * "upload_hint" flag into it after every successful cover upload.
     */
    private SharedPreferences uploadPrefs;
    /**
     * True until the first successful cover upload in this screen instance, when onUploadSuccess
     * clears it.
     */
    private boolean firstUpload = true;
    private List<String> coverUrls = new ArrayList<>();
    /**
     * Each of the other five image sections repeats the cover section's set of members: adapter,
     * entry list, album files, uploaded count and url list. Their imageType numbers are 2 office
     * area, 3 indoor, 4 outdoor, 5 nearby environment and 6 floor plan.
     */
    private ShopVerifyRvAdapter officeAreaAdapter;
    private ArrayList<ImageUpLoadInfo> officeAreaImages = new ArrayList<>();
    private ArrayList<AlbumFile> officeAreaFileList;
    private int officeAreaCount;
    private List<String> officeAreaUrls = new ArrayList<>();
    private ShopVerifyRvAdapter inDoorAdapter;
    private ArrayList<ImageUpLoadInfo> inDoorImages = new ArrayList<>();
    private ArrayList<AlbumFile> inDoorFiles;
    private int inDoorCount;
    private List<String> inDoorUrls = new ArrayList<>();
    private ShopVerifyRvAdapter outAreaAdapter;
    private ArrayList<ImageUpLoadInfo> outAreaImages = new ArrayList<>();
    private ArrayList<AlbumFile> outAreaFiles;
    private int outAreaCount;
    private List<String> outAreaUrls = new ArrayList<>();
    private ShopVerifyRvAdapter nearbyEnvAdapter;
    private ArrayList<ImageUpLoadInfo> nearbyEnvImages = new ArrayList<>();
    private ArrayList<AlbumFile> nearbyEnvFiles;
    private int nearbyEnvCount;
    private List<String> nearbyEnvUrls = new ArrayList<>();
    private ShopVerifyRvAdapter planeAdapter;
    private ArrayList<ImageUpLoadInfo> planeImages = new ArrayList<>();
    private ArrayList<AlbumFile> planeFiles;
    private int planeCount;
    private List<String> planeUrls = new ArrayList<>();
    /**
     * Options bundle from the presenter, passed to each PopWindowSelector. It is null until
     * showCanUseParams arrives, and that method also attaches the fixed option lists built in
     * initOptionData.
     */
    private CanUseParamBean.DataBean houseData;
    /**
     * Each of the five bean lists here gets two identical min/max ranges in initOptionData and is
     * attached to houseData in showCanUseParams. floorBeans and topFloorBeans span 0 to 36,
     * houseFloorBeans and toHouseFloorBeans -3 to 99, and houseTopFloorBeans 1 to 102.
     */
    private List<CanUseParamBean.DataBean.HouseFloorBean> floorBeans = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTopfloorBean> topFloorBeans = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseFloorBean> houseFloorBeans = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseFloorBean> toHouseFloorBeans = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTopfloorBean> houseTopFloorBeans = new ArrayList<>();
    /**
     * Last confirmed values of the multi-value popups, passed back in so a popup reopens on the
     * previous choice. A floor list is cleared when its range check rejects the choice.
     */
    private List<SelectorData> floorSelectors = new ArrayList<>();
    private List<SelectorData> totalFloorSelectors = new ArrayList<>();
    private List<SelectorData> floorRangeSelectors = new ArrayList<>();
    private List<SelectorData> payTypeSelectors = new ArrayList<>();
    //选项内容
    private List<CanUseParamBean.DataBean.HouseTowardBean> registerOptions = new ArrayList<>();
    /**
     * Like registerOptions, each list is fixed in initOptionData as key/value pairs. The integer
     * key is what buildRequestParams sends and what onBuildingInfoLoaded matches stored values
     * against; the value is only displayed.
     */
    private List<CanUseParamBean.DataBean.HouseTowardBean> natureOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> typeOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> levelOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> floorTypeOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> divisionOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> fitmentOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> agencyFeeOptions = new ArrayList<>();
    private List<CanUseParamBean.DataBean.HouseTowardBean> rentUnitOptions = new ArrayList<>();
    /**
     * Current choice per single-choice popup, null until picked or matched to a stored value.
     * buildRequestParams sends the key of each, or an empty string while it is null.
     */
    private CanUseParamBean.DataBean.HouseTowardBean selectedCompany;
    private CanUseParamBean.DataBean.HouseTowardBean selectedNature;
    private CanUseParamBean.DataBean.HouseTowardBean selectedOfficeType;
    /**
     * True only while the chosen office type has key 1. It shows or hides the level row, decides
     * whether office_level is put in the request, and decides whether validateInput requires a
     * level.
     */
    private boolean levelVisible;
    private CanUseParamBean.DataBean.HouseTowardBean selectedLevel;
    private CanUseParamBean.DataBean.HouseTowardBean selectedFloorType;
    private CanUseParamBean.DataBean.HouseTowardBean selectedDivision;
    private CanUseParamBean.DataBean.HouseTowardBean selectedRenovation;
    /**
     * Shared by the sale and rent agency-fee rows. Both popups use code 17 and write here, each
     * showing the choice in its own text view.
     */
    private CanUseParamBean.DataBean.HouseTowardBean selectedAgencyFee;
    /**
     * Floor-type key in force the last time the floor popup was opened, -1 before that. The
     * floor-type popup clears the floor text when the newly picked key differs. Example: open the
     * floor popup under key 1, then switch to key 3, and the floor text empties; while it is still
     * -1 any floor-type pick empties it.
     */
    private int selectedFloorKey=-1;
    private CanUseParamBean.DataBean.HouseTowardBean selectedRentUnit;

    /**
     * Both are filled by showBusinessTags, and buildRequestParams reads their selections as tag1
     * and tag2.
     */
    private BusinessBuildingSupportTagAdapter supportTagAdapter;
    private BusinessBuildingHouseLabelTagAdapter houseLabelAdapter;


    //楼层
    private String houseFloor = "";
    /**
     * These four strings start empty and are set by the floor popups or by onBuildingInfoLoaded.
     * buildRequestParams sends all four as house_floor, house_topfloor, min_floor and max_floor
     * whatever the floor type.
     */
    private String topFloor = "";
    private String minFloor = "";
    private String maxFloor = "";
    //支付类型
    private String payNum = "-1";
    /**
     * payNum and mortgageNum stay "-1" until the pay popup or a stored rent listing sets them.
     * Display treats -1 as nothing and 0 as "面议". buildRequestParams sends both only for rentals.
     */
    private String mortgageNum = "-1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is built before initData because initData calls it straight away.
        // refreshCanUseParams starts the request whose answer reaches showCanUseParams and becomes
        // houseData for the popups.
        super.onCreate(savedInstanceState);
        mPresenter = new HousePublishPresenter(houseType);
        mPresenter.setView(this);
        mPresenter.refreshCanUseParams();
        // initView creates the image and tag adapters that onBuildingInfoLoaded and
        // showBusinessTags fill, so those presenter answers must arrive after it has run.
        initData();
        initView();
        // Page report names follow one scheme, used again by the back button and the submit
        // tracking: "add_" for entry, "update_" when editing with fromType 1, "edit_" otherwise,
        // followed by "esf" for sale (houseType 1) or "rent".
        if (statusType == 1) {
            if (houseType == 1) {
                StatisticsUtils.reportPage("add_esf_office_page", "写字楼出售", "");
            } else {
                StatisticsUtils.reportPage("add_rent_office_page", "写字楼出租", "");
            }
        } else if (fromType == 1) {
            if (houseType == 1) {
                StatisticsUtils.reportPage("update_esf_office_page", "编辑写字楼出售", "");
            } else {
                StatisticsUtils.reportPage("update_rent_office_page", "编辑写字楼出租", "");
            }
        } else {
            if (houseType == 1) {
                StatisticsUtils.reportPage("edit_esf_office_page", "编辑写字楼出售", "");
            } else {
                StatisticsUtils.reportPage("edit_rent_office_page", "编辑写字楼出租", "");
            }
        }
    }

    private void initData() {
        // initOptionData runs here synchronously, so the option lists are filled before any stored
        // listing can be matched against them.
        uploadPrefs = getSharedPreferences("upload_prompt", Context.MODE_PRIVATE);
        mPresenter.loadBusinessTags(houseType, houseId);
        initOptionData();
        // Existing listing data is loaded only in edit mode. It fills the form through
        // onBuildingInfoLoaded.
        if (statusType == 2) {
            mPresenter.loadBuildingInfo(houseId);
        }
        
    }

    private void initView() {
        // Occupancy rate guard. afterTextChanged parses the trimmed text, treating empty as 0. A
        // value above 100, such as "120", clears the field with one toast; text that is not a
        // number, such as "1.2.3", clears it with another. Clearing fires the watcher again with
        // empty text, which parses as 0, so the field is not cleared a second time.
        mGetHousePersentEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String present = TextUtils.isEmpty(mGetHousePersentEdt.getText().toString().trim()) ? "0" : mGetHousePersentEdt.getText().toString().trim();
                    double rate = Double.parseDouble(present);
                    if (rate > 100) {
                        mGetHousePersentEdt.setText("");
                        ToastHelper.show(OfficeBuildingInfoInputActivity.this, "得房率不能超过100%",true);
                    }
                } catch (NumberFormatException e) {
                    mGetHousePersentEdt.setText("");
                    ToastHelper.show(OfficeBuildingInfoInputActivity.this, "请输入正确的数字",false);
                }
            }
        });


        // leftImg and titleRightTextview come from the base activity and may be null, hence the
        // guards. The back arrow opens the leave dialog and reports the click event at once,
        // whether or not the user later confirms.
        if (leftImg != null) {
            leftImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmLeave();
                    Map<String, Object> map = new HashMap<>();
                    if (statusType == 1) {
                        if (houseType == 1) {
                            map.put("screen_name", "add_esf_office_page");

                        } else {
                            map.put("screen_name", "add_rent_office_page");
                        }
                    } else {
                        if (fromType == 1) {
                            if (houseType == 1) {
                                map.put("screen_name", "update_esf_office_page");
                            } else {
                                map.put("screen_name", "update_rent_office_page");
                            }
                        } else {
                            if (houseType == 1) {
                                map.put("screen_name", "edit_esf_office_page");
                            } else {
                                map.put("screen_name", "edit_rent_office_page");
                            }
                        }
                    }
                    map.put("element_name", "back_button");
                    map.put("element_content", "返回");
                    addTrackParams(map);
                }
            });
        }

        // In entry mode the title button publishes through submitForReview; otherwise it submits
        // changes through submitEdit. The two bottom buttons get matching texts here, and
        // onViewClicked branches on statusType the same way.
        if (titleRightTextview != null) {
            titleRightTextview.setTextColor(Color.parseColor("#1A66FF"));
            if (statusType == 1) {
                mReleaseOk.setText("确认无误，发布");
                mReleasePreservation.setText("暂存，待发布");
                titleRightTextview.setText(getString(R.string.housing_management_input));
                titleRightTextview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitForReview();
                        Map<String, Object> map = new HashMap<>();
                        if (houseType == 1) {
                            map.put("screen_name", "add_esf_office_page");
                            map.put("element_name", "submit_esf_office_button");
                        } else {
                            map.put("screen_name", "add_rent_office_page");
                            map.put("element_name", "submit_rent_office_button");
                        }
                        map.put("element_content", "发布");
                        addTrackParams(map);
                    }
                });
            } else {
                mReleaseOk.setText("确认无误，提交修改");
                titleRightTextview.setText("完成");
                mReleasePreservation.setText("取消");
                titleRightTextview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitEdit();
                        Map<String, Object> map = new HashMap<>();
                        if (fromType == 1) {
                            if (houseType == 1) {
                                map.put("screen_name", "update_esf_office_page");
                                map.put("element_name", "submit_esf_office_button");
                            } else {
                                map.put("screen_name", "update_rent_office_page");
                                map.put("element_name", "submit_rent_office_button");
                            }
                        } else {
                            if (houseType == 1) {
                                map.put("screen_name", "edit_esf_office_page");
                                map.put("element_name", "save_esf_office_button");
                            } else {
                                map.put("screen_name", "edit_rent_office_page");
                                map.put("element_name", "save_rent_office_button");
                            }
                        }
                        map.put("element_content", "完成");
                        addTrackParams(map);
                    }
                });
            }
        }
        // Only one price block is visible. buildRequestParams likewise reads only the sale fields
        // or only the rent fields, keyed on the same houseType test.
        if (houseType == 1) {
            mPriceInfoOfSellLayout.setVisibility(View.VISIBLE);
            mPriceInfoOfRentLayout.setVisibility(View.GONE);
        } else {
            mPriceInfoOfSellLayout.setVisibility(View.GONE);
            mPriceInfoOfRentLayout.setVisibility(View.VISIBLE);
        }
        // Row titles come from string resources parsed as HTML, so markup inside those strings is
        // rendered as styled text.
        mInputHousingResourcesRoomBuildingAddress.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_address)));
        mInputHousingResourcesRoomBuildingName.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_name)));
        mInputHousingResourcesRoomBuildingArea.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_area)));
        mBusinessBuildingNatureTitleTv.setText(Html.fromHtml(getString(R.string.business_building_nature)));
        mBusinessBuildingTypeTitleTv.setText(Html.fromHtml(getString(R.string.business_building_type)));
        mBusinessBuildingLevelTitleTv.setText(Html.fromHtml(getString(R.string.business_building_level)));
        mFloorTypeTitleTv.setText(Html.fromHtml(getString(R.string.floor_type)));
        mFloorTitleTv.setText(Html.fromHtml(getString(R.string.floor_level)));
        mCouldSpilitTitleTv.setText(Html.fromHtml(getString(R.string.could_spilit)));
        mRenovationTitleTv.setText(Html.fromHtml(getString(R.string.renovation)));
        mRentUnitTitleTv.setText(Html.fromHtml(getString(R.string.rent_unit)));
        mPayTypeTitleTv.setText(Html.fromHtml(getString(R.string.pay_type)));
        mInfoTitle.setText(Html.fromHtml(getString(R.string.title)));
        mSellPriceTitle.setText(Html.fromHtml(getString(R.string.price)));
        mRentMoneyTitle.setText(Html.fromHtml(getString(R.string.rent_money)));
        mStartMonthTitle.setText(Html.fromHtml(getString(R.string.start_month)));
        mAreaTitle.setText(Html.fromHtml(getString(R.string.area)));
        mPosNumTitle.setText(Html.fromHtml(getString(R.string.pos_num)));
        mCoverImgTitle.setText(Html.fromHtml(getString(R.string.cover_img)));

        // Each image section gets its own adapter and grid. initTagViews must run before
        // showBusinessTags or buildRequestParams touches the tag adapters.
        initCoverView();
        initOfficeAreaView();
        initInDoorView();
        initOutAreaView();
        initNearbyEnvView();
        initPlaneView();
        initTagViews();
    }

    /**
     * Cover grid setup: three columns, nested scrolling off so the grid scrolls with the page, and
     * an ItemTouchHelper built from SimpleItemTouchHelperCallback attached to the list. It is the
     * only section built with the two-argument adapter constructor; the other five pass a third
     * argument of false. Taps go to onCoverImageClick with a type code, where 2 means deletion.
     */
    private void initCoverView() {

        coverAdapter = new ShopVerifyRvAdapter(coverImages, true);
        mCoverImgRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mCoverImgRv.setAdapter(coverAdapter);
        mCoverImgRv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(coverAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mCoverImgRv);
        coverAdapter.setListener((position, info, type) -> onCoverImageClick(position, info, type));

    }

    /**
     * Same grid setup as the cover section for the office-area images, routed to
     * onOfficeAreaImageClick.
     */
    private void initOfficeAreaView() {

        officeAreaAdapter = new ShopVerifyRvAdapter(officeAreaImages, true, false);
        mOfficeAreaRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mOfficeAreaRv.setAdapter(officeAreaAdapter);
        mOfficeAreaRv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(officeAreaAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mOfficeAreaRv);
        officeAreaAdapter.setListener((position, info, type) -> onOfficeAreaImageClick(position, info, type));

    }

    /**
     * Same grid setup for the indoor public-area images, routed to onInDoorImageClick.
     */
    private void initInDoorView() {

        inDoorAdapter = new ShopVerifyRvAdapter(inDoorImages, true, false);
        mInDoorPublicAreaRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mInDoorPublicAreaRv.setAdapter(inDoorAdapter);
        mInDoorPublicAreaRv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(inDoorAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mInDoorPublicAreaRv);
        inDoorAdapter.setListener((position, info, type) -> onInDoorImageClick(position, info, type));
    }

    /**
     * Same grid setup for the outdoor images, routed to onOutAreaImageClick.
     */
    private void initOutAreaView() {

        outAreaAdapter = new ShopVerifyRvAdapter(outAreaImages, true, false);
        mOutdoorStandingRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mOutdoorStandingRv.setAdapter(outAreaAdapter);
        mOutdoorStandingRv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(outAreaAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mOutdoorStandingRv);
        outAreaAdapter.setListener((position, info, type) -> onOutAreaImageClick(position, info, type));
    }

    /**
     * Same grid setup for the surrounding-environment images, routed to onNearbyEnvImageClick.
     */
    private void initNearbyEnvView() {

        nearbyEnvAdapter = new ShopVerifyRvAdapter(nearbyEnvImages, true, false);
        mSourroundEnvironmentRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mSourroundEnvironmentRv.setAdapter(nearbyEnvAdapter);
        mSourroundEnvironmentRv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(nearbyEnvAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mSourroundEnvironmentRv);
        nearbyEnvAdapter.setListener((position, info, type) -> onNearbyEnvImageClick(position, info, type));
    }

    /**
     * Same grid setup for the floor-plan images, routed to onPlaneImageClick.
     */
    private void initPlaneView() {

        planeAdapter = new ShopVerifyRvAdapter(planeImages, true, false);
        mSurfaceRv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mSurfaceRv.setAdapter(planeAdapter);
        mSurfaceRv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(planeAdapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mSurfaceRv);
        planeAdapter.setListener((position, info, type) -> onPlaneImageClick(position, info, type));
    }

    /**
     * Both tag grids use four columns and refuse vertical scrolling, so the page does the
     * scrolling. The decoration adds a 12dp right gap except in the fourth column, where position
     * % 4 == 3, and a 12dp bottom gap under every cell. Position 7, for example, gets no right
     * gap, while position 5 gets one.
     */
    private void initTagViews() {
        FullyGridLayoutManager supportLayoutManager = new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mSupportRv.setLayoutManager(supportLayoutManager);
        supportTagAdapter = new BusinessBuildingSupportTagAdapter();
        mSupportRv.setAdapter(supportTagAdapter);
        mSupportRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.right = 0;
                } else {
                    outRect.right = DensityUtils.dp2px(12.0F);
                }
                outRect.bottom = DensityUtils.dp2px(12.0F);
            }
        });

        FullyGridLayoutManager matchLayoutManager = new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHouseLabelRv.setLayoutManager(matchLayoutManager);
        houseLabelAdapter = new BusinessBuildingHouseLabelTagAdapter();
        mHouseLabelRv.setAdapter(houseLabelAdapter);
        mHouseLabelRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 4 == 3) {
                    outRect.right = 0;
                } else {
                    outRect.right = DensityUtils.dp2px(12.0F);
                }
                outRect.bottom = DensityUtils.dp2px(12.0F);
            }
        });
    }

    /**
     * Builds every fixed option list and floor range locally; none is fetched from the server. The
     * keys written here are the values sent in the request and matched in onBuildingInfoLoaded, so
     * changing a key changes the data exchanged with the server.
     */
    private void initOptionData() {
        CanUseParamBean.DataBean.HouseFloorBean houseFloorBean1 = new CanUseParamBean.DataBean.HouseFloorBean();
        houseFloorBean1.setMin("0");
        houseFloorBean1.setMax("36");
        floorBeans.add(houseFloorBean1);
        CanUseParamBean.DataBean.HouseFloorBean houseFloorBean2 = new CanUseParamBean.DataBean.HouseFloorBean();
        houseFloorBean2.setMin("0");
        houseFloorBean2.setMax("36");
        floorBeans.add(houseFloorBean2);

        CanUseParamBean.DataBean.HouseTopfloorBean houseTopfloorBean1 = new CanUseParamBean.DataBean.HouseTopfloorBean();
        houseTopfloorBean1.setMin("0");
        houseTopfloorBean1.setMax("36");
        topFloorBeans.add(houseTopfloorBean1);
        CanUseParamBean.DataBean.HouseTopfloorBean houseTopfloorBean2 = new CanUseParamBean.DataBean.HouseTopfloorBean();
        houseTopfloorBean2.setMin("0");
        houseTopfloorBean2.setMax("36");
        topFloorBeans.add(houseTopfloorBean2);

        CanUseParamBean.DataBean.HouseFloorBean houseFloorBean3 = new CanUseParamBean.DataBean.HouseFloorBean();
        houseFloorBean3.setMin("-3");
        houseFloorBean3.setMax("99");
        houseFloorBeans.add(houseFloorBean3);
        CanUseParamBean.DataBean.HouseFloorBean houseFloorBean4 = new CanUseParamBean.DataBean.HouseFloorBean();
        houseFloorBean4.setMin("-3");
        houseFloorBean4.setMax("99");
        houseFloorBeans.add(houseFloorBean4);

        CanUseParamBean.DataBean.HouseTopfloorBean houseTopfloorBean3 = new CanUseParamBean.DataBean.HouseTopfloorBean();
        houseTopfloorBean3.setMin("1");
        houseTopfloorBean3.setMax("102");
        houseTopFloorBeans.add(houseTopfloorBean3);
        CanUseParamBean.DataBean.HouseTopfloorBean houseTopfloorBean4 = new CanUseParamBean.DataBean.HouseTopfloorBean();
        houseTopfloorBean4.setMin("1");
        houseTopfloorBean4.setMax("102");
        houseTopFloorBeans.add(houseTopfloorBean4);

        CanUseParamBean.DataBean.HouseFloorBean houseFloorBean5 = new CanUseParamBean.DataBean.HouseFloorBean();
        houseFloorBean5.setMin("-3");
        houseFloorBean5.setMax("99");
        toHouseFloorBeans.add(houseFloorBean5);
        CanUseParamBean.DataBean.HouseFloorBean houseFloorBean6 = new CanUseParamBean.DataBean.HouseFloorBean();
        houseFloorBean6.setMin("-3");
        houseFloorBean6.setMax("99");
        toHouseFloorBeans.add(houseFloorBean6);
        // Both yes/no lists, this one and divisionOptions, use key 1 for "否" and key 2 for "是".
        CanUseParamBean.DataBean.HouseTowardBean registerOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        registerOption1.setKey(1);
        registerOption1.setValue("否");
        registerOptions.add(registerOption1);
        CanUseParamBean.DataBean.HouseTowardBean registerOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        registerOption2.setKey(2);
        registerOption2.setValue("是");
        registerOptions.add(registerOption2);

        CanUseParamBean.DataBean.HouseTowardBean natureOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        natureOption1.setKey(1);
        natureOption1.setValue("新房");
        natureOptions.add(natureOption1);
        CanUseParamBean.DataBean.HouseTowardBean natureOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        natureOption2.setKey(2);
        natureOption2.setValue("二手房");
        natureOptions.add(natureOption2);

        // Only key 1 here turns on levelVisible in the type popup and in onBuildingInfoLoaded.
        CanUseParamBean.DataBean.HouseTowardBean typeOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        typeOption1.setKey(1);
        typeOption1.setValue("纯写字楼");
        typeOptions.add(typeOption1);
        CanUseParamBean.DataBean.HouseTowardBean typeOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        typeOption2.setKey(2);
        typeOption2.setValue("商业综合体");
        typeOptions.add(typeOption2);
        CanUseParamBean.DataBean.HouseTowardBean typeOption3 = new CanUseParamBean.DataBean.HouseTowardBean();
        typeOption3.setKey(3);
        typeOption3.setValue("商务公寓");
        typeOptions.add(typeOption3);
        CanUseParamBean.DataBean.HouseTowardBean typeOption4 = new CanUseParamBean.DataBean.HouseTowardBean();
        typeOption4.setKey(4);
        typeOption4.setValue("商务酒店");
        typeOptions.add(typeOption4);

        CanUseParamBean.DataBean.HouseTowardBean levelOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        levelOption1.setKey(1);
        levelOption1.setValue("甲级");
        levelOptions.add(levelOption1);
        CanUseParamBean.DataBean.HouseTowardBean levelOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        levelOption2.setKey(2);
        levelOption2.setValue("乙级");
        levelOptions.add(levelOption2);
        CanUseParamBean.DataBean.HouseTowardBean levelOption3 = new CanUseParamBean.DataBean.HouseTowardBean();
        levelOption3.setKey(3);
        levelOption3.setValue("丙级");
        levelOptions.add(levelOption3);

        // The floor-type keys choose the floor popup: 1 opens the two-value selector, 2 the
        // total-only selector, and 3 the range selector.
        CanUseParamBean.DataBean.HouseTowardBean floorTypeOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        floorTypeOption1.setKey(1);
        floorTypeOption1.setValue("单层");
        floorTypeOptions.add(floorTypeOption1);
        CanUseParamBean.DataBean.HouseTowardBean floorTypeOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        floorTypeOption2.setKey(2);
        floorTypeOption2.setValue("独栋");
        floorTypeOptions.add(floorTypeOption2);
        CanUseParamBean.DataBean.HouseTowardBean floorTypeOption3 = new CanUseParamBean.DataBean.HouseTowardBean();
        floorTypeOption3.setKey(3);
        floorTypeOption3.setValue("多层");
        floorTypeOptions.add(floorTypeOption3);

        CanUseParamBean.DataBean.HouseTowardBean divisionOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        divisionOption1.setKey(1);
        divisionOption1.setValue("否");
        divisionOptions.add(divisionOption1);
        CanUseParamBean.DataBean.HouseTowardBean divisionOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        divisionOption2.setKey(2);
        divisionOption2.setValue("是");
        divisionOptions.add(divisionOption2);

        CanUseParamBean.DataBean.HouseTowardBean fitmentOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        fitmentOption1.setKey(1);
        fitmentOption1.setValue("毛坯");
        fitmentOptions.add(fitmentOption1);
        CanUseParamBean.DataBean.HouseTowardBean fitmentOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        fitmentOption2.setKey(2);
        fitmentOption2.setValue("简装");
        fitmentOptions.add(fitmentOption2);
        CanUseParamBean.DataBean.HouseTowardBean fitmentOption3 = new CanUseParamBean.DataBean.HouseTowardBean();
        fitmentOption3.setKey(3);
        fitmentOption3.setValue("精装");
        fitmentOptions.add(fitmentOption3);
        CanUseParamBean.DataBean.HouseTowardBean fitmentOption4 = new CanUseParamBean.DataBean.HouseTowardBean();
        fitmentOption4.setKey(4);
        fitmentOption4.setValue("豪装");
        fitmentOptions.add(fitmentOption4);

        CanUseParamBean.DataBean.HouseTowardBean agengyOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        agengyOption1.setKey(1);
        agengyOption1.setValue("买方承担");
        agencyFeeOptions.add(agengyOption1);
        CanUseParamBean.DataBean.HouseTowardBean agengyOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        agengyOption2.setKey(2);
        agengyOption2.setValue("卖方承担");
        agencyFeeOptions.add(agengyOption2);
        CanUseParamBean.DataBean.HouseTowardBean agengyOption3 = new CanUseParamBean.DataBean.HouseTowardBean();
        agengyOption3.setKey(3);
        agengyOption3.setValue("买方和卖方共同承担");
        agencyFeeOptions.add(agengyOption3);

        // Rent units, sent as rent_unit by key: 1 per square metre per day, 2 per month, 3 per
        // square metre per month.
        CanUseParamBean.DataBean.HouseTowardBean priceUnitOption1 = new CanUseParamBean.DataBean.HouseTowardBean();
        priceUnitOption1.setKey(1);
        priceUnitOption1.setValue("元/m²/天");
        rentUnitOptions.add(priceUnitOption1);
        CanUseParamBean.DataBean.HouseTowardBean priceUnitOption2 = new CanUseParamBean.DataBean.HouseTowardBean();
        priceUnitOption2.setKey(2);
        priceUnitOption2.setValue("元/月");
        rentUnitOptions.add(priceUnitOption2);
        CanUseParamBean.DataBean.HouseTowardBean priceUnitOption3 = new CanUseParamBean.DataBean.HouseTowardBean();
        priceUnitOption3.setKey(3);
        priceUnitOption3.setValue("元/m²/月");
        rentUnitOptions.add(priceUnitOption3);

    }

    /**
     * Called from onActivityResult after the building search returns. The presenter answers with
     * showCommunityData or onCommunityDataFailed.
     */
    private void selectBorough(String boroughId, String boroughName) {
        mPresenter.loadCommunityData(boroughId, boroughName);
    }

    /**
     * Edit submission runs validateInput(true), which requires only building name and address. It
     * then adds the listing id and hands the map with fromType to submitRentListing, for sale and
     * rent listings alike.
     */
    private void submitEdit() {
        boolean result = validateInput(true);
        if (!result) {
            return;
        }
        Map<String, String> params = buildRequestParams();
        params.put("id", houseId);


        mPresenter.submitRentListing(fromType, params);

    }

    /**
     * Publishing runs the full set of checks, marks is_release "2" and passes 2 to
     * submitSaleListing. Any failed check shows its toast and sends nothing.
     */
    private void submitForReview() {
        boolean result = validateInput(false);
        if (!result) {
            return;
        }
        Map<String, String> params = buildRequestParams();
        params.put("is_release", "2");
        mPresenter.submitSaleListing(2,params);
    }

    /**
     * Saving a draft needs only building name and address. It marks is_release "1" and passes 1 to
     * submitSaleListing.
     */
    private void saveDraft() {
        boolean result = validateInput(true);
        if (!result) {
            return;
        }
        Map<String, String> params = buildRequestParams();
        params.put("is_release", "1");
        mPresenter.submitSaleListing(1,params);
    }

    /**
     * Builds one flat string map shared by the three submit paths, read straight from the fields,
     * the selection state and the image lists. Every value is a string: choices become their keys,
     * numbers are sent as typed, and images are packed into a single JSON string under house_img.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();

        // community must be set before this runs. It is filled by showCommunityData after a
        // building is picked, or by onBuildingInfoLoaded in edit mode.
        params.put("cityarea_id", community.getCityarea_id());
        params.put("cityarea_name", community.getCityarea_name());
        params.put("cityarea2_id", community.getCityarea2_id());
        params.put("cityarea2_name", community.getCityarea2_name());
        params.put("borough_name", community.getBorough_name());
        params.put("borough_id", community.getBorough_id());
        params.put("borough_address", mInputHousingResourcesRoomBuildingAddressText.getText().toString().trim());

        // Example: with "纯写字楼" picked, office_type is "1"; with nothing picked it is "".
        params.put("is_register", selectedCompany == null ? "" : String.valueOf(selectedCompany.getKey()));
        params.put("office_nature", selectedNature == null ? "" : String.valueOf(selectedNature.getKey()));
        params.put("office_type", selectedOfficeType == null ? "" : String.valueOf(selectedOfficeType.getKey()));
        // While the level row is hidden, office_level is left out of the map entirely rather than
        // sent empty.
        if (levelVisible) {
            params.put("office_level", selectedLevel == null ? "" : String.valueOf(selectedLevel.getKey()));
        }
        params.put("floor_type", selectedFloorType == null ? "" : String.valueOf(selectedFloorType.getKey()));
        params.put("is_division", selectedDivision == null ? "" : String.valueOf(selectedDivision.getKey()));
        params.put("house_fitment", selectedRenovation == null ? "" : String.valueOf(selectedRenovation.getKey()));
        params.put("intermediary_type", selectedAgencyFee == null ? "" : String.valueOf(selectedAgencyFee.getKey()));
        params.put("house_totalarea", mAreaSquareEdt.getText().toString().trim());
        params.put("min_position_num", mPosNumStartEdt.getText().toString().trim());
        params.put("max_position_num", mPosNumEndEdt.getText().toString().trim());
        params.put("occupancy_rate", mGetHousePersentEdt.getText().toString().trim());
        params.put("house_title", mTitleEditContent.getText().toString().trim());
        params.put("office_desc", mHouseDetailContent.getText().toString().trim());
        params.put("house_support", mSupportContent.getText().toString().trim());
        // The advantage text goes out under selling_point for a sale and under house_point for a
        // rental.
        if (houseType == 1) {
            params.put("selling_point", mAdvantageContent.getText().toString().trim());
        } else {
            params.put("house_point", mAdvantageContent.getText().toString().trim());
        }
        params.put("service_introduction", mServiceIntroduceContent.getText().toString().trim());
        params.put("tag1", supportTagAdapter.getSelectedTags());
        params.put("tag2", houseLabelAdapter.getSelectedTags());
        // A sale sends the sale price and sale property fee. A rental sends its own price, unit
        // key, minimum and free terms, pay and deposit counts and property fee, each read from the
        // rent block.
        if (houseType == 1) {
            params.put("unit_price", mSellPriceEdt.getText().toString().trim());
            params.put("property_fee", mPropertyFeeEdt.getText().toString().trim());
        } else {
            params.put("unit_price", mRentPriceEdt.getText().toString().trim());
            params.put("rent_unit", selectedRentUnit != null ? String.valueOf(selectedRentUnit.getKey()) : "");
            params.put("least_term", mStartRentMonthEdt.getText().toString().trim());
            params.put("free_term", mNoFeeMonthEdt.getText().toString().trim());
            params.put("pay_num", payNum);
            params.put("mortgage_num", mortgageNum);
            params.put("property_fee", mPropertyFeeEdtRent.getText().toString().trim());
        }
        // Image lists are sent in adapter list order, one key per section, using each entry's
        // upLoadUrl. That url is set for server-loaded images and after onUploadSuccess.
        Map<String, List<String>> houseImgs = new HashMap<>();
        List<String> coverImgs = new ArrayList<>();
        for (ImageUpLoadInfo info : coverImages
        ) {
            coverImgs.add(info.getUpLoadUrl());
        }
        houseImgs.put("title", coverImgs);
        List<String> officeAreaUrls = new ArrayList<>();
        for (ImageUpLoadInfo info : officeAreaImages
        ) {
            officeAreaUrls.add(info.getUpLoadUrl());
        }
        houseImgs.put("office_area", officeAreaUrls);
        List<String> inDoorImgs = new ArrayList<>();
        for (ImageUpLoadInfo info : inDoorImages
        ) {
            inDoorImgs.add(info.getUpLoadUrl());
        }
        houseImgs.put("input_area", inDoorImgs);

        List<String> outAreaImgs = new ArrayList<>();
        for (ImageUpLoadInfo info : outAreaImages
        ) {
            outAreaImgs.add(info.getUpLoadUrl());
        }
        houseImgs.put("out_area", outAreaImgs);

        List<String> nearbyEnvs = new ArrayList<>();
        for (ImageUpLoadInfo info : nearbyEnvImages
        ) {
            nearbyEnvs.add(info.getUpLoadUrl());
        }
        houseImgs.put("nearby_env", nearbyEnvs);

        List<String> planeImgs = new ArrayList<>();
        for (ImageUpLoadInfo info : planeImages
        ) {
            planeImgs.add(info.getUpLoadUrl());
        }
        houseImgs.put("plane_pic", planeImgs);

        // house_img is one JSON object such as {"title":["u1"],"office_area":[],…}. Every section
        // key is present, even when its list is empty.
        params.put("house_img", new Gson().toJson(houseImgs));
        params.put("house_floor", houseFloor);
        params.put("house_topfloor", topFloor);
        params.put("min_floor", minFloor);
        params.put("max_floor", maxFloor);
        return params;
    }

    /**
     * Checks run top to bottom and stop at the first failure, which shows its toast and returns
     * false. With isPreserve true only building name and address are required, as for drafts and
     * edits.
     */
    private boolean validateInput(boolean isPreserve) {
        boolean isNull = TextUtils.isEmpty(mInputHousingResourcesRoomBuildingNameText.getText().toString().trim());
        if (isNull) {
            showToast("请选择一个楼盘");
            return false;
        }
        if (TextUtils.isEmpty(mInputHousingResourcesRoomBuildingAddressText.getText().toString().trim())) {
            showToast("请填写楼盘地址");
            return false;
        }
        if (isPreserve) {
            return true;
        }
        if (selectedNature == null) {
            showToast("请选择写字楼性质");
            return false;
        }
        if (selectedOfficeType == null) {
            showToast("请选择写字楼类型");
            return false;
        }
        // The level counts as required only while levelVisible is true, so for office types other
        // than key 1 a null level passes.
        if (selectedLevel == null && levelVisible) {
            showToast("请选择写字楼级别");
            return false;
        }
        if (selectedFloorType == null) {
            showToast("请选择楼层类型");
            return false;
        }
        // The floor is checked through its display text, which the floor popups clear on a
        // rejected range and the floor-type popup clears on a key change.
        if (TextUtils.isEmpty(mFloorTv.getText().toString().trim())) {
            showToast("请选择楼层");
            return false;
        }
        if (selectedDivision == null) {
            showToast("请选择是否可分割");
            return false;
        }
        if (TextUtils.isEmpty(mAreaSquareEdt.getText().toString().trim())) {
            showToast("请填写面积");
            return false;
        }
        // Worker counts are parsed as integers and compared: minimum 8 with maximum 5 fails, while
        // equal values pass.
        String posMin = mPosNumStartEdt.getText().toString().trim();
        String posMax = mPosNumEndEdt.getText().toString().trim();
        if (TextUtils.isEmpty(posMin)) {
            showToast("请填写最小工位数量");
            return false;
        }
        if (TextUtils.isEmpty(posMax)) {
            showToast("请填写最大工位数量");
            return false;
        }
        if (Integer.parseInt(posMin) > Integer.parseInt(posMax)) {
            showToast("最小工位数量不能大于最大工位数量");
            return false;
        }
        if (selectedRenovation == null) {
            showToast("请选择装修");
            return false;
        }
        // The sale path needs only a price. The rent path also needs a unit, a minimum term and a
        // pay type, with unit and pay type checked through their display texts.
        if (houseType == 1) {
            if (TextUtils.isEmpty(mSellPriceEdt.getText().toString().trim())) {
                showToast("请填写单价");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(mRentPriceEdt.getText().toString().trim())) {
                showToast("请填写租金");
                return false;
            }
            if (TextUtils.isEmpty(mRentUnitTv.getText().toString().trim())) {
                showToast("请选择租金单位");
                return false;
            }
            if (TextUtils.isEmpty(mStartRentMonthEdt.getText().toString().trim())) {
                showToast("请填写起租期");
                return false;
            }
            if (TextUtils.isEmpty(mPayTypeTv.getText().toString().trim())) {
                showToast("请选择支付方式");
                return false;
            }
        }
        if (TextUtils.isEmpty(mTitleEditContent.getText().toString().trim())) {
            showToast("请填写标题");
            return false;
        }
        // Counts include only uploaded entries, status 1, so a cover that is still compressing or
        // uploading does not satisfy this check. Example: cover 3, office 5, indoor 5, outdoor 4,
        // nearby 2 and plan 2 sum to 21 and fail, even though no single section passes its cap of
        // 10.
        if (coverCount == 0) {
            showToast("请上传封面图");
            return false;
        }
        int sumImgCount = coverCount + officeAreaCount + outAreaCount + inDoorCount + planeCount + nearbyEnvCount;
        if (sumImgCount > 20) {
            showToast("最多上传20张图片");
            return false;
        }
        return true;
    }

    /**
     * Only the positive button leads to finish. The negative button just closes the dialog and
     * leaves the form as it is.
     */
    private void confirmLeave() {
        CommonDialog dialog = new CommonDialog(OfficeBuildingInfoInputActivity.this, R.style.MyDialog).setTitleVisible(false).setCancelVisible(true).setContent("您正在离开该页面，页面中所做的修改将不被保存，是否确认离开?").setNegativeButton("取消").setPositiveButton("确定").setPositiveListener(v -> {
            onLeaveConfirmed(v);
        });
        dialog.show();
    }

    private void onLeaveConfirmed(View view) {
        finish();
    }

    /**
     * Area text: district "X" with sub-district "Y" gives "X-Y", only "X" gives "X", only "Y"
     * gives "-Y", and neither leaves the text untouched with the hint "-". Name and address are
     * replaced only by non-empty values, so an address typed earlier survives a community without
     * one.
     */
    @Override
    public void showCommunityData(CommunityData community) {
        this.community = community;
        if (!TextUtils.isEmpty(community.getBorough_name())) {
            mInputHousingResourcesRoomBuildingNameText.setText(community.getBorough_name());
        }

        if (!TextUtils.isEmpty(community.getCityarea_name())) {
            mInputHousingResourcesRoomBuildingAreaText.setText(community.getCityarea_name());
            if (!TextUtils.isEmpty(community.getCityarea2_name())) {
                String areaName = mInputHousingResourcesRoomBuildingAreaText.getText().toString().trim();
                mInputHousingResourcesRoomBuildingAreaText.setText(areaName + "-" + community.getCityarea2_name());
            }

        } else if (!TextUtils.isEmpty(community.getCityarea2_name())) {
            mInputHousingResourcesRoomBuildingAreaText.setText("-" + community.getCityarea2_name());
        } else {
            mInputHousingResourcesRoomBuildingAreaText.setHint("-");
        }

        mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);

        mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(community.getBorough_address())) {
            mInputHousingResourcesRoomBuildingAddressText.setText(community.getBorough_address());
        }
    }

    /**
     * Reveals the area and address rows even though no data came back, so the address can still be
     * typed through the address row. community keeps its previous value.
     */
    @Override
    public void onCommunityDataFailed() {
        mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike showCommunityData, the area row needs both names and is hidden otherwise, and the
     * address row is hidden when the address is empty. community is not touched here.
     */
    @Override
    public void updateBuildingInfo(BusinessBuildingInfoEntity entity) {
        if (!TextUtils.isEmpty(entity.getBorough_name())) {
            mInputHousingResourcesRoomBuildingNameText.setText(entity.getBorough_name());
        }
        if (!TextUtils.isEmpty(entity.getCityarea_name()) && !TextUtils.isEmpty(entity.getCityarea2_name())) {
            mInputHousingResourcesRoomBuildingAreaText.setText(entity.getCityarea_name() + "-" + entity.getCityarea2_name());
            mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
            mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);
        } else {
            mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.GONE);
            mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(entity.getBorough_address())) {
            mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.VISIBLE);
            mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.VISIBLE);
            mInputHousingResourcesRoomBuildingAddressText.setText(entity.getBorough_address());
        } else {
            mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.GONE);
            mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches the local option lists and floor ranges to the presenter's bundle through its
     * setters, then keeps it as houseData so the popups receive it.
     */
    @Override
    public void showCanUseParams(CanUseParamBean.DataBean data) {
        houseData = data;
        data.setCouldRegisterCompany(registerOptions);
        data.setBusinessBuildingNature(natureOptions);
        data.setBusinessBuildingType(typeOptions);
        data.setBusinessBuildingLevel(levelOptions);
        data.setFloorType(floorTypeOptions);
        data.setCouldSpilit(divisionOptions);
        data.setBusinessBuildingRenovation(fitmentOptions);
        data.setAgencyFee(agencyFeeOptions);
        data.setRentUnit(rentUnitOptions);
        data.setBusinessRentPayType(floorBeans);
        data.setMortgageRentPayType(topFloorBeans);
        data.setHouse_floor(houseFloorBeans);
        data.setHouse_topfloor(houseTopFloorBeans);
        data.setToHouseFloor(toHouseFloorBeans);
    }

    /**
     * Fills the form from a stored listing in edit mode. community is created if needed and
     * overwritten with the listing's ids, names and address, numeric ids turned into strings. Each
     * choice is found by looping over its option list and comparing keys; a stored value without a
     * matching key leaves the selection null and its text empty.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBuildingInfoLoaded(BusinessBuildingInfoEntity entity) {
        if (community == null) {
            community = new CommunityData();
        }
        community.setBorough_id(String.valueOf(entity.getBorough_id()));
        community.setBorough_name(entity.getBorough_name());
        community.setCityarea_id(String.valueOf(entity.getCityarea_id()));
        community.setCityarea2_id(String.valueOf(entity.getCityarea2_id()));
        community.setCityarea2_name(entity.getCityarea2_name());
        community.setCityarea_name(entity.getCityarea_name());
        community.setBorough_address(entity.getBorough_address());
        for (CanUseParamBean.DataBean.HouseTowardBean registerOption : registerOptions) {
            if (registerOption.getKey() == entity.getIs_register()) {
                selectedCompany = registerOption;
            }
        }
        mCouldRegisterCompanyTv.setText(selectedCompany == null ? "" : selectedCompany.getValue().toString().trim());

        for (CanUseParamBean.DataBean.HouseTowardBean natureOption : natureOptions) {
            if (natureOption.getKey() == entity.getOffice_nature()) {
                selectedNature = natureOption;
            }
        }
        mBusinessBuildingNatureTv.setText(selectedNature == null ? "" : selectedNature.getValue().toString().trim());

        for (CanUseParamBean.DataBean.HouseTowardBean typeOption : typeOptions) {
            if (typeOption.getKey() == entity.getOffice_type()) {
                selectedOfficeType = typeOption;
            }
        }
        mBusinessBuildingTypeTv.setText(selectedOfficeType == null ? "" : selectedOfficeType.getValue().toString().trim());
        // The level row is shown only for office type key 1. For other types it keeps the
        // visibility the layout gave it, and levelVisible stays false.
        if (selectedOfficeType != null && selectedOfficeType.getKey() == 1) {
            levelVisible = true;
            mBusinessBuildingLevelLayout.setVisibility(View.VISIBLE);
        }

        for (CanUseParamBean.DataBean.HouseTowardBean levelOption : levelOptions) {
            if (levelOption.getKey() == entity.getOffice_level()) {
                selectedLevel = levelOption;
            }

        }
        mBusinessBuildingLevelTv.setText(selectedLevel == null ? "" : selectedLevel.getValue().toString().trim());
        for (CanUseParamBean.DataBean.HouseTowardBean floorTypeOption : floorTypeOptions) {
            if (floorTypeOption.getKey() == entity.getFloor_type()) {
                selectedFloorType = floorTypeOption;
            }
        }
        mFloorTypeTv.setText(selectedFloorType == null ? "" : selectedFloorType.getValue().toString().trim());
        // Floor fields and text are restored only when the floor type matched. Example with floor
        // 5, total 20 and range 3 to 5: key 1 shows "第5层共20层", key 2 "共20层", and any other key
        // "第3层至5层共20层".
        if(selectedFloorType!=null){
            houseFloor = String.valueOf(entity.getHouse_floor());
            topFloor = String.valueOf(entity.getHouse_topfloor());
            minFloor = String.valueOf(entity.getMin_floor());
            maxFloor = String.valueOf(entity.getMax_floor());
            int typeKey = selectedFloorType.getKey();
            if (typeKey == 1) {
                mFloorTv.setText("第" + houseFloor + "层共" + topFloor + "层");
            } else if (typeKey == 2) {
                mFloorTv.setText("共" + topFloor + "层");
            } else {
                mFloorTv.setText("第" + minFloor + "层至" + maxFloor + "层共" + topFloor + "层");
            }
        }
        

        for (CanUseParamBean.DataBean.HouseTowardBean divisionOption : divisionOptions) {
            if (divisionOption.getKey() == entity.getIs_division()) {
                selectedDivision = divisionOption;
            }
        }
        mCouldSpilitTv.setText(selectedDivision == null ? "" : selectedDivision.getValue().toString().trim());

        for (CanUseParamBean.DataBean.HouseTowardBean fitmentOption : fitmentOptions) {
            if (fitmentOption.getKey() == entity.getHouse_fitment()) {
                selectedRenovation = fitmentOption;
            }
        }
        mRenovationTv.setText(selectedRenovation == null ? "" : selectedRenovation.getValue().toString().trim());

        for (CanUseParamBean.DataBean.HouseTowardBean agentFeeOption : agencyFeeOptions) {
            if (agentFeeOption.getKey() == entity.getIntermediary_type()) {
                selectedAgencyFee = agentFeeOption;
            }
        }
        // Numeric fields show empty for zero and otherwise go through stripTrailingZeros, so a
        // stored unit price of 12.50 shows "12.5".
        if (houseType == 1) {
            mSellPriceEdt.setText(entity.getUnit_price().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getUnit_price().toString()));
            mPropertyFeeEdt.setText(entity.getProperty_fee().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getProperty_fee().toString()));
            mAgencyFeeTv.setText(selectedAgencyFee == null ? "" : selectedAgencyFee.getValue().toString().trim());
        } else {
            mRentPriceEdt.setText(entity.getUnit_price().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getUnit_price().toString()));
            for (CanUseParamBean.DataBean.HouseTowardBean rentUnitOption : rentUnitOptions) {
                // The rent unit may be absent, so it is checked for null before the key
                // comparison.
                if (entity.getRent_unit() != null && rentUnitOption.getKey() == entity.getRent_unit()) {
                    selectedRentUnit = rentUnitOption;
                }
            }
            mRentUnitTv.setText(selectedRentUnit == null ? "" : selectedRentUnit.getValue().toString().trim());
            mStartRentMonthEdt.setText(entity.getLeast_term().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getLeast_term().toString()));
            mNoFeeMonthEdt.setText(entity.getFree_term().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getFree_term().toString()));
            mPropertyFeeEdtRent.setText(entity.getProperty_fee().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getProperty_fee().toString()));
            mAgencyFeeTvRent.setText(selectedAgencyFee == null ? "" : selectedAgencyFee.getValue().toString().trim());
            // Pay text joins two parts: -1 gives nothing, 0 gives "面议", any other N gives "付N" or
            // "押N". Pay 3 with deposit 1 shows "付3押1", and pay 0 with deposit -1 shows "面议".
            mPayTypeTv.setText((entity.getPay_num() == -1 ? "" : entity.getPay_num() == 0 ? "面议" : "付" + entity.getPay_num()) + (entity.getMortgage_num() == -1 ? "" : entity.getMortgage_num() == 0 ? "面议" : "押" + entity.getMortgage_num()));
            payNum = String.valueOf(entity.getPay_num());
            mortgageNum = String.valueOf(entity.getMortgage_num());
        }
        mAreaSquareEdt.setText(entity.getHouse_totalarea().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getHouse_totalarea().toString()));
        // Worker counts are shown as stored integers, empty when zero, without trailing-zero
        // trimming.
        mPosNumStartEdt.setText(entity.getMin_position_num() == 0 ? "" : entity.getMin_position_num().toString());
        mPosNumEndEdt.setText(entity.getMax_position_num() == 0 ? "" : entity.getMax_position_num().toString());
        mGetHousePersentEdt.setText(entity.getOccupancy_rate().doubleValue() == 0 ? "" : stripTrailingZeros(entity.getOccupancy_rate().toString()));
        mTitleEditContent.setText(entity.getHouse_title());
        mHouseDetailContent.setText(entity.getOffice_desc());
        mSupportContent.setText(entity.getHouse_support());
        if (houseType == 1) {
            mAdvantageContent.setText(entity.getSelling_point());
        } else {
            mAdvantageContent.setText(entity.getHouse_point());
        }
        mServiceIntroduceContent.setText(entity.getService_introduction());
        // Each stored url becomes an entry with status 1, marked as a network image, using the
        // same string as display url, upload url and original path. Each also raises the section
        // count, so validateInput counts it as uploaded. Entries are appended to the list, so a
        // second call would add them again.
        List<String> coverImgs = entity.getHouseImg().getTitle();
        if (coverImgs != null && !coverImgs.isEmpty()) {
            for (String coverUrl : coverImgs
            ) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(coverUrl);
                imageUpLoadInfo.setOriginalPath(coverUrl);
                imageUpLoadInfo.setUrl(coverUrl);
                imageUpLoadInfo.setIsNetwork(2);
                coverCount++;
                coverImages.add(imageUpLoadInfo);
            }
            coverAdapter.notifyDataSetChanged();
        }

        // Same conversion for the office-area images.
        List<String> officeAreaUrls = entity.getHouseImg().getOffice_area();
        if (officeAreaUrls != null && !officeAreaUrls.isEmpty()) {
            for (String coverUrl : officeAreaUrls
            ) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(coverUrl);
                imageUpLoadInfo.setOriginalPath(coverUrl);
                imageUpLoadInfo.setUrl(coverUrl);
                imageUpLoadInfo.setIsNetwork(2);
                officeAreaCount++;
                officeAreaImages.add(imageUpLoadInfo);
            }
            officeAreaAdapter.notifyDataSetChanged();
        }

        // Same conversion for the indoor images, read from the input_area list.
        List<String> inDoorUrls = entity.getHouseImg().getInput_area();
        if (inDoorUrls != null && !inDoorUrls.isEmpty()) {
            for (String coverUrl : inDoorUrls
            ) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(coverUrl);
                imageUpLoadInfo.setOriginalPath(coverUrl);
                imageUpLoadInfo.setUrl(coverUrl);
                imageUpLoadInfo.setIsNetwork(2);
                inDoorCount++;
                inDoorImages.add(imageUpLoadInfo);
            }
            inDoorAdapter.notifyDataSetChanged();
        }

        // Same conversion for the outdoor images.
        List<String> outUrls = entity.getHouseImg().getOut_area();
        if (outUrls != null && !outUrls.isEmpty()) {
            for (String coverUrl : outUrls
            ) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(coverUrl);
                imageUpLoadInfo.setOriginalPath(coverUrl);
                imageUpLoadInfo.setUrl(coverUrl);
                imageUpLoadInfo.setIsNetwork(2);
                outAreaCount++;
                outAreaImages.add(imageUpLoadInfo);
            }
            outAreaAdapter.notifyDataSetChanged();
        }

        // Same conversion for the surrounding-environment images.
        List<String> nearbyEnvUrls = entity.getHouseImg().getNearby_env();
        if (nearbyEnvUrls != null && !nearbyEnvUrls.isEmpty()) {
            for (String coverUrl : nearbyEnvUrls
            ) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(coverUrl);
                imageUpLoadInfo.setOriginalPath(coverUrl);
                imageUpLoadInfo.setUrl(coverUrl);
                imageUpLoadInfo.setIsNetwork(2);
                nearbyEnvCount++;
                nearbyEnvImages.add(imageUpLoadInfo);
            }
            nearbyEnvAdapter.notifyDataSetChanged();
        }

        // Same conversion for the floor-plan images.
        List<String> planeUrls = entity.getHouseImg().getPlane_pic();
        if (planeUrls != null && !planeUrls.isEmpty()) {
            for (String coverUrl : planeUrls
            ) {
                ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                imageUpLoadInfo.setStatus(1);
                imageUpLoadInfo.setUpLoadUrl(coverUrl);
                imageUpLoadInfo.setOriginalPath(coverUrl);
                imageUpLoadInfo.setUrl(coverUrl);
                imageUpLoadInfo.setIsNetwork(2);
                planeCount++;
                planeImages.add(imageUpLoadInfo);
            }
            planeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * tag1 feeds the support grid and tag2 the label grid, the same keys buildRequestParams uses
     * when sending the selections back.
     */
    @Override
    public void showBusinessTags(BusinessTagEntity entity) {
        supportTagAdapter.setNewData(entity.getTag1());
        houseLabelAdapter.setNewData(entity.getTag2());
    }

    /**
     * Same flow as onCoverImageClick for the floor-plan section, with album picks tagged imageType
     * 6.
     */
    private void onPlaneImageClick(int position, ImageUpLoadInfo info, int type) {
        if (type == 2) {
            if (info.getStatus() == 1) {
                planeCount--;
            }
            mPresenter.uploadImageUrl(info.getUpLoadUrl());
            if (planeFiles == null) {
                return;
            }
            Iterator<AlbumFile> it = planeFiles.iterator();
            while (it.hasNext()) {
                AlbumFile albumFile = it.next();
                if (TextUtils.equals(albumFile.getPath(), info.getOriginalPath())) {
                    it.remove();
                }
            }
        } else {
            if (planeImages.isEmpty() || position >= planeImages.size()) {
                if (planeImages.size() >= 10) {
                    showToast("封面图最多上传10张");
                    return;
                }
                int canSelectCount = 10;
                if (statusType == 2 && isReleased == 0) {
                    if (planeFiles == null) {
                        canSelectCount = 10 - planeImages.size();
                    } else {
                        if (planeFiles.size() != planeImages.size()) {
                            canSelectCount = 10 - planeImages.size() + planeFiles.size();
                        } else {
                            canSelectCount = 10;
                        }
                    }
                }
                pickImages(6, canSelectCount, 1, planeFiles);
            } else {
                if (planeAdapter != null) {
                    ArrayList<String> url2Load = new ArrayList<>();
                    List<ImageUpLoadInfo> imageUpLoadInfos = planeAdapter.getImages();
                    for (ImageUpLoadInfo imageUpLoadInfo : imageUpLoadInfos) {
                        url2Load.add(imageUpLoadInfo.getUrl());
                    }
                    ImagePreviewActivity.start(OfficeBuildingInfoInputActivity.this, 1, url2Load, planeAdapter.getImages().size(), 2, position);
                }

            }
        }
    }

    /**
     * Same flow as onCoverImageClick for the surrounding-environment section, with album picks
     * tagged imageType 5.
     */
    private void onNearbyEnvImageClick(int position, ImageUpLoadInfo info, int type) {
        if (type == 2) {
            if (info.getStatus() == 1) {
                nearbyEnvCount--;
            }
            mPresenter.uploadImageUrl(info.getUpLoadUrl());
            if (nearbyEnvFiles == null) {
                return;
            }
            Iterator<AlbumFile> it = nearbyEnvFiles.iterator();
            while (it.hasNext()) {
                AlbumFile albumFile = it.next();
                if (TextUtils.equals(albumFile.getPath(), info.getOriginalPath())) {
                    it.remove();
                }
            }
        } else {
            if (nearbyEnvImages.isEmpty() || position >= nearbyEnvImages.size()) {
                if (nearbyEnvImages.size() >= 10) {
                    showToast("封面图最多上传10张");
                    return;
                }
                int canSelectCount = 10;
                if (statusType == 2 && isReleased == 0) {
                    if (nearbyEnvFiles == null) {
                        canSelectCount = 10 - nearbyEnvImages.size();
                    } else {
                        if (nearbyEnvFiles.size() != nearbyEnvImages.size()) {
                            canSelectCount = 10 - nearbyEnvImages.size() + nearbyEnvFiles.size();
                        } else {
                            canSelectCount = 10;
                        }
                    }
                }
                pickImages(5, canSelectCount, 1, nearbyEnvFiles);
            } else {
                if (nearbyEnvAdapter != null) {
                    ArrayList<String> url2Load = new ArrayList<>();
                    List<ImageUpLoadInfo> imageUpLoadInfos = nearbyEnvAdapter.getImages();
                    for (ImageUpLoadInfo imageUpLoadInfo : imageUpLoadInfos) {
                        url2Load.add(imageUpLoadInfo.getUrl());
                    }
                    ImagePreviewActivity.start(OfficeBuildingInfoInputActivity.this, 1, url2Load, nearbyEnvAdapter.getImages().size(), 2, position);
                }

            }
        }
    }

    /**
     * Same flow as onCoverImageClick for the outdoor section, with album picks tagged imageType 4.
     */
    private void onOutAreaImageClick(int position, ImageUpLoadInfo info, int type) {
        if (type == 2) {
            if (info.getStatus() == 1) {
                outAreaCount--;
            }
            mPresenter.uploadImageUrl(info.getUpLoadUrl());
            if (outAreaFiles == null) {
                return;
            }
            Iterator<AlbumFile> it = outAreaFiles.iterator();
            while (it.hasNext()) {
                AlbumFile albumFile = it.next();
                if (TextUtils.equals(albumFile.getPath(), info.getOriginalPath())) {
                    it.remove();
                }
            }
        } else {
            if (outAreaImages.isEmpty() || position >= outAreaImages.size()) {
                if (outAreaImages.size() >= 10) {
                    showToast("封面图最多上传10张");
                    return;
                }
                int canSelectCount = 10;
                if (statusType == 2 && isReleased == 0) {
                    if (outAreaFiles == null) {
                        canSelectCount = 10 - outAreaImages.size();
                    } else {
                        if (outAreaFiles.size() != outAreaImages.size()) {
                            canSelectCount = 10 - outAreaImages.size() + outAreaFiles.size();
                        } else {
                            canSelectCount = 10;
                        }
                    }
                }
                pickImages(4, canSelectCount, 1, outAreaFiles);
            } else {
                if (outAreaAdapter != null) {
                    ArrayList<String> url2Load = new ArrayList<>();
                    List<ImageUpLoadInfo> imageUpLoadInfos = outAreaAdapter.getImages();
                    for (ImageUpLoadInfo imageUpLoadInfo : imageUpLoadInfos) {
                        url2Load.add(imageUpLoadInfo.getUrl());
                    }
                    ImagePreviewActivity.start(OfficeBuildingInfoInputActivity.this, 1, url2Load, outAreaAdapter.getImages().size(), 2, position);
                }

            }
        }
    }

    /**
     * Same flow as onCoverImageClick for the indoor section, with album picks tagged imageType 3.
     */
    private void onInDoorImageClick(int position, ImageUpLoadInfo info, int type) {
        if (type == 2) {
            if (info.getStatus() == 1) {
                inDoorCount--;
            }
            mPresenter.uploadImageUrl(info.getUpLoadUrl());
            if (inDoorFiles == null) {
                return;
            }
            Iterator<AlbumFile> it = inDoorFiles.iterator();
            while (it.hasNext()) {
                AlbumFile albumFile = it.next();
                if (TextUtils.equals(albumFile.getPath(), info.getOriginalPath())) {
                    it.remove();
                }
            }
        } else {
            if (inDoorImages.isEmpty() || position >= inDoorImages.size()) {
                if (inDoorImages.size() >= 10) {
                    showToast("封面图最多上传10张");
                    return;
                }
                int canSelectCount = 10;
                if (statusType == 2 && isReleased == 0) {
                    if (inDoorFiles == null) {
                        canSelectCount = 10 - inDoorImages.size();
                    } else {
                        if (inDoorFiles.size() != inDoorImages.size()) {
                            canSelectCount = 10 - inDoorImages.size() + inDoorFiles.size();
                        } else {
                            canSelectCount = 10;
                        }
                    }
                }
                pickImages(3, canSelectCount, 1, inDoorFiles);
            } else {
                if (inDoorAdapter != null) {
                    ArrayList<String> url2Load = new ArrayList<>();
                    List<ImageUpLoadInfo> imageUpLoadInfos = inDoorAdapter.getImages();
                    for (ImageUpLoadInfo imageUpLoadInfo : imageUpLoadInfos) {
                        url2Load.add(imageUpLoadInfo.getUrl());
                    }
                    ImagePreviewActivity.start(OfficeBuildingInfoInputActivity.this, 1, url2Load, inDoorAdapter.getImages().size(), 2, position);
                }

            }
        }
    }

    /**
     * Same flow as onCoverImageClick for the office-area section, with album picks tagged
     * imageType 2.
     */
    private void onOfficeAreaImageClick(int position, ImageUpLoadInfo info, int type) {
        if (type == 2) {
            if (info.getStatus() == 1) {
                officeAreaCount--;
            }
            mPresenter.uploadImageUrl(info.getUpLoadUrl());
            if (officeAreaFileList == null) {
                return;
            }
            Iterator<AlbumFile> it = officeAreaFileList.iterator();
            while (it.hasNext()) {
                AlbumFile albumFile = it.next();
                if (TextUtils.equals(albumFile.getPath(), info.getOriginalPath())) {
                    it.remove();
                }
            }
        } else {
            if (officeAreaImages.isEmpty() || position >= officeAreaImages.size()) {
                if (officeAreaImages.size() >= 10) {
                    showToast("封面图最多上传10张");
                    return;
                }
                int canSelectCount = 10;
                if (statusType == 2 && isReleased == 0) {
                    if (officeAreaFileList == null) {
                        canSelectCount = 10 - officeAreaImages.size();
                    } else {
                        if (officeAreaFileList.size() != officeAreaImages.size()) {
                            canSelectCount = 10 - officeAreaImages.size() + officeAreaFileList.size();
                        } else {
                            canSelectCount = 10;
                        }
                    }
                }
                pickImages(2, canSelectCount, 1, officeAreaFileList);
            } else {
                if (officeAreaAdapter != null) {
                    ArrayList<String> url2Load = new ArrayList<>();
                    List<ImageUpLoadInfo> imageUpLoadInfos = officeAreaAdapter.getImages();
                    for (ImageUpLoadInfo imageUpLoadInfo : imageUpLoadInfos) {
                        url2Load.add(imageUpLoadInfo.getUrl());
                    }
                    ImagePreviewActivity.start(OfficeBuildingInfoInputActivity.this, 1, url2Load, officeAreaAdapter.getImages().size(), 2, position);
                }

            }
        }
    }

    /**
     * Handles a tap on the cover grid. Type 2 is deletion; any other type either opens the album
     * for more images or previews the tapped one.
     */
    private void onCoverImageClick(int position, ImageUpLoadInfo info, int type) {
        if (type == 2) {
            // Only status 1 entries were counted, so deleting one still waiting for upload or
            // already failed leaves the count alone.
            if (info.getStatus() == 1) {
                coverCount--;
            }
            // The presenter receives the entry's upload url, which is the server url for stored
            // and uploaded images.
            mPresenter.uploadImageUrl(info.getUpLoadUrl());
            if (coverFiles == null) {
                return;
            }
            // Removing the album file with the same original path keeps the picker from
            // preselecting the deleted image next time.
            Iterator<AlbumFile> it = coverFiles.iterator();
            while (it.hasNext()) {
                AlbumFile albumFile = it.next();
                if (TextUtils.equals(albumFile.getPath(), info.getOriginalPath())) {
                    it.remove();
                }
            }
        } else {
            // An empty list or a position at or past the end of the list is treated as a request
            // to add images; the section holds at most 10.
            if (coverImages.isEmpty() || position >= coverImages.size()) {
                if (coverImages.size() >= 10) {
                    showToast("封面图最多上传10张");
                    return;
                }
                int canSelectCount = 10;
                // When editing a listing with isReleased 0, the limit accounts for what is already
                // there. Example: 4 server images and no album files give 10 - 4 = 6; 4 entries of
                // which 2 came from the album give 10 - 4 + 2 = 8, since those 2 files are handed
                // back to the picker; equal counts give 10.
                if (statusType == 2 && isReleased == 0) {
                    if (coverFiles == null) {
                        canSelectCount = 10 - coverImages.size();
                    } else {
                        if (coverFiles.size() != coverImages.size()) {
                            canSelectCount = 10 - coverImages.size() + coverFiles.size();
                        } else {
                            canSelectCount = 10;
                        }
                    }
                }
                pickImages(1, canSelectCount, 1, coverFiles);
            } else {
                // Preview receives the display url of every entry in adapter order and opens at
                // the tapped position.
                if (coverAdapter != null) {
                    ArrayList<String> url2Load = new ArrayList<>();
                    List<ImageUpLoadInfo> imageUpLoadInfos = coverAdapter.getImages();
                    for (ImageUpLoadInfo imageUpLoadInfo : imageUpLoadInfos) {
                        url2Load.add(imageUpLoadInfo.getUrl());
                    }
                    ImagePreviewActivity.start(OfficeBuildingInfoInputActivity.this, 1, url2Load, coverAdapter.getImages().size(), 2, position);
                }

            }
        }
    }

    /**
     * Asks for storage read and write permissions and hands the section's album files, pick limit
     * and imageType to ImagePickPermissionListener. The selection returns through the static
     * accessors at the end of the class, and startCompression leads into compressAndUpload.
     */
    private void pickImages(int imageType, int canSelectCount, int from, ArrayList<AlbumFile> coverFileList) {
        PermissionUtils.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new ImagePickPermissionListener(this, coverFileList, canSelectCount, imageType));
    }

    /**
     * Compresses each selected file with Luban into the cache directory. A successful compression
     * starts the upload and appends a pending entry to the section chosen by imageType. The
     * compressed file's path, stored as the entry's url, is the key onUploadSuccess and
     * onUploadFailed use to find it again.
     */
    private void compressAndUpload(List<AlbumFile> albumFiles, int imageType) {
        for (AlbumFile albumFile : albumFiles) {
            File inputFile = new File(albumFile.getPath());
            // A missing file is skipped; the files before and after it are still compressed.
            if (!inputFile.exists()) {
                showToast("图片不存在");
                continue;
            }
            // ignoreBy(100) tells Luban to leave files of 100 KB or less uncompressed. Each file
            // launches its own asynchronous compression, so results may arrive in a different
            // order than the files were selected.
            Luban.with(OfficeBuildingInfoInputActivity.this).load(inputFile).ignoreBy(100).setTargetDir(getCacheDir().getPath()).setCompressListener(new OnCompressListener() {

                @Override
                public void onStart() {
                    Log.d("compress", "");
                }

                @Override
                public void onSuccess(File file) {
                    // imageType ties the sections together: 1 cover, 2 office area, 3 indoor, 4
                    // outdoor, 5 nearby environment, 6 floor plan. pickImages, uploadImage,
                    // onUploadSuccess and onUploadFailed all use the same numbers.
                    if (imageType == 1) {
                        // The upload is started before the entry is added, and the matching in
                        // onUploadSuccess relies on the entry being present by the time the result
                        // arrives. The title sent is the original file's name, not the compressed
                        // file's.
                        uploadImage(file, inputFile.getName(), 1);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(file.getPath());
                        imageUpLoadInfo.setStatus(2);
                        coverImages.add(imageUpLoadInfo);
                        coverAdapter.setImages(coverImages);
                    } else if (imageType == 2) {
                        uploadImage(file, inputFile.getName(), 2);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(file.getPath());
                        imageUpLoadInfo.setStatus(2);
                        officeAreaImages.add(imageUpLoadInfo);
                        officeAreaAdapter.setImages(officeAreaImages);
                    } else if (imageType == 3) {
                        uploadImage(file, inputFile.getName(), 3);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(file.getPath());
                        imageUpLoadInfo.setStatus(2);
                        inDoorImages.add(imageUpLoadInfo);
                        inDoorAdapter.setImages(inDoorImages);
                    } else if (imageType == 4) {
                        uploadImage(file, inputFile.getName(), 4);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(file.getPath());
                        imageUpLoadInfo.setStatus(2);
                        outAreaImages.add(imageUpLoadInfo);
                        outAreaAdapter.setImages(outAreaImages);
                    } else if (imageType == 5) {
                        uploadImage(file, inputFile.getName(), 5);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(file.getPath());
                        imageUpLoadInfo.setStatus(2);
                        nearbyEnvImages.add(imageUpLoadInfo);
                        nearbyEnvAdapter.setImages(nearbyEnvImages);
                    } else if (imageType == 6) {
                        uploadImage(file, inputFile.getName(), 6);
                        ImageUpLoadInfo imageUpLoadInfo = new ImageUpLoadInfo();
                        imageUpLoadInfo.setOriginalPath(albumFile.getPath());
                        imageUpLoadInfo.setUrl(file.getPath());
                        imageUpLoadInfo.setStatus(2);
                        planeImages.add(imageUpLoadInfo);
                        planeAdapter.setImages(planeImages);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A failed compression adds no entry, so the image simply does not appear in
                    // its grid.
                    showToast("图片压缩失败");
                }
            }).launch();
        }
    }

    /**
     * Forwards to the presenter, which takes its arguments in the order file, section type, title.
     */
    public void uploadImage(File imgFilePath, String fileTitle, int imgType) {
        mPresenter.uploadImage(imgFilePath, imgType, fileTitle);
    }

    @Override
    public void closeKeyboard() {
        // peekDecorView returns null if the window has no decor view yet, in which case there is
        // nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showVerifyFiles(List<InputHouseVerifyFiles> verifyFiles) {

    }

    @Override
    public HousePublishPresenter getPresenter() {
        return null;
    }

    @Override
    public void onPreviewImgClick(int position) {

    }

    @Override
    public void onDeleteIconClick() {

    }

    @Override
    public void showBoroughVerifyResult(BoroughVerifyEntity boroughVerifyEntity) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_office_building_rent;
    }

    @Override
    public boolean validateInput() {
        return canSubmit;
    }

    /**
     * Example: houseType 1 with statusType 1 gives "写字楼出售信息录入"; any other houseType with
     * statusType 2 gives "写字楼出租信息编辑".
     */
    @Override
    public String getTitleString() {
        return (houseType == 1 ? "写字楼出售" : "写字楼出租") + (statusType == 1 ? "信息录入" : "信息编辑");
    }

    /**
     * The entry is found by comparing the failed file's path with each entry's url and is set to
     * status 0. The section count is then recounted from the whole list instead of decremented,
     * because the entry was never counted. The adapter is told to redraw from the matched position
     * onward.
     */
    @Override
    public void onUploadFailed(int imgType, File imgFile) {
        if (imgType == 1) {
            for (int i = 0; i < coverImages.size(); i++) {
                if (TextUtils.equals(imgFile.getPath(), coverImages.get(i).getUrl())) {
                    coverImages.get(i).setStatus(0);
                    coverAdapter.notifyItemRangeChanged(i, coverImages.size());
                    coverCount = ImageUpLoadInfo.countUploaded(coverImages);
                }

            }
        } else if (imgType == 2) {
            for (int i = 0; i < officeAreaImages.size(); i++) {
                if (TextUtils.equals(imgFile.getPath(), officeAreaImages.get(i).getUrl())) {
                    officeAreaImages.get(i).setStatus(0);
                    officeAreaAdapter.notifyItemRangeChanged(i, officeAreaImages.size());
                    officeAreaCount = ImageUpLoadInfo.countUploaded(officeAreaImages);
                }

            }
        } else if (imgType == 3) {
            for (int i = 0; i < inDoorImages.size(); i++) {
                if (TextUtils.equals(imgFile.getPath(), inDoorImages.get(i).getUrl())) {
                    inDoorImages.get(i).setStatus(0);
                    inDoorAdapter.notifyItemRangeChanged(i, inDoorImages.size());
                    inDoorCount = ImageUpLoadInfo.countUploaded(inDoorImages);
                }

            }
        } else if (imgType == 4) {
            for (int i = 0; i < outAreaImages.size(); i++) {
                if (TextUtils.equals(imgFile.getPath(), outAreaImages.get(i).getUrl())) {
                    outAreaImages.get(i).setStatus(0);
                    outAreaAdapter.notifyItemRangeChanged(i, outAreaImages.size());
                    outAreaCount = ImageUpLoadInfo.countUploaded(outAreaImages);
                }

            }
        } else if (imgType == 5) {
            for (int i = 0; i < nearbyEnvImages.size(); i++) {
                if (TextUtils.equals(imgFile.getPath(), nearbyEnvImages.get(i).getUrl())) {
                    nearbyEnvImages.get(i).setStatus(0);
                    nearbyEnvAdapter.notifyItemRangeChanged(i, nearbyEnvImages.size());
                    nearbyEnvCount = ImageUpLoadInfo.countUploaded(nearbyEnvImages);
                }

            }
        } else if (imgType == 6) {
            for (int i = 0; i < planeImages.size(); i++) {
                if (TextUtils.equals(imgFile.getPath(), planeImages.get(i).getUrl())) {
                    planeImages.get(i).setStatus(0);
                    planeAdapter.notifyItemRangeChanged(i, planeImages.size());
                    planeCount = ImageUpLoadInfo.countUploaded(planeImages);
                }

            }
        }

    }

    @Override
    public void bindSolnoRelData(ResourcesSolnoRelBean.DataBean dataBean, int imgType) {

    }

    /**
     * The entry whose url equals the uploaded file's path becomes status 1, takes the returned
     * card_url as its upload url, and raises the section count, so buildRequestParams and
     * validateInput both see it. Two entries holding the same path would both be updated and
     * counted.
     */
    @Override
    public void onUploadSuccess(UploadImageEntity.DataBean uploadImageEntity, int imgType, File imageFile) {

        showToast("上传成功");
        if (imgType == 1) {
            // For cover uploads only, the preferences flag is read once on the first success and
            // then written as true on every success.
            if (firstUpload) {
                firstUpload = false;
                uploadPrefs.getBoolean("upload_hint", false);
            }
            uploadPrefs.edit().putBoolean("upload_hint", true).commit();
            for (int i = 0; i < coverImages.size(); i++) {
                if (TextUtils.equals(imageFile.getPath(), coverImages.get(i).getUrl())) {
                    coverImages.get(i).setStatus(1);
                    coverImages.get(i).setUpLoadUrl(uploadImageEntity.getCard_url());
                    coverAdapter.notifyItemRangeChanged(i, coverImages.size());
                    coverCount++;
                }

            }

        } else if (imgType == 2) {
            for (int i = 0; i < officeAreaImages.size(); i++) {
                if (TextUtils.equals(imageFile.getPath(), officeAreaImages.get(i).getUrl())) {
                    officeAreaImages.get(i).setStatus(1);
                    officeAreaImages.get(i).setUpLoadUrl(uploadImageEntity.getCard_url());
                    officeAreaAdapter.notifyItemRangeChanged(i, officeAreaImages.size());
                    officeAreaCount++;
                }

            }
        } else if (imgType == 3) {
            for (int i = 0; i < inDoorImages.size(); i++) {
                if (TextUtils.equals(imageFile.getPath(), inDoorImages.get(i).getUrl())) {
                    inDoorImages.get(i).setStatus(1);
                    inDoorImages.get(i).setUpLoadUrl(uploadImageEntity.getCard_url());
                    inDoorAdapter.notifyItemRangeChanged(i, inDoorImages.size());
                    inDoorCount++;
                }

            }
        } else if (imgType == 4) {
            for (int i = 0; i < outAreaImages.size(); i++) {
                if (TextUtils.equals(imageFile.getPath(), outAreaImages.get(i).getUrl())) {
                    outAreaImages.get(i).setStatus(1);
                    outAreaImages.get(i).setUpLoadUrl(uploadImageEntity.getCard_url());
                    outAreaAdapter.notifyItemRangeChanged(i, outAreaImages.size());
                    outAreaCount++;
                }

            }
        } else if (imgType == 5) {
            for (int i = 0; i < nearbyEnvImages.size(); i++) {
                if (TextUtils.equals(imageFile.getPath(), nearbyEnvImages.get(i).getUrl())) {
                    nearbyEnvImages.get(i).setStatus(1);
                    nearbyEnvImages.get(i).setUpLoadUrl(uploadImageEntity.getCard_url());
                    nearbyEnvAdapter.notifyItemRangeChanged(i, nearbyEnvImages.size());
                    nearbyEnvCount++;
                }

            }
        } else if (imgType == 6) {
            for (int i = 0; i < planeImages.size(); i++) {
                if (TextUtils.equals(imageFile.getPath(), planeImages.get(i).getUrl())) {
                    planeImages.get(i).setStatus(1);
                    planeImages.get(i).setUpLoadUrl(uploadImageEntity.getCard_url());
                    planeAdapter.notifyItemRangeChanged(i, planeImages.size());
                    planeCount++;
                }

            }
        }

    }

    @Override
    public void onSolnoRelDataLoaded(ResourcesSolnoRelBean.DataBean dataBean) {

    }

    /**
     * Stores the flag reported by the parameterless validateInput; it starts as true until the
     * presenter sets it.
     */
    @Override
    public void setSubmitEnabled(boolean canSubmit) {
        this.canSubmit = canSubmit;
    }

    @Override
    public void showHouseTags(HouseTagEntity entity) {

    }

    /**
     * Adds app name, user id (under both uid and bUserId), story id and city to the click map,
     * then sends it as a "$AppClick" event through StatisticsUtils with the application context.
     */
    private void addTrackParams(Map<String, Object> map) {
        map.put("application_name", "ExampleApp");
        map.put("uid", UserSystemTool.getUserId());
        map.put("bUserId", UserSystemTool.getUserId());
        map.put("storyid", "1117");
        map.put("city", UserSystemTool.getCityEn());
        StatisticsUtils.statisticsSensorsData(getApplicationContext(), "$AppClick", map);
    }

    /**
     * Switches on resultCode rather than requestCode. Codes 1 to 5 and 8 write the text of one
     * field, and 6 starts the building lookup. Those cases read extras from data, so such results
     * must carry an Intent; the standard OK and cancel codes fall to the default branch and change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 1:
                mTitleEditContent.setText(data.getStringExtra("content"));
                break;
            case 2:
                mHouseDetailContent.setText(data.getStringExtra("content"));
                break;
            case 3:
                mSupportContent.setText(data.getStringExtra("content"));
                break;
            case 4:
                mAdvantageContent.setText(data.getStringExtra("content"));
                break;
            case 5:
                mServiceIntroduceContent.setText(data.getStringExtra("content"));
                break;
            case 6:
                // The search screen returns the building id as "other_id" together with its name;
                // both are passed on to loadCommunityData.
                String boroughId = data.getStringExtra("other_id");
                String boroughName = data.getStringExtra("borough_name");
                selectBorough(boroughId, boroughName);
                break;
            case 8:
                mInputHousingResourcesRoomBuildingAddressText.setText(data.getStringExtra("content"));
                break;
            default:
        }
    }

    /**
     * Dispatches every tappable row and both bottom buttons. Only the two bottom buttons fill the
     * tracking map and send it. Single-choice popups use codes 10 to 18 and report through
     * setListOkClickListener; multi-value popups use codes 2, 21, 22 and 23 and report through
     * setOkClickListener, each listener ignoring codes other than its own.
     */
    @OnClick({R.id.advantage_layout,
            R.id.house_detail_layout,
            R.id.title_edit_layout,
            R.id.service_introduce_layout,
            R.id.support_layout,
            R.id.release_preservation,
            R.id.release_ok,
            R.id.input_housing_resources_room_building_name_ll,
            R.id.input_housing_resources_room_building_address_ll,
            R.id.ll_could_register_company,
            R.id.ll_business_building_nature,
            R.id.ll_business_building_Type,
            R.id.ll_business_building_level,
            R.id.ll_floor_type,
            R.id.ll_floor_layout,
            R.id.ll_could_spilist,
            R.id.ll_renovation,
            R.id.ll_agency_fee,
            R.id.ll_rent_unit,
            R.id.ll_agency_fee_rent,
            R.id.ll_pay_type
    })
    public void onViewClicked(View view) {
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.advantage_layout:
                // Each editor call passes the current text and a number matching the
                // onActivityResult case that writes the same field: 4 advantage, 2 detail, 1
                // title, 5 service, 3 support, 8 address.
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑项目优势", "保存", "请填写项目优势～", 100, mAdvantageContent.getText().toString().trim(), 4);
                break;
            case R.id.house_detail_layout:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑房源详情", "保存", "请填写房源详情～", 600, mHouseDetailContent.getText().toString().trim(), 2);
                break;
            case R.id.title_edit_layout:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑标题", "保存", "请填写标题～", 100, mTitleEditContent.getText().toString().trim(), 1);
                break;
            case R.id.service_introduce_layout:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑服务介绍", "保存", "请填写服务介绍～", 100, mServiceIntroduceContent.getText().toString().trim(), 5);
                break;
            case R.id.support_layout:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑配套设施", "保存", "请填写配套设施～", 100, mSupportContent.getText().toString().trim(), 3);
                break;
            case R.id.input_housing_resources_room_building_address_ll:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑楼盘地址", "保存", "请填写楼盘地址～", 100, mInputHousingResourcesRoomBuildingAddressText.getText().toString().trim(), 8);
                break;
            case R.id.input_housing_resources_room_building_name_ll:
                // While editing, the building cannot be changed, so the tap is ignored. Otherwise
                // the search screen opens in business-building mode with request code 6, and its
                // answer must come back with result code 6 to reach selectBorough.
                if (2 == statusType) {
                    return;
                }
                Router.getInstance().build("/app/search").withBoolean("isBusinessBuilding", true).withInt("from", 6).navigation(this, 6);
                break;
            case R.id.ll_could_register_company:
                // Each single-choice popup gets the current text so it can mark the present
                // choice. A non-null pick replaces the selection and its text, while a null pick
                // keeps both.
                PopWindowSelector popWindowSelectorRegister = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedCompany = houseTowardBean;
                            mCouldRegisterCompanyTv.setText(selectedCompany.getValue());
                        }
                    }
                }, 10, houseData, mCouldRegisterCompanyTv.getText().toString().trim());
                popWindowSelectorRegister.setTitle("选择可注册公司");
                break;
            case R.id.ll_business_building_nature:
                PopWindowSelector popWindowSelectorNature = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedNature = houseTowardBean;
                            mBusinessBuildingNatureTv.setText(selectedNature.getValue());
                        }
                    }
                }, 11, houseData, mBusinessBuildingNatureTv.getText().toString().trim());
                popWindowSelectorNature.setTitle("选择写字楼性质");
                break;
            case R.id.ll_business_building_Type:
                PopWindowSelector popWindowSelector = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedOfficeType = houseTowardBean;
                            mBusinessBuildingTypeTv.setText(selectedOfficeType.getValue());
                            // Picking the type also sets levelVisible and the level row's
                            // visibility. The previous level selection is kept, but it is only
                            // sent and checked while the row is visible.
                            levelVisible = houseTowardBean.getKey() == 1;
                            mBusinessBuildingLevelLayout.setVisibility(levelVisible ? View.VISIBLE : View.GONE);
                        }
                    }
                }, 12, houseData, mBusinessBuildingTypeTv.getText().toString().trim());
                popWindowSelector.setTitle("选择写字楼类型");
                break;
            case R.id.ll_business_building_level:
                PopWindowSelector popWindowSelectorLevel = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedLevel = houseTowardBean;
                            mBusinessBuildingLevelTv.setText(selectedLevel.getValue());
                        }
                    }
                }, 13, houseData, mBusinessBuildingLevelTv.getText().toString().trim());
                popWindowSelectorLevel.setTitle("选择写字楼级别");
                break;
            case R.id.ll_floor_type:
                PopWindowSelector popWindowSelectorFloorType = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedFloorType = houseTowardBean;
                            mFloorTypeTv.setText(selectedFloorType.getValue());
                            // The floor text is cleared when the new floor type differs from the
                            // one the floor popup last used, since the floor string format depends
                            // on the type.
                            if (selectedFloorKey != houseTowardBean.getKey()) {
                                mFloorTv.setText("");
                            }
                        }
                    }
                }, 14, houseData, mFloorTypeTv.getText().toString().trim());
                popWindowSelectorFloorType.setTitle("选择楼层类型");
                break;
            case R.id.ll_floor_layout:
                // The floor popup depends on the floor type, so a type must be chosen first.
                // Opening the popup records the current type key in selectedFloorKey.
                if(selectedFloorType==null){
                    ToastHelper.show(OfficeBuildingInfoInputActivity.this, "请选择楼层类型",true);
                    return;
                }
                selectedFloorKey = selectedFloorType.getKey();
                if (selectedFloorKey == 1) {
                    // Single floor: two values, the current floor and the total.
                    PopWindowSelector popWindowSelectorFloorOne = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                        @Override
                        public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {
                            if (selectorCode != 2) {
                                return;
                            }
                            if (selectorDataList == null || selectorDataList.isEmpty()) {
                                return;
                            }
                            floorSelectors = selectorDataList;
                            int min = Integer.valueOf(selectorDataList.get(0).getRequest());
                            int max = Integer.valueOf(selectorDataList.get(1).getRequest());
                            // Example: 5 and 20 show "第5层共20层". 21 and 20 show a toast, clear the
                            // text and forget the selection.
                            if (min <= max) {
                                String floorLevelContent = "第" + min + "层共" + max + "层";
                                mFloorTv.setText(floorLevelContent);
                            } else {
                                ToastUtils.show("所在楼层不能大于总楼层");
                                mFloorTv.setText("");
                                floorSelectors.clear();
                            }
                            // houseFloor and topFloor take the chosen numbers even when the check
                            // failed. validateInput still rejects the form because the floor text
                            // was cleared.
                            houseFloor = String.valueOf(min);
                            topFloor = String.valueOf(max);
                        }

                        @Override
                        public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {

                        }
                    }, 2, houseData, floorSelectors);
                    popWindowSelectorFloorOne.setTitle("选择楼层");
                } else if (selectedFloorKey == 2) {
                    // Whole building: a single value, the total number of floors.
                    PopWindowSelector popWindowSelectorFloorTwo = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                        @Override
                        public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {
                            if (selectorCode != 21) {
                                return;
                            }
                            if (selectorDataList == null || selectorDataList.isEmpty()) {
                                return;
                            }
                            totalFloorSelectors = selectorDataList;
                            int max = Integer.valueOf(selectorDataList.get(0).getRequest());
                            String totalFloorLevelContent = "共" + max + "层";
                            mFloorTv.setText(totalFloorLevelContent);
                            topFloor = String.valueOf(max);
                        }

                        @Override
                        public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {

                        }
                    }, 21, houseData, totalFloorSelectors);
                    popWindowSelectorFloorTwo.setTitle("选择楼层");
                } else {
                    // Floor range: three values, lowest floor, highest floor and total.
                    PopWindowSelector popWindowSelectorFloorThree = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                        @Override
                        public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {
                            if (selectorCode != 22) {
                                return;
                            }
                            if (selectorDataList == null || selectorDataList.isEmpty()) {
                                return;
                            }
                            floorRangeSelectors = selectorDataList;
                            minFloor = floorRangeSelectors.get(0).getRequest();
                            maxFloor = floorRangeSelectors.get(1).getRequest();
                            topFloor = floorRangeSelectors.get(2).getRequest();
                            // Requires lowest ≤ highest ≤ total. Example: 3, 5 and 20 pass and the
                            // text joins the three display contents; 6, 5 and 20 fail, clear the
                            // text and forget the selection. The three strings stay assigned
                            // either way.
                            if (Integer.parseInt(minFloor) <= Integer.parseInt(maxFloor) && Integer.parseInt(maxFloor) <= Integer.parseInt(topFloor)) {
                                StringBuilder stringBuilder = new StringBuilder();
                                for (SelectorData selectorData : selectorDataList) {
                                    stringBuilder.append(selectorData.getContent());
                                }
                                mFloorTv.setText(stringBuilder);
                            } else {
                                ToastUtils.show("层数选择不正确");
                                mFloorTv.setText("");
                                floorRangeSelectors.clear();
                            }
                        }

                        @Override
                        public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {

                        }
                    }, 22, houseData, floorRangeSelectors);
                    popWindowSelectorFloorThree.setTitle("选择楼层");
                }
                break;
            case R.id.ll_could_spilist:
                PopWindowSelector popWindowSelectorSpilit = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedDivision = houseTowardBean;
                            mCouldSpilitTv.setText(selectedDivision.getValue());
                        }
                    }
                }, 15, houseData, mCouldSpilitTv.getText().toString().trim());
                popWindowSelectorSpilit.setTitle("选择可分割");
                break;
            case R.id.ll_renovation:
                PopWindowSelector popWindowSelectorRenovation = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedRenovation = houseTowardBean;
                            mRenovationTv.setText(selectedRenovation.getValue());
                        }
                    }
                }, 16, houseData, mRenovationTv.getText().toString().trim());
                popWindowSelectorRenovation.setTitle("选择装修");
                break;
            case R.id.ll_agency_fee:
                PopWindowSelector popWindowSelectorFee = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedAgencyFee = houseTowardBean;
                            mAgencyFeeTv.setText(selectedAgencyFee.getValue());
                        }
                    }
                }, 17, houseData, mAgencyFeeTv.getText().toString().trim());
                popWindowSelectorFee.setTitle("选择中介费");
                break;
            case R.id.ll_rent_unit:
                PopWindowSelector popWindowSelectorUnit = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedRentUnit = houseTowardBean;
                            mRentUnitTv.setText(selectedRentUnit.getValue());
                        }
                    }
                }, 18, houseData, mRentUnitTv.getText().toString().trim());
                popWindowSelectorUnit.setTitle("选择租金单位");
                break;
            case R.id.ll_agency_fee_rent:
                PopWindowSelector popWindowSelectorRentFee = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {

                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {
                        if (houseTowardBean != null) {
                            selectedAgencyFee = houseTowardBean;
                            mAgencyFeeTvRent.setText(selectedAgencyFee.getValue());
                        }
                    }
                }, 17, houseData, mAgencyFeeTvRent.getText().toString().trim());
                popWindowSelectorRentFee.setTitle("选择中介费");
                break;
            case R.id.ll_pay_type:
                // Pay type: two values, months paid and months of deposit.
                PopWindowSelector popWindowSelectorPayType = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorDataList, int selectorCode) {
                        if (selectorCode != 23) {
                            return;
                        }
                        if (selectorDataList == null || selectorDataList.isEmpty()) {
                            return;
                        }
                        payTypeSelectors = selectorDataList;
                        String payRequest = payTypeSelectors.get(0).getRequest();
                        String mortgageRequest = payTypeSelectors.get(1).getRequest();

                        StringBuilder stringBuilder = new StringBuilder();
                        // 0 shows "面议" and any other number is prefixed, so 3 and 1 give "付3押1".
                        // The raw strings are kept for pay_num and mortgage_num.
                        stringBuilder.append(Integer.parseInt(payRequest) == 0 ? "面议" : "付" + payRequest);
                        stringBuilder.append(Integer.parseInt(mortgageRequest) == 0 ? "面议" : "押" + mortgageRequest);
                        mPayTypeTv.setText(stringBuilder.toString());
                        payNum = payRequest;
                        mortgageNum = mortgageRequest;
                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int Index) {

                    }
                }, 23, houseData, payTypeSelectors);
                popWindowSelectorPayType.setTitle("选择支付方式");
                break;
            // In entry mode this button saves a draft. In edit mode it is labelled cancel and
            // closes the screen without the leave dialog. The click is reported in both modes,
            // after the action runs.
            case R.id.release_preservation:
                if (statusType == 1) {
                    if (houseType == 1) {
                        map.put("screen_name", "add_esf_office_page");
                        map.put("element_name", "save_esf_office_button");
                    } else {
                        map.put("screen_name", "add_rent_office_page");
                        map.put("element_name", "save_rent_office_button");
                    }
                    map.put("element_content", "暂存，待发布");
                    saveDraft();
                } else {
                    // Edit-mode cancel reports the screen name by fromType and houseType, with the
                    // element fixed as cancel_button.
                    if (fromType == 1) {
                        if (houseType == 1) {
                            map.put("screen_name", "update_esf_office_page");
                        } else {
                            map.put("screen_name", "update_rent_office_page");
                        }
                    } else {
                        if (houseType == 1) {
                            map.put("screen_name", "edit_esf_office_page");
                        } else {
                            map.put("screen_name", "edit_rent_office_page");
                        }
                    }
                    map.put("element_name", "cancel_button");
                    map.put("element_content", "取消");
                    finish();
                }

                addTrackParams(map);
                break;
            // Publishes in entry mode or submits changes in edit mode, then reports the click
            // whether or not validation let the request through.
            case R.id.release_ok:
                if (statusType == 1) {
                    submitForReview();
                    if (houseType == 1) {
                        map.put("screen_name", "add_esf_office_page");
                        map.put("element_name", "submit_esf_office_button");
                    } else {
                        map.put("screen_name", "add_rent_office_page");
                        map.put("element_name", "submit_rent_office_button");
                    }
                    map.put("element_content", "确认无误，发布");
                } else {
                    submitEdit();
                    if (fromType == 1) {
                        if (houseType == 1) {
                            map.put("screen_name", "update_esf_office_page");
                            map.put("element_name", "submit_esf_office_button");
                        } else {
                            map.put("screen_name", "update_rent_office_page");
                            map.put("element_name", "submit_rent_office_button");
                        }
                    } else {
                        if (houseType == 1) {
                            map.put("screen_name", "edit_esf_office_page");
                            map.put("element_name", "save_esf_office_button");
                        } else {
                            map.put("screen_name", "edit_rent_office_page");
                            map.put("element_name", "save_rent_office_button");
                        }
                    }
                    map.put("element_content", "确认无误，提交修改");

                }
                addTrackParams(map);
                break;
        }
    }

    /**
     * Trims zeros after a decimal point, then a trailing point. Example: "12.500" becomes "12.5"
     * and "30.00" becomes "30". Strings without a dot, such as "100", and strings starting with
     * the dot, such as ".5", are returned unchanged because indexOf must be above 0.
     */
    private static String stripTrailingZeros(String num) {
        if (num != null && num.indexOf(".") > 0) {
            num = num.replaceAll("0+?$", "");//去掉多余的0
            num = num.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return num;
    }

    /**
     * The back key opens the leave dialog and returns false without calling super, so the default
     * back action does not run. Other keys pass through.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmLeave();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    // The album result handler (ImagePickResultAction) reads and updates each image group through these.
    static ArrayList<ImageUpLoadInfo> getCoverImages(OfficeBuildingInfoInputActivity a) { return a.coverImages; }
    /**
     * Gives the result handler the cover url list.
     */
    static List<String> getCoverUrls(OfficeBuildingInfoInputActivity a) { return a.coverUrls; }
    /**
     * Together with setCoverFiles, this lets the result handler read and replace the album list
     * that the click handlers filter on deletion and hand to the picker.
     */
    static ArrayList<AlbumFile> getCoverFiles(OfficeBuildingInfoInputActivity a) { return a.coverFiles; }
    static void setCoverFiles(OfficeBuildingInfoInputActivity a, ArrayList<AlbumFile> files) { a.coverFiles = files; }
    static ShopVerifyRvAdapter getCoverAdapter(OfficeBuildingInfoInputActivity a) { return a.coverAdapter; }
    /**
     * Lets the result handler keep coverCount in step when it removes a counted entry.
     */
    static void decrementCoverCount(OfficeBuildingInfoInputActivity a) { a.coverCount--; }
    /**
     * Same accessor set for the office-area section, type 2.
     */
    static ArrayList<ImageUpLoadInfo> getOfficeAreaImages(OfficeBuildingInfoInputActivity a) { return a.officeAreaImages; }
    static List<String> getOfficeAreaUrls(OfficeBuildingInfoInputActivity a) { return a.officeAreaUrls; }
    static ArrayList<AlbumFile> getOfficeAreaFileList(OfficeBuildingInfoInputActivity a) { return a.officeAreaFileList; }
    static void setOfficeAreaFileList(OfficeBuildingInfoInputActivity a, ArrayList<AlbumFile> files) { a.officeAreaFileList = files; }
    static ShopVerifyRvAdapter getOfficeAreaAdapter(OfficeBuildingInfoInputActivity a) { return a.officeAreaAdapter; }
    static void decrementOfficeAreaCount(OfficeBuildingInfoInputActivity a) { a.officeAreaCount--; }
    /**
     * Same accessor set for the indoor section, type 3.
     */
    static ArrayList<ImageUpLoadInfo> getInDoorImages(OfficeBuildingInfoInputActivity a) { return a.inDoorImages; }
    static List<String> getInDoorUrls(OfficeBuildingInfoInputActivity a) { return a.inDoorUrls; }
    static ArrayList<AlbumFile> getInDoorFileList(OfficeBuildingInfoInputActivity a) { return a.inDoorFiles; }
    static void setInDoorFileList(OfficeBuildingInfoInputActivity a, ArrayList<AlbumFile> files) { a.inDoorFiles = files; }
    static ShopVerifyRvAdapter getInDoorAdapter(OfficeBuildingInfoInputActivity a) { return a.inDoorAdapter; }
    static void decrementInDoorCount(OfficeBuildingInfoInputActivity a) { a.inDoorCount--; }
    /**
     * Same accessor set for the outdoor section, type 4.
     */
    static ArrayList<ImageUpLoadInfo> getOutAreaImages(OfficeBuildingInfoInputActivity a) { return a.outAreaImages; }
    static List<String> getOutAreaUrls(OfficeBuildingInfoInputActivity a) { return a.outAreaUrls; }
    static ArrayList<AlbumFile> getOutAreaFileList(OfficeBuildingInfoInputActivity a) { return a.outAreaFiles; }
    static void setOutAreaFileList(OfficeBuildingInfoInputActivity a, ArrayList<AlbumFile> files) { a.outAreaFiles = files; }
    static ShopVerifyRvAdapter getOutAreaAdapter(OfficeBuildingInfoInputActivity a) { return a.outAreaAdapter; }
    static void decrementOutAreaCount(OfficeBuildingInfoInputActivity a) { a.outAreaCount--; }
    /**
     * Same accessor set for the surrounding-environment section, type 5.
     */
    static ArrayList<ImageUpLoadInfo> getNearbyEnvImages(OfficeBuildingInfoInputActivity a) { return a.nearbyEnvImages; }
    static List<String> getNearbyEnvUrls(OfficeBuildingInfoInputActivity a) { return a.nearbyEnvUrls; }
    static ArrayList<AlbumFile> getNearbyEnvFileList(OfficeBuildingInfoInputActivity a) { return a.nearbyEnvFiles; }
    static void setNearbyEnvFileList(OfficeBuildingInfoInputActivity a, ArrayList<AlbumFile> files) { a.nearbyEnvFiles = files; }
    static ShopVerifyRvAdapter getNearbyEnvAdapter(OfficeBuildingInfoInputActivity a) { return a.nearbyEnvAdapter; }
    static void decrementNearbyEnvCount(OfficeBuildingInfoInputActivity a) { a.nearbyEnvCount--; }
    /**
     * Same accessor set for the floor-plan section, type 6.
     */
    static ArrayList<ImageUpLoadInfo> getPlaneImages(OfficeBuildingInfoInputActivity a) { return a.planeImages; }
    static List<String> getPlaneUrls(OfficeBuildingInfoInputActivity a) { return a.planeUrls; }
    static ArrayList<AlbumFile> getPlaneFileList(OfficeBuildingInfoInputActivity a) { return a.planeFiles; }
    static void setPlaneFileList(OfficeBuildingInfoInputActivity a, ArrayList<AlbumFile> files) { a.planeFiles = files; }
    static ShopVerifyRvAdapter getPlaneAdapter(OfficeBuildingInfoInputActivity a) { return a.planeAdapter; }
    static void decrementPlaneCount(OfficeBuildingInfoInputActivity a) { a.planeCount--; }
    /**
     * Entry point from the result handler into compression and upload; imageType uses the same
     * numbers as pickImages.
     */
    static void startCompression(OfficeBuildingInfoInputActivity a, List<AlbumFile> files, int imageType) { a.compressAndUpload(files, imageType); }
}
