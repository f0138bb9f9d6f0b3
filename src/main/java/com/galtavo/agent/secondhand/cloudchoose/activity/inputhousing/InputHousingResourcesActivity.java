/*
 * Runs the form where an agent enters a new house listing or edits a saved one, for sale or for
 * rent (pageType 2). onCreate sets up views, image grids and input listeners, then creates
 * HousePublishPresenter and asks it for option lists, verify files and tags. The presenter answers
 * through the view callbacks, which fill shared fields such as canUseData, communityData,
 * verifyFiles and the four image lists. Picked images are compressed, listed with status 2,
 * uploaded, then marked 1 or 0. A submit runs submitHouseInfo, which fills submitParams, then
 * chains the room, house-type and outdoor image checks before submitHouse sends the request.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.common.entity.BusinessTagEntity;
import com.zhuge.common.entity.HouseTagEntity;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import com.zhuge.common.tools.constants.ARouterConstants;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.TimePickerView;
import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.entity.EditHouseVideoEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.zhuge.common.ui.widegt.InputView;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import com.google.gson.Gson;
import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.GsonUtil;
import com.zhuge.common.tools.utils.StringUtils;
import com.zhuge.common.ui.widegt.SimpleItemTouchHelperCallback;
import com.galtavo.agent.widget.FullyGridLayoutManager;
import java.math.BigDecimal;
import util.DensityUtils;
import android.content.Context;
import android.view.ViewGroup;
import androidx.core.content.ContextCompat;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.ui.widegt.TitleWithSelectView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import java.text.SimpleDateFormat;
import router.Router;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.event.ChooseHouseEvent;
import java.io.File;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.widget.PopWindowStringListSelector;
import java.net.URLEncoder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhuge.common.bean.CanUseParamBean.DataBean.HouseTowardBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean.DataBean.HouseVRBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean.DataBean.HouseVideoBean;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import com.zhuge.common.app.App;
import java.util.Calendar;
import butterknife.OnClick;
import com.zhuge.common.commonality.activity.AddRemarkActivity;
import com.zhuge.common.tools.utils.FocusUtil;
import com.galtavo.agent.widget.PopWindowSelector;
import guard.HouseAddGuard;

/**
 * 录入房源
 */
@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {

    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_name_text)
    public TextView mInputHousingResourcesRoomBuildingNameText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_service_introduction_textView)
    public TextView mInputHousingResourcesRoomBuildingServiceIntroductionTextView;
    @BindView(com.galtavo.agent.R.id.shop_verify_gv)
    public RecyclerView mShopVerifyGv;
    @BindView(com.galtavo.agent.R.id.shop_img_gv)
    public RecyclerView mShopImgGv;
    @BindView(com.gaodedk.agent.R.id.release_ok)
    public TextView mReleaseOk;
    @BindView(com.galtavo.agent.R.id.release_preservation)
    public TextView mReleasePreservation;
    /**
     * Routed extra; 1 opens the form for an existing listing: edit titles, saved data loaded after
     * the option lists arrive, borough row locked, quick input hidden.
     */
    @Autowired(name = "type")
    public int inputType;
    @Autowired(name = "id")
    public String houseId;
    /**
     * Routed extra; 1 sends is_shop "1", anything else "2". With inputType 1, a value of 0 makes
     * both submit buttons use the lighter submit type 1.
     */
    @Autowired(name = "isReleased")
    public int isReleased;
    /**
     * Routed extra naming the calling page; the value "setCPTHousePage" makes applyCptHouseParams
     * load the borough at once.
     */
    @Autowired(name = "fromPage")
    public String fromPage;
    @BindView(com.galtavo.agent.R.id.scrollView)
    public ScrollView mScrollView;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_name)
    public TextView mInputHousingResourcesRoomBuildingName;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_address)
    public TextView mInputHousingResourcesRoomBuildingAddress;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_layout)
    public TextView mInputHousingResourcesRoomBuildingLayout;
    @BindView(com.galtavo.agent.R.id.ll_demand)
    public LinearLayout mLlDemand;
    @BindView(com.galtavo.agent.R.id.tv_demand)
    public TextView mTvDemand;
    @BindView(com.galtavo.agent.R.id.view_demand)
    public View mViewDemand;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_price)
    public TextView mInputHousingResourcesRoomBuildingPrice;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(com.galtavo.agent.R.id.tv_price_hint)
    public TextView tv_price_hint;
    @BindView(com.galtavo.agent.R.id.tv_unit)
    public TextView tv_unit;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_price_hint)
    public LinearLayout mInputHousingResourcesRoomBuildingPriceHint;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_area)
    public TextView mInputHousingResourcesRoomBuildingArea;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_measure)
    public TextView mInputHousingResourcesRoomBuildingMeasure;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(com.galtavo.agent.R.id.tv_measure_hint)
    public TextView tv_measure_hint;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_measure_hint)
    public LinearLayout mInputHousingResourcesRoomBuildingMeasureHint;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_floor)
    public TextView mInputHousingResourcesRoomBuildingFloor;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_orientation)
    public TextView mInputHousingResourcesRoomBuildingOrientation;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalCategory;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_renovation)
    public TextView mInputHousingResourcesRoomBuildingRenovation;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAge;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_title_content)
    public TextView mInputHousingResourcesRoomBuildingTitleContent;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_service_introduction_content)
    public TextView mInputHousingResourcesRoomBuildingServiceIntroductionContent;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_address_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingAddressLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_address_text)
    public TextView mInputHousingResourcesRoomBuildingAddressText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_address_view)
    public View mInputHousingResourcesRoomBuildingAddressView;
    @BindView(com.galtavo.agent.R.id.ll_rent_room)
    public LinearLayout mLlRentRoom;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_layout_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingLayoutLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_layout_text)
    public TextView mInputHousingResourcesRoomBuildingLayoutText;
    @BindView(com.galtavo.agent.R.id.tv_rent_room)
    public TextView mTvRentRoom;
    @BindView(com.galtavo.agent.R.id.view_rent_room)
    public View mViewRentroom;
    @BindView(com.galtavo.agent.R.id.ll_paymode)
    public LinearLayout mLlPaymode;
    @BindView(com.galtavo.agent.R.id.tv_paymode)
    public TextView mTvPaymode;
    @BindView(com.galtavo.agent.R.id.view_paymode)
    public View mViewPaymode;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_price_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingPriceLl;
    @BindView(com.galtavo.agent.R.id.ll_rentmode)
    public LinearLayout mLlRentmode;
    @BindView(com.galtavo.agent.R.id.tv_rentmode)
    public TextView mTvRentmode;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_area_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingAreaLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_area_text)
    public TextView mInputHousingResourcesRoomBuildingAreaText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_area_view)
    public View mInputHousingResourcesRoomBuildingAreaView;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_measure_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingMeasureLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_floor_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingFloorLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_floor_text)
    public TextView mInputHousingResourcesRoomBuildingFloorText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_orientation_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingOrientationLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_orientation_text)
    public TextView mInputHousingResourcesRoomBuildingOrientationText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingArchitecturalCategoryLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architectural_category_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalCategoryText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_renovation_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingRenovationLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_renovation_text)
    public TextView mInputHousingResourcesRoomBuildingRenovationText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingArchitecturalAgeLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAgeText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_title_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingTitleLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_title_textView)
    public TextView mInputHousingResourcesRoomBuildingTitleTextView;
    @BindView(com.galtavo.agent.R.id.shop_text1)
    public TextView mShopText1;
    @BindView(com.galtavo.agent.R.id.shop_text2)
    public TextView mShopText2;
    @BindView(com.galtavo.agent.R.id.house_template_select_ll)
    public LinearLayout mHouseTemplateSelectLayout;
    @BindView(com.galtavo.agent.R.id.rg_layout)
    public RadioGroup mRgLayout;
    @BindView(com.galtavo.agent.R.id.shop_text1_context_deleter)
    public ImageView mShopText1ContextDeleter;
    @BindView(com.galtavo.agent.R.id.shop_text1_context_hint)
    public LinearLayout mShopText1ContextHint;
    @BindView(com.galtavo.agent.R.id.shop_text1_context)
    public TextView mShopText1Context;
    @BindView(com.galtavo.agent.R.id.shop_text3_context)
    public TextView mShopText3Context;
    @BindView(com.galtavo.agent.R.id.parent_view)
    public LinearLayout parentView;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_selling_content)
    public TextView mInputHousingResourcesRoomBuildingSellingContent;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_selling_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingSellingLl;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_selling_textView)
    public TextView mInputHousingResourcesRoomBuildingSellingTextView;
    @BindView(com.galtavo.agent.R.id.tv_demand_hint)
    public TextView mTvDemandHint;
    @BindView(com.galtavo.agent.R.id.tv_paymode_hint)
    public TextView mTvPaymodeHint;
    @BindView(com.galtavo.agent.R.id.tv_rent_room_hint)
    public TextView mTvRentRoomHint;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_district_matching_content)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingContent;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_district_matching_textView)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingTextView;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_entrust_card_text)
    public TextView mInputHousingResourcesRoomBuildingEntrustCardText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_proprietor_content)
    public TextView mInputHousingResourcesRoomBuildingProprietorContent;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_proprietor_textView)
    public TextView mInputHousingResourcesRoomBuildingProprietorTextView;
    /**
     * Routed extra handed unchanged to the presenter's checkCptAuth when publishing.
     */
    @Autowired(name = "cid")
    public String communityId;
    /**
     * Borough name from the routed extra, a search result or saved house data; submitRoomInfo
     * needs it and boroughId before it asks for a price check.
     */
    @Autowired(name = "boroughName")
    public String boroughName;
    @Autowired(name = "boroughId")
    public String boroughId;
    /**
     * Routed limits passed as they are to HouseAddGuard.canAddHouse before a new listing may be
     * submitted; payMaxCount also goes to the quick-input screen.
     */
    @Autowired(name = "count")
    public int maxCount;
    @Autowired(name = "payMaxCount")
    public int payMaxCount;
    @Autowired(name = "releaseCount")
    public int releaseCount;
    @BindView(com.galtavo.agent.R.id.shop_outdoor_gv)
    public RecyclerView shopOutdoorGv;
    @BindView(com.galtavo.agent.R.id.iv_vr_upload)
    public ImageView ivVrUpload;
    @BindView(com.galtavo.agent.R.id.iv_vr_detele)
    public ImageView ivVrDelete;
    @BindView(com.galtavo.agent.R.id.iv_video_upload)
    public ImageView ivVideoUpload;
    @BindView(com.galtavo.agent.R.id.iv_video_player)
    public ImageView ivVideoPlayer;
    @BindView(com.galtavo.agent.R.id.iv_video_detele)
    public ImageView ivVideoDetele;
    @BindView(com.galtavo.agent.R.id.et_vr_address)
    public EditText etVrAddress;
    @BindView(com.galtavo.agent.R.id.tv_link)
    public TextView tvLink;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_agent_num_editText)
    public EditText inputHousingResourcesAgentNumEditText;
    @BindView(com.galtavo.agent.R.id.layout_quick_input)
    public LinearLayout layoutQuickInput;
    @BindView(com.galtavo.agent.R.id.rv_label)
    public RecyclerView rvSelectLabel;
    @BindView(com.galtavo.agent.R.id.rv_verify_pictures)
    public RecyclerView rvVerifyPictures;
    @BindView(com.galtavo.agent.R.id.tv_video_status)
    public TextView tvVideoStatus;
    @BindView(com.galtavo.agent.R.id.tv_video_title)
    public TextView tvVideoTitle;
    @BindView(com.galtavo.agent.R.id.tv_video_cause)
    public TextView tvVideoCause;
    @BindView(com.galtavo.agent.R.id.tv_video_content)
    public TextView tvVideoContent;
    @BindView(com.galtavo.agent.R.id.vs_need_verify_files)
    public ViewStub vsNeedVerifyFiles;
    @BindView(com.galtavo.agent.R.id.tv_verify_pictures_title)
    public TextView tvVerifyPicturesTitle;
    @BindView(com.galtavo.agent.R.id.tv_verify_pictures_must)
    public TextView tvVerifyPicturesMust;
    @BindView(com.galtavo.agent.R.id.tv_verify_pictures_title2)
    public TextView tvVerifyPicturesTitle2;
    /**
     * Routed extra; 2 switches labels, keys and checks to a rental listing, any other value to a
     * sale listing. It is also sent as house_type when verify files are requested.
     */
    @Autowired(name = "pageType")
    public int pageType;
    @BindView(com.galtavo.agent.R.id.ll_verify_pictures)
    public LinearLayout llVerifyPictures;
    /**
     * Two entries after a floor pick: the floor and the top floor. Their request values are sent
     * as house_floor and house_topfloor.
     */
    public List<SelectorData> floorSelectors;
    public ShopVerifyRvAdapter pictureAdapter;
    /**
     * Adapters over roomImages, typeImages and outRoomImages; each holds the same list object, so
     * adding to the list and notifying the adapter shows the new image.
     */
    public ShopVerifyRvAdapter roomAdapter;
    public ShopVerifyRvAdapter typeAdapter;
    public ShopVerifyRvAdapter outRoomAdapter;

    /**
     * Index markers written only here: lowered when an uploaded image is deleted, and set to the
     * list's last index when an upload fails.
     */
    public int lastFIndex;
    public int lastGIndex, lastIIndex;
    public int lastMIndex;
    /**
     * Up to four entries in order room, hall, kitchen, toilet; submitHouseInfo reads indexes 0 to
     * 3 as house_room, house_hall, house_kitchen and house_toilet.
     */
    public List<SelectorData> roomSelectors;
    public List<SelectorData> layoutSelectors;
    /**
     * Server key for whole rent, "1" until showCanUseParams finds the option labelled for whole
     * rent; copied into currentRentCode when that radio button is checked.
     */
    public String defaultPicType = "1";
    public String housePicLevel = "2";

    public int roomImageCount;
    public int houseTypeImageCount;
    public int outRoomImageCount;

    /**
     * Source of the borough fields sent on submit; filled by showCommunityData or built from saved
     * data in onSolnoRelDataLoaded, and its borough id is parsed as an int when publishing.
     */
    public CommunityData communityData;
    /**
     * Option lists from the server. Selectors, value-to-key lookups and image limits all read it,
     * so it must be set before saved data is mapped.
     */
    public CanUseParamBean.DataBean canUseData;

    /**
     * Attorney images, replaced by the upload screen's result (code 99) or filled from saved data;
     * submitHouseInfo needs at least attorneyMinCount of them.
     */
    public ArrayList<ImageUpLoadInfo> uploadedImages;
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> outRoomImages;
    /**
     * Files already picked for outdoor images; handed back to the picker on the next pick and
     * pruned when an image is deleted.
     */
    public ArrayList<AlbumFile> albumFiles;
    /**
     * Videos sent as house_video. A new upload result replaces the whole list with one entry,
     * while saved data appends one entry per saved video.
     */
    public ArrayList<EditHouseVideoEntity> videoEntities;
    public ArrayList<AlbumFile> roomAlbumFiles;
    /**
     * Files already picked for house-type images, kept so the next pick and deletes can match them
     * by path.
     */
    public ArrayList<AlbumFile> houseTypeAlbumFiles;
    public ArrayList<AlbumFile> outRoomAlbumFiles;
    /**
     * The single image of a type "1" verify file; preset from the saved value, replaced when a new
     * cover compresses, cleared by the delete icon.
     */
    public ImageUpLoadInfo coverImage;
    /**
     * The VR picture; status 1 means its upload URL can be shown and sent as vr_pic.
     */
    public ImageUpLoadInfo vrImage;
    public AlbumFile currentAlbumFile;

    /**
     * "1" for whole rent, "2" for joint rent; only "2" makes the shared-rent requirement required
     * and sent as rent_claim.
     */
    public String rentTypeCode = "1";
    /**
     * The server key sent as rent_type for rental listings, taken from defaultPicType or houseType
     * when the rent-mode radio button changes.
     */
    public String currentRentCode = "1";
    public String rentModeKey;
    /**
     * Most room images allowed; 10 until showCanUseParams reads the max of the second indoor map
     * entry.
     */
    public int maxInputLength = 10;

    /**
     * Options picked for building category, fitment and orientation; their keys are sent as
     * house_type, house_fitment and house_toward.
     */
    public CanUseParamBean.DataBean.HouseTowardBean categoryBean, fitmentBean, houseTowardBean;

    /**
     * The date picker now shown; rebuilt on each fillAddressFields call so its confirm and cancel
     * buttons act on the newest dialog.
     */
    public TimePickerView albumHelper;

    /**
     * Time the form opened and time a submit or cancel was tapped; both go to the presenter with
     * the submit.
     */
    public Date startDate, endDate;

    /**
     * Share link built in initView from the user's broker info; passed with buildingName,
     * imageBytes and contactPhone to HouseAddGuard.
     */
    public String buildingAddress;

    public List<String> labelNames;
    public List<String> attachNames;
    public SharedPreferences preferences;
    public List<String> draftNames;
    public List<String> pendingNames;
    /**
     * One map per verify file with keys "view" and "data", kept at the same index as verifyFiles;
     * submit and borough checks walk both lists together.
     */
    public List<Map<String, Object>> dynamicViews;
    /**
     * Row container inflated once from the ViewStub and then only shown and emptied on later
     * loads.
     */
    public LinearLayout dynamicContainer;
    public List<InputHouseVerifyFiles> verifyFiles;
    public ArrayList<AlbumFile> extraAlbumFiles;
    /**
     * Least attorney images needed, from the first house_attorney entry; while it stays 0 an empty
     * list passes the check.
     */
    public int attorneyMinCount;

    public InputResourceSelectLabelAdaoter labelAdapter;
    /**
     * Request body rebuilt on each submit; submitHouseInfo clears it first and the image chain
     * adds house_img last.
     */
    public Map<String, String> submitParams = new HashMap<>();

    /**
     * Share details for HouseAddGuard; imageBytes is filled only when Glide finishes loading the
     * avatar, so it stays null until then.
     */
    public String buildingName;
    public String contactPhone;
    public byte[] imageBytes;
    public Map<String, String> formValues;

    /**
     * Images of the type "2" verify file, shown by pictureAdapterM and sent under that file's key
     * as a JSON list of upload URLs.
     */
    public ArrayList<ImageUpLoadInfo> extraPhotos;
    /**
     * The type "2" verify file; its max count caps extraPhotos and its saved img_list seeds them.
     */
    public InputHouseVerifyFiles currentVerifyFile;

    /**
     * Keeps the area text from before each change so limitDecimalInput can put it back when a
     * third decimal digit is typed.
     */
    public TextWatcher measureWatcher = new TextWatcher() {
        public String lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Taken before the edit is applied, so it is the last valid value.
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Checks the new text on each change; the rewrite from limitDecimalInput calls this
            // again, but the rewritten text passes the rules and stops there.
            forwardTextEdit(InputHousingResourcesActivity.this, s, lastText, mInputHousingResourcesRoomBuildingMeasureEditText);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same check as measureWatcher, applied to the price field.
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        public String lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            forwardTextEdit(InputHousingResourcesActivity.this, s, lastText, mInputHousingResourcesRoomBuildingPriceEditText);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public InputView imageInputView;
    /**
     * Only the first room upload of this screen looks at the stored hint flag; later uploads skip
     * that step.
     */
    public boolean firstUploadPending = true;
    public boolean secondUploadPending = true;
    public boolean thirdUploadPending = true;
    /**
     * Most house-type images allowed; 10 until showCanUseParams reads the second layout map entry.
     */
    public int maxHouseTypeImages = 10;
    public int maxOutRoomCount2 = 20;

    /**
     * Handles taps on the house-type grid: action 2 deletes an image, any other action either
     * opens the picker or previews. A position at or past the list size is the add cell.
     */
    private void onImageAction(int position, ImageUpLoadInfo link, int action) {
        // action 2: delete the image
        if (action == 2) {
            // Status 1 marks an image whose upload succeeded.
            if (link.getStatus() == 1) {
                this.lastGIndex--;
            }
            if (houseTypeAlbumFiles == null) {
                return;
            }
            // Passes the deleted image's server URL to the presenter.
            mPresenter.uploadImageUrl(link.getUpLoadUrl());
            // 从待上传的户型图中移除被删除的图片
            Iterator<AlbumFile> iterator = houseTypeAlbumFiles.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), link.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            if (this.typeImages == null || this.typeImages.isEmpty() || position >= this.typeImages.size()) {
                // Outside edit mode the picker count stays at the full maximum.
                int maxCount = maxHouseTypeImages;
                if (this.typeImages.size() >= maxCount) {
                    showToast("户型图最多上传" + maxHouseTypeImages + "张");
                } else {
                    // While editing an unreleased listing the count depends on files picked in
                    // this session. Example: max 10, 4 images shown, 3 picked files gives 10 - 4 +
                    // 3 = 9; with no picked files it gives 10 - 4 = 6.
                    if (inputType == 1 && isReleased == 0) {
                        if (houseTypeAlbumFiles == null) {
                            maxCount = maxCount - typeImages.size();
                        }
                        // When every shown image came from picked files, the full maximum is used,
                        // since all of them are handed back to the picker.
                        if (houseTypeAlbumFiles != null && houseTypeAlbumFiles.size() == typeImages.size()) {
                            maxCount = maxHouseTypeImages;
                        } else {
                            if (houseTypeAlbumFiles != null) {
                                int temp = maxHouseTypeImages - typeImages.size();
                                maxCount = houseTypeAlbumFiles.size() + temp;
                            }
                        }
                    }
                    // The first argument is the upload type code used by uploadAlbumFiles and
                    // onUploadSuccess (1 for house-type images), the second the count worked out
                    // above.
                    pickImages(1, maxCount, 0, houseTypeAlbumFiles);
                }
            } else if (this.typeAdapter != null) {
                // Preview shows the adapter's current image URLs, starting at the tapped one.
                ArrayList<String> urls = new ArrayList<>();
                for (ImageUpLoadInfo info : this.typeAdapter.getImages()) {
                    urls.add(info.getUrl());
                }
                ImagePreviewActivity.startPreview(this, 1, urls, this.typeAdapter.getImages().size(), 2, position);
            }
        }
    }
    /**
     * Files already picked for room images.
     */
    public ArrayList<AlbumFile> pendingAlbumFiles;
    public ShopVerifyRvAdapter pictureAdapterM;
    /**
     * Most outdoor images allowed; 20 until the second outdoor map entry is read.
     */
    public int maxOutRoomCount = 20;
    public List<SelectorData> builtYearSelectors;
    /**
     * Least counts from the first entry of each image map; 0 until showCanUseParams reads them, so
     * an empty list passes.
     */
    public int minRoomCount;
    public int minTypeCount;
    public int minOutRoomCount;
    /**
     * Server key for joint rent, "2" until showCanUseParams finds the joint-rent option.
     */
    public String houseType = "2";
    /**
     * Verify-file key to "0" (required) or "1" (optional). showVerifyFiles sets it from the title
     * star, and showBoroughVerifyResult can override it from the server.
     */
    public Map<String, String> checkItemsMust = new HashMap<>();
    /**
     * Statistics label handed to the presenter with the submit.
     */
    public String extraInfo;
    /**
     * Room-grid version of onImageAction. Here the presenter is told about a delete before the
     * check on the picked-file list.
     */
    private void handleRoomImage(int position, ImageUpLoadInfo imageInfo, int actionType) {
        if (actionType == 2) {
            if (imageInfo.getStatus() == 1) {
                lastGIndex--;
            }
            mPresenter.uploadImageUrl(imageInfo.getUpLoadUrl());
            if (pendingAlbumFiles == null) {
                return;
            }
            Iterator<AlbumFile> iterator = pendingAlbumFiles.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), imageInfo.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            // Count example while editing unreleased: max 10, 7 shown, 5 picked gives (10 - 7) + 5
            // = 8; picker type code 2.
            if (roomImages.isEmpty() || position >= roomImages.size()) {
                int currentMaxCount = maxInputLength;
                if (roomImages.size() >= currentMaxCount) {
                    showToast("室内图最多上传" + maxInputLength + "张");
                } else {
                    if (inputType == 1 && isReleased == 0) {
                        if (pendingAlbumFiles == null) {
                            currentMaxCount = maxInputLength - roomImages.size();
                        }
                        if (pendingAlbumFiles == null || pendingAlbumFiles.size() != roomImages.size()) {
                            if (pendingAlbumFiles != null) {
                                currentMaxCount =
                                        (maxInputLength - roomImages.size()) + pendingAlbumFiles.size();
                            }
                        } else {
                            currentMaxCount = maxInputLength;
                        }
                    }
                    pickImages(2, currentMaxCount, 1, pendingAlbumFiles);
                }
            } else if (roomAdapter != null) {
                ArrayList<String> roomImageUrls = new ArrayList<>();
                for (ImageUpLoadInfo img : roomAdapter.getImages()) {
                    roomImageUrls.add(img.getUrl());
                }
                ImagePreviewActivity.startPreview(this, 1, roomImageUrls,
                        roomAdapter.getImages().size(), 2, position);
            }
        }
    }
    /**
     * Outdoor-grid version of onImageAction, with type code 3 and maxOutRoomCount as the cap.
     */
    private void handleOutRoomImage(int position, ImageUpLoadInfo imageInfo, int actionType) {
        if (actionType == 2) {
            if (imageInfo.getStatus() == 1) {
                lastIIndex--;
            }
            if (albumFiles == null) {
                return;
            }
            mPresenter.uploadImageUrl(imageInfo.getUpLoadUrl());
            Iterator<AlbumFile> iterator = albumFiles.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), imageInfo.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            if (outRoomImages == null || outRoomImages.isEmpty() || position >= outRoomImages.size()) {
                // Example while editing unreleased: max 20, 12 shown, 4 picked gives (20 - 12) + 4
                // = 12.
                int currentMaxCount = maxOutRoomCount;
                if (outRoomImages.size() >= currentMaxCount) {
                    showToast("室外图最多上传" + maxOutRoomCount + "张");
                } else {
                    if (inputType == 1 && isReleased == 0) {
                        if (albumFiles == null) {
                            currentMaxCount = maxOutRoomCount - outRoomImages.size();
                        }
                        if (albumFiles == null || albumFiles.size() != outRoomImages.size()) {
                            if (albumFiles != null) {
                                currentMaxCount = (maxOutRoomCount - outRoomImages.size()) + albumFiles.size();
                            }
                        } else {
                            currentMaxCount = maxOutRoomCount;
                        }
                    }
                    pickImages(3, currentMaxCount, 2, albumFiles);
                }
            } else if (outRoomAdapter != null) {
                ArrayList<String> outRoomImageUrls = new ArrayList<>();
                for (ImageUpLoadInfo img : outRoomAdapter.getImages()) {
                    outRoomImageUrls.add(img.getUrl());
                }
                ImagePreviewActivity.startPreview(this, 1, outRoomImageUrls,
                        outRoomAdapter.getImages().size(), 2, position);
            }
        }
    }
    /**
     * Handles the extra verify-photo grid; the cap comes from currentVerifyFile, so that file must
     * have been set by showVerifyFiles first.
     */
    private void handleVerifyImage(int position, ImageUpLoadInfo imageInfo, int actionType) {
        if (actionType == 2) {
            if (imageInfo.getStatus() == 1) {
                lastMIndex--;
            }
            if (extraAlbumFiles == null) {
                return;
            }
            mPresenter.uploadImageUrl(imageInfo.getUpLoadUrl());
            Iterator<AlbumFile> iterator = extraAlbumFiles.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), imageInfo.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            if (extraPhotos == null || extraPhotos.isEmpty() || position >= extraPhotos.size()) {
                if (extraPhotos.size() >= currentVerifyFile.getMaxCount()) {
                    showToast("最多上传" + currentVerifyFile.getMaxCount() + "张");
                } else {
                    // Same count rule as the other grids, e.g. max 9, 3 shown, 2 picked gives (9 -
                    // 3) + 2 = 8; type code 12.
                    int currentMaxCount = currentVerifyFile.getMaxCount();
                    if (inputType == 1 && isReleased == 0) {
                        if (extraAlbumFiles == null) {
                            currentMaxCount = currentVerifyFile.getMaxCount() - extraPhotos.size();
                        }
                        if (extraAlbumFiles == null || extraAlbumFiles.size() != extraPhotos.size()) {
                            if (extraAlbumFiles != null) {
                                currentMaxCount = (currentVerifyFile.getMaxCount() - extraPhotos.size()) + extraAlbumFiles.size();
                            }
                        } else {
                            currentMaxCount = currentVerifyFile.getMaxCount();
                        }
                    }
                    pickImages(12, currentMaxCount, 12, extraAlbumFiles);
                }
            } else if (pictureAdapterM != null) {
                ArrayList<String> verifyImageUrls = new ArrayList<>();
                for (ImageUpLoadInfo img : pictureAdapterM.getImages()) {
                    verifyImageUrls.add(img.getUrl());
                }
                ImagePreviewActivity.startPreview(this, 1, verifyImageUrls,
                        pictureAdapterM.getImages().size(), 2, position);
            }
        }
    }
    /**
     * Handler of the title bar's right text button; same flow as the bottom release button but
     * with its own statistics labels.
     */
    private void onSubmitClick(View view) {
        // A new listing must pass the guard's release limits and share details first; an edit
        // skips it.
        if (inputType != 1
                && !HouseAddGuard.canAddHouse(this, releaseCount, payMaxCount, maxCount,
                buildingName, imageBytes, buildingAddress, contactPhone)) {
            return;
        }
        endDate = TimeUtils.getNowTimeDate();
        // Editing an unreleased listing submits with type 1, which skips most required-field
        // checks; other cases run the full checks with type 2.
        if (inputType == 1 && isReleased == 0) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("name", "编辑房源页_完成");
            if (pageType == 2) {
                properties.put("type", "租房");
                extraInfo = "编辑房源页_租房完成";
            } else {
                properties.put("type", "二手房");
                extraInfo = "编辑房源页_二手房完成";
            }
            StatisticsUtils.statisticsSensorsData(this, properties);
            submitHouseInfo(1);
        } else {
            HashMap<String, Object> properties;
            properties = new HashMap<>();
            if (isReleased == 1) {
                properties.put("name", "编辑房源页_确认无误，提交");
            } else {
                properties.put("name", "录入房源页_确认无误，发布");
            }
            if (pageType == 2) {
                properties.put("type", "租房");
                extraInfo = "录入房源页_租房发布";
            } else {
                properties.put("type", "二手房");
                extraInfo = "录入房源页_二手房发布";
            }
            StatisticsUtils.statisticsSensorsData(this, properties);
            submitHouseInfo(2);
        }
    }
    /**
     * Switches between whole and joint rent. Whole rent hides the requirement row and clears its
     * text; joint rent shows it.
     */
    private void onRentTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case com.galtavo.agent.R.id.rb_entire_rent_rent:
                mViewDemand.setVisibility(View.GONE);
                mLlDemand.setVisibility(View.GONE);
                rentTypeCode = "1";
                mTvDemandHint.setText("");
                // Uses the server keys that showCanUseParams found for the two rent modes.
                currentRentCode = defaultPicType;
                break;
            case com.galtavo.agent.R.id.rb_joint_rent:
                mViewDemand.setVisibility(View.VISIBLE);
                mLlDemand.setVisibility(View.VISIBLE);
                rentTypeCode = "2";
                currentRentCode = houseType;
                break;
        }
    }
    /**
     * On focus the area's red hint is hidden and empty price and area hints turn blue; on leaving,
     * the price and area pair is sent for checking.
     */
    private void onMeasureFocusChanged(View view, boolean hasFocus) {
        Log.d("InputHousing", hasFocus ? "hasFocus" : "notHasFocus");
        if (hasFocus) {
            highlightHints(1);
            mInputHousingResourcesRoomBuildingMeasureHint.setVisibility(View.GONE);
            mInputHousingResourcesRoomBuildingMeasureEditText.setHintTextColor(Color.parseColor("#999999"));
        } else {
            submitRoomInfo();
        }
    }
    /**
     * Price-field version of onMeasureFocusChanged, without the blue hints.
     */
    private void onPriceFocusChanged(View view, boolean hasFocus) {
        Log.d("InputHousing", hasFocus ? "pricehasFocus" : "notpricehasFocus");
        if (hasFocus) {
            mInputHousingResourcesRoomBuildingPriceHint
                    .setVisibility(View.GONE);
            mInputHousingResourcesRoomBuildingPriceEditText.setHintTextColor(Color.parseColor("#999999"));
        } else {
            submitRoomInfo();
        }
    }
    /**
     * Looks up an option's key by its display text in the server list; returns 0 when no entry
     * matches.
     */
    public final int getTowardKey(String value, List<CanUseParamBean.DataBean.HouseTowardBean> beans) {
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getValue().equals(value)) {
                return beans.get(i).getKey();
            }
        }
        return 0;
    }
    /**
     * One step of the image chain. The last parameter picks the next step: 1 goes to house-type
     * images, 2 to outdoor images, 3 writes house_img and submits. Example: 3 room, 0 house-type
     * and 2 outdoor images give house_img with only the room and outdoor keys.
     */
    private void submitImages(ArrayList<ImageUpLoadInfo> imageList, String key,
                              Map<String, List<String>> imageMap, int imageType, int pageType) {
        List<String> imagePaths = collectImagePaths(imageList);
        // An empty list adds no key, so that image group is left out of house_img.
        if (imagePaths != null && !imagePaths.isEmpty()) {
            imageMap.put(key, imagePaths);
        }
        // 1: continue with type images, 2: continue with outdoor images, 3: all collected, submit
        switch (pageType) {
            case 1:
                handleFirstPhotos(imageMap, imageType);
                break;
            case 2:
                handleSecondPhotos(imageMap, imageType);
                break;
            case 3:
                Gson gson = new Gson();
                // Serialises key to URL-list pairs as a JSON object; when no group has images,
                // house_img is not sent.
                if (!imageMap.isEmpty()) {
                    String jsonString = gson.toJson(imageMap);
                    if (!TextUtils.isEmpty(jsonString)) {
                        submitParams.put("house_img", jsonString);
                    }
                }
                submitHouse(imageType);
                break;
        }
    }
    /**
     * Returns each image's upload URL in list order, or null for a null list.
     */
    public final List<String> collectImagePaths(ArrayList<ImageUpLoadInfo> imageList) {
        if (imageList == null) {
            return null;
        }
        List<String> imagePaths = new ArrayList<>();
        for (ImageUpLoadInfo imageInfo : imageList) {
            imagePaths.add(imageInfo.getUpLoadUrl());
        }
        return imagePaths;
    }
    /**
     * Asks the presenter for the form's extra verify files; the house id is added only when one
     * was routed in. The answer arrives in showVerifyFiles.
     */
    public final void requestHouseData(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("house_type", pageType);
        if (!TextUtils.isEmpty(houseId)) {
            params.put("house_id", id);
        }
        mPresenter.loadVerifyFiles(params);
    }
    /**
     * Outdoor step. Type 1 goes on regardless of count; type 2 needs at least minOutRoomCount
     * images, otherwise a toast ends the submit.
     */
    public final void handleSecondPhotos(Map<String, List<String>> imageMap, int type) {
        if (type == 1) {
            submitImages(outRoomImages, "house_outroom_imgs", imageMap, type, 3);
        } else {
            if (outRoomImages != null && outRoomImages.size() >= minOutRoomCount) {
                submitImages(outRoomImages, "house_outroom_imgs", imageMap, type, 3);
            } else {
                showToast("请上传室外图最少" + minOutRoomCount + "张");
            }
        }
    }
    /**
     * Start of the image chain with a fresh map. Type 2 needs at least minRoomCount room images;
     * type 1 goes on regardless.
     */
    public final void submitRoomImages(int imageType) {
        HashMap<String, List<String>> imageMap = new HashMap<>();
        if (imageType == 1) {
            submitImages(roomImages, "house_room_imgs", imageMap, imageType, 1);
        } else {
            if (roomImages != null && roomImages.size() >= minRoomCount) {
                submitImages(roomImages, "house_room_imgs", imageMap, imageType, 1);
            } else {
                showToast("请上传室内图最少" + minRoomCount + "张");
            }
        }
    }
    /**
     * House-type step, with the same count rule against minTypeCount.
     */
    public final void handleFirstPhotos(Map<String, List<String>> imageMap, int type) {
        if (type == 1) {
            submitImages(typeImages, "house_type_imgs", imageMap, type, 2);
        } else {
            if (typeImages != null && typeImages.size() >= minTypeCount) {
                submitImages(typeImages, "house_type_imgs", imageMap, type, 2);
            } else {
                showToast("请上传户型图最少" + minTypeCount + "张");
            }
        }
    }
    /**
     * Applies the borough check: merges which extra fields are required and sets the built year.
     * The must-items object is turned to a string and parsed as a string map.
     */
    @Override
    public void showBoroughVerifyResult(BoroughVerifyEntity entity) {
        String builtYear = entity.getBorough_completion();
        Map<String, String> mustItems = GsonUtil.GsonToMaps(entity.getCheck_items_is_must().toString());
        if (mustItems.size() > 0) {
            if (checkItemsMust == null) {
                checkItemsMust = new HashMap<>();
            }
            checkItemsMust.putAll(mustItems);
        }
        if (!TextUtils.isEmpty(builtYear)) {
            // Keeps the text before the first dash, so a year-month-day value gives its year.
            String year = builtYear.split("-")[0];
            if (builtYearSelectors == null) {
                builtYearSelectors = new ArrayList<>();
            }
            builtYearSelectors.clear();
            String yearText;
            // A numeric year is sent as its whole number; any other text sends "2010" while the
            // field still shows the raw text.
            if (StringUtils.isNumber(year)) {
                BigDecimal decimal = new BigDecimal(year);
                yearText = String.valueOf(decimal.intValue());
            } else {
                yearText = "2010";
            }
            SelectorData data = new SelectorData(-1, yearText, yearText);
            builtYearSelectors.add(data);
            mInputHousingResourcesRoomBuildingArchitecturalAgeText.setText(year);
        }
        // Relies on dynamicViews and verifyFiles having the same order; only text-input rows are
        // retitled.
        if (verifyFiles != null && verifyFiles.size() > 0) {
            for (int i = 0; i < dynamicViews.size(); i++) {
                Object rowView = dynamicViews.get(i).get("view");
                if (!(rowView instanceof InputView)) {
                    continue;
                }
                InputView inputView = (InputView) rowView;
                InputHouseVerifyFiles verifyFile = verifyFiles.get(i);
                // A "1" from the server marks the field optional: the star is removed and any red
                // alert cleared; otherwise the title is shown as required.
                if (checkItemsMust.containsKey(verifyFile.getKey()) && "1".equals(checkItemsMust.get(verifyFile.getKey()))) {
                    String title = verifyFile.getTitle().replace("*", "");
                    inputView.setTitle(title);
                    inputView.clearAlert();
                } else {
                    inputView.setTitle(verifyFile.getTitle(), true);
                }
            }
        }
    }
    /**
     * When opened from the page named "setCPTHousePage" with both borough extras, loads the
     * borough check and its community data right away.
     */
    public final void applyCptHouseParams() {
        if (fromPage != null && fromPage.equals("setCPTHousePage")) {
            if (boroughName == null || boroughId == null) {
                return;
            }
            requestBuildingInfo(boroughId, boroughName);
            requestBoroughList(boroughId, boroughName);
        }
    }
    /**
     * Sets up the house-type grid: three columns, drag-to-reorder and nested scrolling off so it
     * lays out fully inside the ScrollView.
     */
    public final void initTypeImageList() {
        typeAdapter = new ShopVerifyRvAdapter(typeImages, true, false);
        mShopVerifyGv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mShopVerifyGv.setAdapter(typeAdapter);
        mShopVerifyGv.setNestedScrollingEnabled(false);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(typeAdapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mShopVerifyGv);
        // The adapter's callback gives position, image and action in that order.
        typeAdapter.setListener((position, imageInfo, actionType) -> {
            onImageAction(position, imageInfo, actionType);
        });
    }
    /**
     * Sets up the tag grid in four fixed columns that do not scroll on their own.
     */
    public final void initLabelList() {
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvSelectLabel.setLayoutManager(layoutManager);
        labelAdapter = new InputResourceSelectLabelAdaoter();
        rvSelectLabel.setAdapter(labelAdapter);
        rvSelectLabel.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Positions 3, 7, 11 and so on are in the last column and get no right gap; all
                // others get 12dp, and every cell gets 12dp below.
                int position = parent.getChildAdapterPosition(view);
                // last column of the 4-column grid gets no right spacing
                if (position % 4 == 3) {
                    outRect.right = 0;
                } else {
                    outRect.right = DensityUtils.dp2px(12.0F);
                }
                outRect.bottom = DensityUtils.dp2px(12.0F);
            }
        });
    }

    /**
     * Builds one row per verify file by type: "4" date picker, "3" list selector, "2" photo grid,
     * "1" cover image, anything else a text field. Each row is stored in dynamicViews at the
     * file's index.
     */
    @Override
    public void showVerifyFiles(List<InputHouseVerifyFiles> files) {
        verifyFiles = files;
        if (files != null && files.size() > 0) {
            // Recreated on each load so indexes line up with the new file list.
            dynamicViews = new ArrayList<>();
            if (dynamicContainer == null) {
                // A ViewStub can be inflated only once, so later loads reuse the inflated layout.
                dynamicContainer = (LinearLayout) vsNeedVerifyFiles.inflate();
            } else {
                dynamicContainer.setVisibility(View.VISIBLE);
            }
            // Removes rows from an earlier load before rebuilding.
            dynamicContainer.removeAllViews();
            //添加一个10dp的灰色分割线
            View gapView = new View(this);
            // A 10dp grey strip at the top of the rows.
            LinearLayout.LayoutParams gapLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F));
            gapView.setLayoutParams(gapLp);
            gapView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6));
              dynamicContainer.addView(gapView);
            for (int i = 0; i < files.size(); i++) {
                // Copy of the loop index that the click listeners capture.
                int index = i;
                InputHouseVerifyFiles data = files.get(index);
                String type = data.getType();
                if (null == checkItemsMust) {
                    checkItemsMust = new HashMap<>();
                }
                // A star in the title marks a required field, stored as "0"; no star stores "1".
                boolean mustMatch = data.getTitle().contains("*");
                checkItemsMust.put(data.getKey(), mustMatch ? "0" : "1");
                if ("4".equals(type)) {
                    TitleWithSelectView layoutView = new TitleWithSelectView(this);
                    LinearLayout.LayoutParams cLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutView.setLayoutParams(cLp);
                    layoutView.setPlaceholder(data.getPlaceHolder());
                    layoutView.setContent(data.getValue_text());
                    layoutView.setTitle(data.getTitle(), mustMatch);
                    layoutView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fallbacks when the file gives none: date format "1" and a year range
                            // of 2000 to 2035.
                            String format = data.getFormat();
                            String dateType = TextUtils.isEmpty(format) ? "1" : format;
                            String min_year = data.getMin_year();
                            String minYear = TextUtils.isEmpty(min_year) ? "2000" : min_year;
                            String max_year = data.getMax_year();
                            String maxYear = TextUtils.isEmpty(max_year) ? "2035" : max_year;

                            // Opens the picker preset from the stored value; the chosen date is
                            // written back below.
                            submitAddressFields(InputHousingResourcesActivity.this, data.getValue(), maxYear, minYear, dateType, data.getPlaceHolder(), new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    // Formats by type: "1" year-month-day, "2" year-month, "3"
                                    // year only, "4" month only, "5" day only.
                                    String pattern = "yyyy-MM-dd";
                                    if ("1".equals(dateType)) {
                                        pattern = "yyyy-MM-dd";
                                    } else if ("2".equals(dateType)) {
                                        pattern = "yyyy-MM";
                                    } else if ("3".equals(dateType)) {
                                        pattern = "yyyy";
                                    } else if ("4".equals(dateType)) {
                                        pattern = "MM";
                                    } else if ("5".equals(dateType)) {
                                        pattern = "dd";
                                    }
                                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                                    String format = sdf.format(date);
                                    layoutView.setContent(format);
                                    // Writes into the shared verifyFiles entry, which
                                    // submitHouseInfo reads for type "4" rows.
                                    InputHouseVerifyFiles temp = getVerifyFiles(InputHousingResourcesActivity.this).get(index);
                                    temp.setValue(format);
                                    temp.setValue_text(format);

                                }
                            });
                        }
                    });
                    dynamicContainer.addView(layoutView);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view", layoutView);
                    map.put("data", data);
                    dynamicViews.add(map);
                } else if ("3".equals(type)) {
                    TitleWithSelectView layoutView = new TitleWithSelectView(this);
                    LinearLayout.LayoutParams cLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutView.setLayoutParams(cLp);
                    layoutView.setPlaceholder(data.getPlaceHolder());
                    layoutView.setContent(data.getValue_text());
                    layoutView.setTitle(data.getTitle(), mustMatch);
                    layoutView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a list selector whose choice updates the same verifyFiles
                            // entry and this row.
                            applyTitleSelection(InputHousingResourcesActivity.this, index, layoutView);
                        }
                    });

                    dynamicContainer.addView(layoutView);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view", layoutView);
                    map.put("data", data);
                    dynamicViews.add(map);
                } else if ("2".equals(type)) {
                    // Must be set before setupVerifyPictures, which reads its saved image list and
                    // max count.
                    currentVerifyFile = data;
                    llVerifyPictures.setVisibility(View.VISIBLE);
                    final String title = data.getTitle().replace("*", "");
                    tvVerifyPicturesTitle.setText(title);
                    // The title star is removed and a separate required mark is shown instead.
                    if (mustMatch) {
                        tvVerifyPicturesMust.setVisibility(View.VISIBLE);
                    }
                    tvVerifyPicturesTitle2.setText(data.getPlaceHolder());
                    setupVerifyPictures();
                    // An empty placeholder view keeps dynamicViews aligned with verifyFiles for
                    // this row.
                    View view = new View(this);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view", view);
                    map.put("data", data);
                    dynamicViews.add(map);

                } else {
                    InputView itemView = new InputView(this);
                    LinearLayout.LayoutParams cLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    itemView.setLayoutParams(cLp);
                    itemView.setShowType(type);
                    if ("1".equals(type)) {
                        itemView.setImageLayoutListener(this);
                        itemView.setPreviewImgUrl(data.getValue());
                        itemView.setTitleDesc(data.getPlaceHolder());
                        // Keeps the saved value as an already uploaded cover, so an edit submits
                        // it unchanged unless it is replaced.
                        imageInputView = itemView;
                        ImageUpLoadInfo image = new ImageUpLoadInfo();
                        image.setUpLoadUrl(data.getValue());
                        image.setStatus(1);
                        coverImage = image;
                    } else {
                        // Text rows show the saved value and can be edited.
                        itemView.setEtContentHeight(DensityUtils.dp2px(47.0F));
                        itemView.setPlaceholder(data.getPlaceHolder());
                        itemView.setContent(data.getValue());
                        itemView.setEtContentSize(12);
                        itemView.setEnable(true);
                        itemView.setTitleDesc("");
                    }
                    itemView.setTvTitleSize(12);
                    itemView.setTitle(data.getTitle(), mustMatch);
                    dynamicContainer.addView(itemView);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view", itemView);
                    map.put("data", data);
                    dynamicViews.add(map);
                }
            }
        }
    }

    /**
     * Creates the lists that adapters and callbacks share; it must run before the grids are built.
     */
    public final void initData2() {
        roomImages = new ArrayList<>();
        typeImages = new ArrayList<>();
        outRoomImages = new ArrayList<>();
        draftNames = new ArrayList<>();
        pendingNames = new ArrayList<>();
        attachNames = new ArrayList<>();
        // Private preferences holding the flag that the room-upload hint was shown.
        preferences = getSharedPreferences("upload_prompt", Context.MODE_PRIVATE);
          uploadedImages = new ArrayList<>();
        submitParams = new HashMap<>();
        videoEntities = new ArrayList<>();
    }

    /**
     * Fills borough name, district and address from the presenter; warns when all three are empty
     * but still shows the rows.
     */
    @Override
    public void showCommunityData(CommunityData data) {
        communityData = data;
        if (TextUtils.isEmpty(data.getBorough_address()) && TextUtils.isEmpty(data.getBorough_name())
                && TextUtils.isEmpty(data.getCityarea_name())) {
            showToast("该小区暂无数据");
        }
        if (!TextUtils.isEmpty(data.getBorough_name())) {
            mInputHousingResourcesRoomBuildingNameText.setText(data.getBorough_name());
        }
        mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getCityarea_name())) {
            // District text is "district-subdistrict", or "-subdistrict" with no district, or only
            // a "-" hint when both are empty.
            mInputHousingResourcesRoomBuildingAreaText.setText(data.getCityarea_name());
            CharSequence cityarea2Name = data.getCityarea2_name();
            if (!TextUtils.isEmpty(cityarea2Name)) {
                String districtText = mInputHousingResourcesRoomBuildingAreaText.getText().toString().trim();
                mInputHousingResourcesRoomBuildingAreaText.setText(districtText + "-" + cityarea2Name);
            }
        } else {
            if (!TextUtils.isEmpty(data.getCityarea2_name())) {
                mInputHousingResourcesRoomBuildingAreaText.setText("-" + data.getCityarea2_name());
            } else {
                mInputHousingResourcesRoomBuildingAreaText.setHint("-");
            }

        }
        mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(data.getBorough_address())) {
            mInputHousingResourcesRoomBuildingAddressText.setText(data.getBorough_address());
        }
    }

    /**
     * Outdoor grid, set up the same way as the house-type grid.
     */
    public final void setupOutdoorPictures() {
        outRoomAdapter = new ShopVerifyRvAdapter(outRoomImages, true, false);
        shopOutdoorGv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        shopOutdoorGv.setAdapter(outRoomAdapter);
        shopOutdoorGv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(outRoomAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(shopOutdoorGv);
        outRoomAdapter.setListener((status, info, position) -> handleOutRoomImage(status, info, position));
    }

    /**
     * Room grid, same setup; the third adapter flag is true here and false for the other grids.
     */
    public final void setupShopPictures() {
        roomAdapter = new ShopVerifyRvAdapter(roomImages, true, true);
        mShopImgGv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mShopImgGv.setAdapter(roomAdapter);
        mShopImgGv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(roomAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mShopImgGv);
        roomAdapter.setListener((status, info, position) -> handleRoomImage(status, info, position));
    }

    /**
     * Builds the extra photo grid with a new list each time, then adds the file's saved URLs as
     * uploaded network images (status 1, network flag 2).
     */
    public final void setupVerifyPictures() {
        extraPhotos = new ArrayList<>();
        labelNames = new ArrayList<>();
        pictureAdapterM = new ShopVerifyRvAdapter(extraPhotos, true, false);
        rvVerifyPictures.setLayoutManager(new FullyGridLayoutManager(this, 3));
        rvVerifyPictures.setAdapter(pictureAdapterM);
        rvVerifyPictures.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(pictureAdapterM);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(rvVerifyPictures);
        pictureAdapterM.setListener((status, info, position) -> handleVerifyImage(status, info, position));
        if (null != currentVerifyFile.getImg_list() && currentVerifyFile.getImg_list().size() > 0) {
            for (String url : currentVerifyFile.getImg_list()) {
                ImageUpLoadInfo image = new ImageUpLoadInfo();
                image.setStatus(1);
                image.setUpLoadUrl(url);
                image.setOriginalPath(url);
                image.setUrl(url);
                image.setIsNetwork(2);
                extraPhotos.add(image);
            }
            pictureAdapterM.notifyDataSetChanged();
        }
    }

    /**
     * Asks for storage permission, then lets the user pick or record one video and opens the
     * upload screen with request code 9.
     */
    public final void chooseVideo() {
        PermissionUtils.requestPermissions(this,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                new PermissionResultListener() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        Album.video(InputHousingResourcesActivity.this)
                                .multipleChoice()
                                .checkedList(new ArrayList<>())
                                .camera(true)
                                .columnCount(3)
                                .selectCount(1)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // Duration is in milliseconds: 29,999 ms gives 29 and is
                                        // rejected. Size is bytes divided down with integer
                                        // division, so a file of 300.9 MB gives 300 and passes.
                                        if (result.get(0).getDuration() / 1000 < 30) {
                                            showToast("视频时长不能小于30秒");
                                        } else if (result.get(0).getSize() / 1024 / 1024 > 300) {
                                            showToast("视频大小不能大于300M");
                                        } else {
                                            StatisticsUtils.reportTitleInterLocutionPage("编辑视频页", "modify_video_page", "", pageType == 2 ? "input_rent_house_page" : "input_second_house_page", UserSystemTool.getCityEn());
                                            Router.getInstance().build("/app/upload_video")
                                                    .withParcelable("AlbumFile", result.get(0))
                                                    .withBoolean("isUpdate", false)
                                                    .navigation(InputHousingResourcesActivity.this, 9);
                                        }
                                    }
                                }).start();
                    }

                    @Override
                    public boolean onDenied(List<String> permissions) {
                        return false;
                    }
                });
    }


    /**
     * Reports whether anything has been entered, stopping at the first non-empty field. Rental
     * uses the rent-room and payment texts, sale uses the layout text; then floors, options,
     * texts, and the attorney, room and house-type image lists.
     */
    public boolean hasInputContent() {
        String houseName = mInputHousingResourcesRoomBuildingNameText.getText().toString().trim();
        if (!TextUtils.isEmpty(houseName)) {
            return true;
        }
        String price = mInputHousingResourcesRoomBuildingPriceEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(price)) {
            return true;
        }

        String buildingArea = mInputHousingResourcesRoomBuildingMeasureEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(buildingArea)) {
            return true;
        }
        String type;
        if (pageType == 2) {
            type = mTvRentRoomHint.getText().toString().trim();
            String rentRoom = mTvRentRoomHint.getText().toString().trim();
            String payMode = mTvPaymodeHint.getText().toString().trim();
            if (!TextUtils.isEmpty(rentRoom)) {
                return true;
            }
            if (!TextUtils.isEmpty(payMode)) {
                return true;
            }
        } else {
            type = mInputHousingResourcesRoomBuildingLayoutText.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(type)) {
            return true;
        }
        String storey = mInputHousingResourcesRoomBuildingFloorText.getText().toString().trim();
        if (!TextUtils.isEmpty(storey)) {
            return true;
        }
        String orientation = mInputHousingResourcesRoomBuildingOrientationText.getText().toString().trim();
        if (!TextUtils.isEmpty(orientation)) {
            return true;
        }
        String buildingDate = mInputHousingResourcesRoomBuildingArchitecturalAgeText.getText().toString().trim();
        if (!TextUtils.isEmpty(buildingDate)) {
            return true;
        }
        String buildingType = mInputHousingResourcesRoomBuildingArchitecturalCategoryText.getText().toString().trim();
        if (!TextUtils.isEmpty(buildingType)) {
            return true;
        }
        String renovation = mInputHousingResourcesRoomBuildingRenovationText.getText().toString().trim();
        if (!TextUtils.isEmpty(renovation)) {
            return true;
        }
        String title = mInputHousingResourcesRoomBuildingTitleContent.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            return true;
        }
        String amenities = mInputHousingResourcesRoomBuildingSellingContent.getText().toString().trim();
        if (!TextUtils.isEmpty(amenities)) {
            return true;
        }
        String propertyRights = mInputHousingResourcesRoomBuildingProprietorContent.getText().toString().trim();
        if (!TextUtils.isEmpty(propertyRights)) {
            return true;
        }
        String matching = mInputHousingResourcesRoomBuildingDistrictMatchingContent.getText().toString().trim();
        if (!TextUtils.isEmpty(matching)) {
            return true;
        }
        String service = mInputHousingResourcesRoomBuildingServiceIntroductionContent.getText().toString().trim();
        if (!TextUtils.isEmpty(service)) {
            return true;
        }
          if (uploadedImages != null && !uploadedImages.isEmpty()) {
            return true;
        }
        if (roomImages != null && !roomImages.isEmpty()) {
            return true;
        }
        if (typeImages != null && !typeImages.isEmpty()) {
            return true;
        }
        return false;
    }
    public ShopVerifyRvAdapter extraPhotoAdapter;

    /**
     * Counts of successful uploads per grid, raised in onUploadSuccess and lowered through the
     * static decrement methods.
     */
    public int outRoomUploadCount;
    public int roomUploadCount;
    public int typeUploadCount;
    public int extraPhotoUploadCount;

    public String selectedType = "2";


    /**
     * Asks the presenter to check price against area for the borough, using 2 for rental and 1 for
     * sale. It does nothing until borough id, name, price and area are all filled.
     */
    public final void submitRoomInfo() {
        String price = mInputHousingResourcesRoomBuildingPriceEditText.getText().toString();
        String measure = mInputHousingResourcesRoomBuildingMeasureEditText.getText().toString();
        if (TextUtils.isEmpty(boroughId) || TextUtils.isEmpty(boroughName) || TextUtils.isEmpty(price) || TextUtils.isEmpty(measure))
            return;
        Log.d("yuZhou", price + "===" + measure);
        mPresenter.checkPriceArea(boroughId, price, measure, pageType == 2 ? 2 : 1);
    }


    /**
     * Shows the district and address rows even when loading fails, so the address can still be
     * entered.
     */
    @Override
    public void onCommunityDataFailed() {
        mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.VISIBLE);
    }


    /**
     * Marks the uploaded image by matching its compressed file path, which uploadAlbumFiles stored
     * as the URL; status becomes 1 and the server URL is kept for submit.
     */
    @Override
    public void onUploadSuccess(UploadImageEntity.DataBean dataBean, int type, File file) {
        showToast("上传成功");
        if (type == 1) {
            // Refreshes from the matched item to the end of the grid.
            for (int i = 0; i < typeImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), typeImages.get(i).getUrl())) {
                    typeImages.get(i).setStatus(1);
                    typeImages.get(i).setUpLoadUrl((dataBean.getCard_url()));
                    typeAdapter.notifyItemRangeChanged(i, typeImages.size());
                    typeUploadCount++;
                }
            }
        } else if (type == 2) {
            // The upload hint is shown only until the first room image has ever been uploaded
            if (firstUploadPending) {
                // The hint stays hidden if the flag was already stored, and shows otherwise.
                firstUploadPending = false;
                if (preferences.getBoolean("upload_hint", false)) {
                    mShopText1ContextHint.setVisibility(View.GONE);
                    mShopText1ContextDeleter.setVisibility(View.GONE);
                } else {
                    mShopText1ContextHint.setVisibility(View.VISIBLE);
                    mShopText1ContextDeleter.setVisibility(View.VISIBLE);
                }
            }
            // Stores the flag with a synchronous commit, so the next screen hides the hint.
            preferences.edit().putBoolean("upload_hint", true).commit();

            for (int i = 0; i < roomImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), roomImages.get(i).getUrl())) {
                    roomImages.get(i).setStatus(1);
                    roomImages.get(i).setUpLoadUrl((dataBean.getCard_url()));
                    roomAdapter.notifyItemRangeChanged(i, roomImages.size());
                    roomUploadCount++;
                }
            }
        } else if (type == 3) {
            for (int i = 0; i < outRoomImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), outRoomImages.get(i).getUrl())) {
                    outRoomImages.get(i).setStatus(1);
                    outRoomImages.get(i).setUpLoadUrl((dataBean.getCard_url()));
                    outRoomAdapter.notifyItemRangeChanged(i, outRoomImages.size());
                    outRoomUploadCount++;
                }
            }
        } else if (type == 4) {
            // Cover and VR uploads update their single field and refresh the preview.
            if (coverImage == null) return;
            coverImage.setStatus(1);
            coverImage.setUpLoadUrl((dataBean.getCard_url()));
            refreshCoverImage();
        } else if (type == 11) {
            if (vrImage == null) return;
            vrImage.setStatus(1);
            vrImage.setUpLoadUrl((dataBean.getCard_url()));
            refreshVrImage();
        } else if (type == 12) {
            for (int i = 0; i < extraPhotos.size(); i++) {
                if (TextUtils.equals(file.getPath(), extraPhotos.get(i).getUrl())) {
                    extraPhotos.get(i).setStatus(1);
                    extraPhotos.get(i).setUpLoadUrl((dataBean.getCard_url()));
                    pictureAdapterM.notifyItemRangeChanged(i, extraPhotos.size());
                    extraPhotoUploadCount++;
                }
            }
        }
    }

    /**
     * Replaces the form's data with another house: asks the presenter for its data and empties the
     * image lists so the loaded images do not join the old ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseHouse(ChooseHouseEvent event) {
        String houseId = event.getHouseId();
        String fromType = event.getFromType();
        mPresenter.loadHouseRoomData(houseId, fromType);
        roomImages.clear();
        typeImages.clear();
        outRoomImages.clear();
        if (extraPhotos != null) {
            extraPhotos.clear();
        }
    }


    // submitType 为 1 时跳过大部分必填项校验
    public void submitHouseInfo(int submitType) {
        // Clearing first keeps keys from an earlier attempt out of this request. Checks follow the
        // page order; the first failure shows a toast, marks the field red, scrolls to it and
        // stops without submitting.
        submitParams.clear();
        String mName = mInputHousingResourcesRoomBuildingNameText.getText().toString().trim();

        // Is_shop comes from isReleased alone.
        if (isReleased == 1) {
            submitParams.put("is_shop", "1");
        } else {
            submitParams.put("is_shop", "2");
        }

        // The borough and its address are required for both submit types.
        if (TextUtils.isEmpty(mName)) {
            showToast("请选择一个楼盘");
            mScrollView.scrollTo(0, 0);
            mInputHousingResourcesRoomBuildingNameText.setHintTextColor(Color.parseColor("#FF4100"));
            return;
        } else {
            submitParams.put("borough_name", communityData.getBorough_name());
            submitParams.put("borough_id", communityData.getBorough_id());
            submitParams.put("cityarea_id", communityData.getCityarea_id());
            submitParams.put("cityarea2_id", communityData.getCityarea2_id());
            submitParams.put("cityarea_name", communityData.getCityarea_name());
            submitParams.put("cityarea2_name", communityData.getCityarea2_name());
        }
        String address = mInputHousingResourcesRoomBuildingAddressText.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请填写楼盘地址");
            mScrollView.scrollTo(0, 0);
            return;
        } else {
            submitParams.put("borough_address", address);
        }
        String priceText = mInputHousingResourcesRoomBuildingPriceEditText.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            if (submitType != 1) {
                mInputHousingResourcesRoomBuildingPriceEditText.setHintTextColor(Color.parseColor("#FF4100"));
                // Scrolls 30px above the row so its label stays visible.
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingPriceLl.getTop() - 30);
                mInputHousingResourcesRoomBuildingPriceHint.setVisibility(View.VISIBLE);
                if (pageType == 2) {
                    tv_price_hint.setText("请输入正确的租金");
                    showToast("请输入正确的租金");
                } else {
                    tv_price_hint.setText("请输入正确的售价");
                    showToast("请输入正确的售价");
                }
                return;
            }
        } else {
            submitParams.put("house_price", priceText);
        }
        String measureEdit = mInputHousingResourcesRoomBuildingMeasureEditText.getText().toString().trim();
        if (TextUtils.isEmpty(measureEdit)) {
            if (submitType != 1) {
                mScrollView.scrollTo(0, 0);
                mInputHousingResourcesRoomBuildingMeasureEditText.setHintTextColor(Color.parseColor("#FF4100"));
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingMeasureLl.getTop() - 30);
                mInputHousingResourcesRoomBuildingMeasureHint.setVisibility(View.VISIBLE);
                if (pageType == 2) {
                    tv_measure_hint.setText("请输入正确的出租面积");
                    showToast("请输入出租面积");
                } else {
                    tv_measure_hint.setText("请填写正确的建筑面积");
                    showToast("请输入建筑面积");
                }
                return;
            }
        } else {
            submitParams.put("house_totalarea", measureEdit);
        }
        if (pageType == 2) {
            String mPaymode = mTvPaymodeHint.getText().toString().trim();
            if (TextUtils.isEmpty(mPaymode)) {
                if (submitType != 1) {
                    showToast("请选择付款方式");
                    mTvPaymodeHint.setHintTextColor(Color.parseColor("#FF4100"));
                    mScrollView.scrollTo(0, mLlPaymode.getTop() - 30);
                    return;
                }
            } else {
                // Turns the shown payment text back into its server key; text with no match adds
                // no pay_type.
                for (CanUseParamBean.DataBean.HouseTowardBean paymodeBean : canUseData.getPay_type()) {
                    if (mPaymode.equals(paymodeBean.getValue())) {
                        submitParams.put("pay_type", "" + paymodeBean.getKey());
                    }
                }

            }
            // Shared-rent requirements are asked for only when rentTypeCode is "2".
            if (rentTypeCode.equals("2")) {
                // The requirement text is mapped to its key the same way.
                String mDemand = mTvDemandHint.getText().toString().trim();
                if (TextUtils.isEmpty(mDemand)) {
                    if (submitType != 1) {
                        showToast("请选择合租要求");
                        mTvDemandHint.setHintTextColor(Color.parseColor("#FF4100"));
                        mScrollView.scrollTo(0, mLlDemand.getTop() - 30);
                        return;
                    }

                } else {
                    for (CanUseParamBean.DataBean.HouseTowardBean demandBean : canUseData.getRent_claim()) {
                        if (mDemand.equals(demandBean.getValue())) {
                            submitParams.put("rent_claim", "" + demandBean.getKey());
                        }
                    }
                }
            }
            // Rental listings always send rent_type, defaulting to the whole-rent key.
            submitParams.put("rent_type", currentRentCode);
        }
        String mRoomText = pageType == 2 ? mTvRentRoomHint.getText().toString().trim() : mInputHousingResourcesRoomBuildingLayoutText.getText().toString().trim();

        // Needs both the text and the selectors; each of the four parts is sent only if present,
        // e.g. selectors 2, 1, 1, 1 give room 2, hall 1, kitchen 1, toilet 1.
        if (!TextUtils.isEmpty(mRoomText) && roomSelectors != null) {
            if (roomSelectors.size() > 0) {
                submitParams.put("house_room", roomSelectors.get(0).getRequest());
            }
            if (roomSelectors.size() > 1) {
                submitParams.put("house_hall", roomSelectors.get(1).getRequest());
            }
            if (roomSelectors.size() > 2) {
                submitParams.put("house_kitchen", roomSelectors.get(2).getRequest());
            }
            if (roomSelectors.size() > 3) {
                submitParams.put("house_toilet", roomSelectors.get(3).getRequest());
            }
        } else if (submitType != 1) {
            showToast("请选择户型");
            if (pageType == 2) {
                mTvRentRoomHint.setHintTextColor(Color.parseColor("#FF4100"));
                mScrollView.scrollTo(0, mLlRentRoom.getTop() - 30);
            } else {
                mInputHousingResourcesRoomBuildingLayoutText.setHintTextColor(Color.parseColor("#FF4100"));
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingLayoutLl.getTop() - 30);
            }
            return;
        }
        String mFloorText = mInputHousingResourcesRoomBuildingFloorText.getText().toString().trim();
        // Both floor values are sent when the picker gave two entries.
        if (!TextUtils.isEmpty(mFloorText) && floorSelectors != null) {
            if (floorSelectors.size() > 0) {
                submitParams.put("house_floor", floorSelectors.get(0).getRequest());
            }
            if (floorSelectors.size() > 1) {
                submitParams.put("house_topfloor", floorSelectors.get(1).getRequest());
            }
        } else if (submitType != 1) {
            showToast("请选择楼层");
            mInputHousingResourcesRoomBuildingFloorText.setHintTextColor(Color.parseColor("#FF4100"));
            mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingFloorLl.getTop() - 30);
            return;
        }
        String orientation = mInputHousingResourcesRoomBuildingOrientationText.getText().toString().trim();
        if (TextUtils.isEmpty(orientation)) {
            if (submitType != 1) {
                showToast("请选择朝向");
                mInputHousingResourcesRoomBuildingOrientationText.setHintTextColor(Color.parseColor("#FF4100"));
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingOrientationLl.getTop() - 30);
                return;
            }
        } else {
            // Sends the key stored when the orientation was picked or loaded.
            submitParams.put("house_toward", String.valueOf(houseTowardBean.getKey()));
        }
        String ageEdit = mInputHousingResourcesRoomBuildingArchitecturalAgeText.getText().toString().trim();

        // Only the first year selector is sent.
        if (!TextUtils.isEmpty(ageEdit) && builtYearSelectors != null) {
            if (builtYearSelectors.size() > 0) {
                submitParams.put("house_built_year", builtYearSelectors.get(0).getRequest());
            }
        } else if (submitType != 1) {
            showToast("请选择建筑年代");
            mInputHousingResourcesRoomBuildingArchitecturalAgeText.setHintTextColor(Color.parseColor("#FF4100"));
            mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingArchitecturalAgeLl.getTop() - 30);
            return;
        }
        String category = mInputHousingResourcesRoomBuildingArchitecturalCategoryText.getText().toString().trim();
        if (TextUtils.isEmpty(category)) {
            if (submitType != 1) {
                showToast("请选择建筑类别");
                mInputHousingResourcesRoomBuildingArchitecturalCategoryText.setHintTextColor(Color.parseColor("#FF4100"));
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingArchitecturalCategoryLl.getTop() - 30);
                return;
            }
        } else {
            submitParams.put("house_type", String.valueOf(categoryBean.getKey()));
        }
        String mRenovation = mInputHousingResourcesRoomBuildingRenovationText.getText().toString().trim();
        if (TextUtils.isEmpty(mRenovation)) {
            if (submitType != 1) {
                showToast("请选择装修条件");
                mInputHousingResourcesRoomBuildingRenovationText.setHintTextColor(Color.parseColor("#FF4100"));
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingRenovationLl.getTop() - 30);
                return;
            }
        } else {
            submitParams.put("house_fitment", String.valueOf(fitmentBean.getKey()));
        }
        String mHead = mInputHousingResourcesRoomBuildingTitleContent.getText().toString().trim();
        if (TextUtils.isEmpty(mHead)) {
            if (submitType != 1) {
                showToast("请输入标题");
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingTitleLl.getTop() - 30);
                return;
            }

        } else {
            submitParams.put("house_title", mHead);
        }
        String mPoint = mInputHousingResourcesRoomBuildingSellingContent.getText().toString().trim();
        if (TextUtils.isEmpty(mPoint)) {
            if (submitType != 1) {
                if (pageType == 2) {
                    showToast("请输入房源亮点");
                } else {
                    showToast("请输入核心卖点");
                }
                mScrollView.scrollTo(0, mInputHousingResourcesRoomBuildingSellingLl.getTop() - 30);
                return;
            }
        } else {
            // Rental sends the highlight text as house_point, sale as selling_point.
            if (pageType == 2) {
                submitParams.put("house_point", mPoint);
            } else {
                submitParams.put("selling_point", mPoint);
            }
        }
        String mProprietor = mInputHousingResourcesRoomBuildingProprietorContent.getText().toString().trim();
        String mDistrict = mInputHousingResourcesRoomBuildingDistrictMatchingContent.getText().toString().trim();

        // The two free-text boxes map to different keys: rental sends house_support and
        // house_travel, sale sends owner_attitude and house_support. Empty boxes send an empty
        // string.
        if (pageType == 2) {
            if (!TextUtils.isEmpty(mProprietor)) {
                submitParams.put("house_support", mProprietor);
            } else {
                submitParams.put("house_support", "");
            }
            if (!TextUtils.isEmpty(mDistrict)) {
                submitParams.put("house_travel", mDistrict);
            } else {
                submitParams.put("house_travel", "");
            }
        } else {
            if (!TextUtils.isEmpty(mProprietor)) {
                submitParams.put("owner_attitude", mProprietor);
            } else {
                submitParams.put("owner_attitude", "");
            }
            if (!TextUtils.isEmpty(mDistrict)) {
                submitParams.put("house_support", mDistrict);
            } else {
                submitParams.put("house_support", "");
            }
        }
        // Service text is always sent, empty when blank.
        String mService = mInputHousingResourcesRoomBuildingServiceIntroductionContent.getText().toString().trim();
        if (!TextUtils.isEmpty(mService)) {
            submitParams.put("service_introduction", mService);
        } else {
            submitParams.put("service_introduction", "");
        }

        /**
         * 委托书检验
         */
        if (uploadedImages != null && uploadedImages.size() >= attorneyMinCount) {
            //添加图片
            Gson gs = new Gson();
            // Attorney images go as a JSON array of upload URLs; with a minimum of 0 and none
            // chosen it sends "[]".
            String appIamge = gs.toJson(collectImagePaths(uploadedImages));
            if (!TextUtils.isEmpty(appIamge)) {
                submitParams.put("attorney_img", appIamge);
            }
        } else if (submitType != 1) {
            showToast("请上传委托书最少" + attorneyMinCount + "张");
            return;
        }
        // 动态添加项的校验
        if (dynamicViews != null && dynamicViews.size() > 0) {
            // Walks rows and files by the same index; "data" and verifyFiles hold the same objects
            // because showVerifyFiles stored each file in both.
            for (int i = 0; i < dynamicViews.size(); i++) {
                Map<String, Object> viewHashMap = dynamicViews.get(i);
                InputHouseVerifyFiles item = verifyFiles.get(i);
                InputHouseVerifyFiles inputHouseData = (InputHouseVerifyFiles) viewHashMap.get("data");
                if (inputHouseData == null) {
                    return;
                } else {
                    String checkItemMustTxt = "0";
                    // A key missing from checkItemsMust counts as required.
                    if (checkItemsMust.containsKey(item.getKey())) {
                        checkItemMustTxt = checkItemsMust.get(item.getKey());
                    }
                    String value = "";
                    // Value source by type: "1" the cover's upload URL, "2" the photo URL list,
                    // "3" and "4" the stored value, no type the text field; other types leave it
                    // empty.
                    if ("1".equals(inputHouseData.getType()) && coverImage != null) {
                        value = coverImage.getUpLoadUrl();
                    } else if ("2".equals(item.getType()) && extraPhotos.size() > 0) {
                        //添加图片
                        List<String> list = new ArrayList<String>();
                        for (ImageUpLoadInfo info : extraPhotos
                                ) {
                            list.add(info.getUpLoadUrl());
                        }
                        Gson gson = new Gson();
                        value = gson.toJson(list);
                        // Photo rows are added here as soon as they have images, so the put below
                        // skips them.
                        submitParams.put(inputHouseData.getKey(), value);

                    } else if ("3".equals(item.getType())) {
                        value = item.getValue();
                    } else if ("4".equals(item.getType())) {
                        value = item.getValue();
                    } else {
                        if (inputHouseData.getType() == null) {
                            //普通 text 文本框
                            InputView inputView = (InputView) viewHashMap.get("view");
                            value = inputView.getContent();
                        }
                    }
                    // A required empty field stops the submit for every type, though the toast
                    // depends on the type.
                    if (submitType != 1 && TextUtils.isEmpty(value) && checkItemMustTxt.equals("0")) {
                        // 必填项为空时提示并返回
                        if ("1".equals(inputHouseData.getType())) {
                            // 必填图片
                            if (coverImage == null || TextUtils.isEmpty(coverImage.getUpLoadUrl())) {
                                ToastUtils.show(inputHouseData.getPlaceHolder());
                            }
                        } else if ("2".equals(item.getType())) {
                            if (extraPhotos.size() == 0) {
                                ToastUtils.show(inputHouseData.getPlaceHolder());
                            }
                        } else if ("3".equals(item.getType())) {
                            ToastUtils.show(item.getPlaceHolder());
                        } else {
                            if (inputHouseData.getType() == null) {
                                //普通 text 文本框
                                InputView inputView = (InputView) viewHashMap.get("view");
                                inputView.alert();
                                ToastUtils.show(inputHouseData.getPlaceHolder());
                                // Scrolls to the row inside the container, 30px above it.
                                mScrollView.scrollTo(0, dynamicContainer.getTop() + inputView.getTop() + -30);
                            }
                        }
                        return;
                    }
                    // Cover rows send an empty string when no cover is set.
                    if ("1".equals(inputHouseData.getType())) {
                        //相片
                        submitParams.put(inputHouseData.getKey(), (coverImage == null ? "" : coverImage.getUpLoadUrl()));
                    } else if ("2".equals(inputHouseData.getType())) {

                    } else {
                        submitParams.put(inputHouseData.getKey(), value);
                    }
                }
            }
        }
        // Optional agency number, sent only when filled.
        String docCardTxt = inputHousingResourcesAgentNumEditText.getText().toString();
        if (!TextUtils.isEmpty(docCardTxt)) {
            submitParams.put("source_house_id", docCardTxt);
        }
        // Sends the ids of the chosen tags as one joined string.
        if (!TextUtils.isEmpty(labelAdapter.joinSelectedTagIds())) {
            submitParams.put("tag", labelAdapter.joinSelectedTagIds());

        }
        // A saved video that was rejected blocks submit until it is deleted or replaced.
        if (!canLeave) {
            new CommonDialog(this, R.style.MyDialog)
                    .setTitleVisible(false)
                    .setCancelVisible(false)
                    .setContent("您的审核未通过的视频，请删除后在提交")
                    .setGravity(CommonDialog.LEFT)
                    .setPositiveButton("我知道了")
                    .show();
            return;
        }
        // Each video becomes a map with its thumbnail (empty when missing), its source path and,
        // for saved videos, its id; the list is sent as JSON.
        if (videoEntities.size()!= 0){
            List<Map<String, Object>> videoList = new ArrayList<>();

            for (EditHouseVideoEntity entity : videoEntities) {
                Map<String, Object> map = new HashMap<>();
                videoList.add(map);
                AlbumFile videoBean = entity.getAlbumFile();
            if (TextUtils.isEmpty(videoBean.getThumbPath())) {
                map.put("video_img", "");//截图
            } else {
                map.put("video_img", videoBean.getThumbPath());//截图
            }
            map.put("video_source_url", videoBean.getPath());//路径
                if (entity.getVideoBean()!= null && entity.getVideoBean().getIdX() !=null){
                    map.put("id", entity.getVideoBean().getIdX());
                }
        }
            Gson gs = new Gson();
            String json = gs.toJson(videoList);
            submitParams.put("house_video", json);
        }
        String editVr = etVrAddress.getText().toString().trim();
        Map<String, String> vrMap = new HashMap<>();
        // VR link longer than 1000 characters stops the submit.
        if (editVr.length() >0){
            if (editVr.length() > 1000){
                showToast("VR链接地址最多只能输入1000个字符");
                return;
            }
            vrMap.put("vr_url", editVr);
        }
        if (vrImage != null && vrImage.getUpLoadUrl()!=null && vrImage.getUpLoadUrl().length()>0){
            vrMap.put("vr_pic", vrImage.getUpLoadUrl());
        }
        // A full submit needs both link and picture or neither: a link alone gives one entry and
        // is rejected.
        if (submitType != 1) {
            if (vrMap.size() == 1) {
                showToast("请填写完整的VR信息");

                return;
            }
        }
        if (vrMap.size() > 0){
            Gson gson = new Gson();
            submitParams.put("house_vr", gson.toJson(vrMap));
        }



        // Starts the image chain, which ends in submitHouse.
        submitRoomImages(submitType);
    }

    public List<String> stringList;


    /**
     * Opens a list picker for a type "3" verify file, preselecting its stored value; either
     * confirm callback stores the picked value and label and shows the label in the row.
     */
    public final void configureTitle(int index, TitleWithSelectView titleWithSelectView){
        closeKeyboard();
        InputHouseVerifyFiles verifyFile = verifyFiles.get(index);
        List<String> list = new ArrayList<>();
        for (InputHouseVerifyFiles.SelectListBean selectListBean : verifyFile.getList()) {
            list.add(selectListBean.getValue_text());
        }
        PopWindowStringListSelector popWindowStringListSelector = new PopWindowStringListSelector(this,
                parentView,
                new PopWindowStringListSelector.OkOnClickListener() {
                    @Override
                    public void setListOkClickListener(int position) {
                        verifyFile.setValue(verifyFile.getList().get(position).getValue());
                        verifyFile.setValue_text(verifyFile.getList().get(position).getValue_text());
                        titleWithSelectView.setContent(verifyFile.getList().get(position).getValue_text());
                    }

                    @Override
                    public void setOkClickListener(int position) {
                        verifyFile.setValue(verifyFile.getList().get(position).getValue());
                        verifyFile.setValue_text(verifyFile.getList().get(position).getValue_text());
                        titleWithSelectView.setContent(verifyFile.getList().get(position).getValue_text());
                    }
                }, list, verifyFile.getValue());
        popWindowStringListSelector.setTitle(verifyFile.getPlaceHolder());
    }
    public String defaultSelectType = "1";

    /**
     * Shows no preview for a missing or failed cover (status 0) and the upload URL for status 1;
     * status 2 leaves the preview as it was.
     */
    public final void refreshCoverImage() {
        if (coverImage == null) {
            imageInputView.setPreviewImgUrl("");
            return;
        }
        if (coverImage.getStatus() == 0) {
            imageInputView.setPreviewImgUrl("");
        } else if (coverImage.getStatus() == 1) {
            imageInputView.setPreviewImgUrl(coverImage.getUpLoadUrl());
        }

    }

    /**
     * Marks the matching image failed (status 0) so its cell shows the failure; the cover preview
     * is cleared on failure.
     */
    @Override
    public void onUploadFailed(int type, File file) {
        if (type == 1) {
            for (int i = 0; i < typeImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), typeImages.get(i).getUrl())) {
                    typeImages.get(i).setStatus(0);
                    typeAdapter.notifyItemRangeChanged(i, typeImages.size());
                    lastFIndex = typeImages.size() - 1;
                }

            }
        } else if (type == 2) {
            for (int i = 0; i < roomImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), roomImages.get(i).getUrl())) {
                    roomImages.get(i).setStatus(0);
                    roomAdapter.notifyItemRangeChanged(i, roomImages.size());
                    lastGIndex = roomImages.size() - 1;
                }

            }
        } else if (type == 3) {
            for (int i = 0; i < outRoomImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), outRoomImages.get(i).getUrl())) {
                    outRoomImages.get(i).setStatus(0);
                    outRoomAdapter.notifyItemRangeChanged(i, outRoomImages.size());
                    lastIIndex = outRoomImages.size() - 1;
                }
            }
        } else if (type == 4) {
            if (coverImage == null) {
                return;
            }
            coverImage.setStatus(0);
            refreshCoverImage();
        } else if (type == 12) {
            for (int i = 0; i < extraPhotos.size(); i++) {
                if (TextUtils.equals(file.getPath(), extraPhotos.get(i).getUrl())) {
                    extraPhotos.get(i).setStatus(0);
                    pictureAdapterM.notifyItemRangeChanged(i, extraPhotos.size());
                    lastMIndex = extraPhotos.size() - 1;

                }
            }
        }
    }
    // 判断当前vr状态
    public final void refreshVrImage() {
        // Resets to the upload placeholder when there is no VR image or its upload failed,
        // dropping the image; status 1 loads the uploaded picture into the button.
        if (vrImage == null) {
            //vr效果
            ivVrDelete.setVisibility(View.GONE);
            ivVrUpload.setImageResource(R.drawable.upload_vr_bg);
            currentAlbumFile = null;
            vrImage = null;
            return;
        }
        if (vrImage.getStatus() == 0) {
            //vr效果
            ivVrDelete.setVisibility(View.GONE);
            ivVrUpload.setImageResource(R.drawable.upload_vr_bg);
            currentAlbumFile = null;
            vrImage = null;


        } else if (vrImage.getStatus() == 1) {
            ivVrDelete.setVisibility(View.VISIBLE);
            Glide.with(this).load(vrImage
                    .getUpLoadUrl())
                    .into(ivVrUpload);
        }
    }


    /**
     * Lists must exist before the grids, because each adapter takes the list object itself.
     */
    public final void initData() {
        initData2();
        setupShopPictures();

        initTypeImageList();


        setupOutdoorPictures();
    }


     /**
      * Sets titles, labels and units for the page and edit mode, links the service terms, and
      * builds the share details HouseAddGuard needs. The title bar views come from the base
      * activity and may be null.
      */
     public final void initView() {
        if (titleRightTextview!=null) {
            titleRightTextview.setTextColor(Color.parseColor("#1A66FF"));
            titleRightTextview.setText(getString(R.string.housing_management_input));
            titleRightTextview.setOnClickListener(this::onSubmitClick);
            if (leftImg != null) {
                leftImg.setOnClickListener(this::onBackClicked);
            }

        }

        // Editing relabels the buttons: submit changes and cancel.
        if (inputType == 1) {
            //编辑房源
            if  (titleText!=null) {
                titleText.setText("编辑房源");
            }

            titleRightTextview.setText("完成");
            mReleaseOk.setText("确认无误，提交修改");
            mReleasePreservation.setText("取消");
        }

        initLabelList();

        mInputHousingResourcesRoomBuildingName.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_name)));
        mInputHousingResourcesRoomBuildingAddress.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_address)));
        mInputHousingResourcesRoomBuildingArea.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_area)));
        mInputHousingResourcesRoomBuildingMeasure.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_measure)));
        mInputHousingResourcesRoomBuildingPrice.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_price)));
        mInputHousingResourcesRoomBuildingLayout.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_layout)));
        mInputHousingResourcesRoomBuildingFloor.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_floor)));
        mInputHousingResourcesRoomBuildingOrientation.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_orientation)));
        mInputHousingResourcesRoomBuildingArchitecturalAge.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_architectural_age)));
        mInputHousingResourcesRoomBuildingArchitecturalCategory.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_architectural_category)));
        mInputHousingResourcesRoomBuildingTitleTextView.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_title)));
        mInputHousingResourcesRoomBuildingSellingTextView.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_selling)));
        mInputHousingResourcesRoomBuildingProprietorTextView.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_proprietor)));
        mInputHousingResourcesRoomBuildingDistrictMatchingTextView.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_district_matching)));
        mInputHousingResourcesRoomBuildingServiceIntroductionTextView.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_service_introduction)));
        mInputHousingResourcesRoomBuildingRenovation.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_renovation)));
        mShopText1.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_img)));
        mShopText2.setText(Html.fromHtml(getString(R.string.input_housing_room_building_img)));
        tv_unit.setText("万元");
        mInputHousingResourcesRoomBuildingPriceEditText.setHint(R.string.input_housing_resources_room_building_price_title);
        mInputHousingResourcesRoomBuildingPriceEditText.setMaxLines(9);
        // Rental swaps labels and shows rent-only rows (room, payment, rent mode), hides the sale
        // layout row and adds the licence link.
        if (pageType == 2) {
            //租房

            mInputHousingResourcesRoomBuildingMeasure.setText(Html.fromHtml(getString(R.string.input_housing_rent_resources_room_building_measure)));
            mInputHousingResourcesRoomBuildingPrice.setText(Html.fromHtml(getString(R.string.input_housing_rent_resources_room_building_price)));
            mTvRentRoom.setText(Html.fromHtml(getString(R.string.input_housing_resources_room_building_layout)));
            mTvPaymode.setText(Html.fromHtml(getString(R.string.input_housing_rent_resources_room_building_paymode)));
            mTvRentmode.setText(Html.fromHtml(getString(R.string.input_housing_rent_resources_room_building_mode)));
            mTvDemand.setText(Html.fromHtml(getString(R.string.input_housing_rent_resources_demand)));
            mInputHousingResourcesRoomBuildingSellingTextView.setText(Html.fromHtml(getString(R.string.input_housing_rent_resources_room_building_selling)));
            mInputHousingResourcesRoomBuildingProprietorTextView.setText(Html.fromHtml("周边配套"));
            mInputHousingResourcesRoomBuildingDistrictMatchingTextView.setText(Html.fromHtml("交通出行"));
            mInputHousingResourcesRoomBuildingPriceEditText.setHint(R.string.input_housing_rent_resources_room_building_price_title);
            mInputHousingResourcesRoomBuildingPriceEditText.setMaxLines(6);


            tv_unit.setText("元/月");

            mViewRentroom.setVisibility(View.VISIBLE);
            mLlRentRoom.setVisibility(View.VISIBLE);

            mLlPaymode.setVisibility(View.VISIBLE);
            mLlRentmode.setVisibility(View.VISIBLE);
            mViewPaymode.setVisibility(View.VISIBLE);
            mInputHousingResourcesRoomBuildingLayoutLl.setVisibility(View.GONE);
            // Rent mode changes are only listened for on the rental page.
            mRgLayout.setOnCheckedChangeListener(this::onRentTypeChanged);

            tvLink.setVisibility(View.VISIBLE);
            tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvLink.setOnClickListener(this::onLicenceClicked);
        }

        // Quick input is offered only when entering a new sale listing.
        if (pageType == 2 || inputType == 1) {
            layoutQuickInput.setVisibility(View.GONE);
        }
        tvVideoTitle.setText(Html.fromHtml(getResources().getString(R.string.input_housing_resources_room_video_title)));
        SpannableString spannableString = new SpannableString("上传服务条款，请勿上传色情、反动等违法视频");
        int startPos = 0;
        // The first six characters of the notice open the service terms in a web view.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Router.getInstance().build("/app/webview")
                        .withBoolean("isHideShara", true)
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("url", ConfigManager.getInstance().getZhugeServiceClause())
                        .withString("title", "示例服务协议")
                        .navigation();
            }
        }, startPos, startPos + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1A66FF")), startPos, startPos + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVideoContent.setText("上传视频即表示您已同意");
        tvVideoContent.append(spannableString);
        tvVideoContent.setMovementMethod(LinkMovementMethod.getInstance());
        //分享
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        // Without a user or broker record the share details stay null.
        if (userInfo == null) {
            return;
        }
        BrokenInfo brokerInfo = userInfo.getBroker_info();
        if (brokerInfo == null) {
            return;
        }
        // Builds the share page path from the host, city, broker id, user name, source and share
        // path, encodes it and wraps it with the outer head and tail.
        String xPath = URLEncoder.encode(ConfigManager.getInstance().getH5Host() + "/" + UserSystemTool.getCityEn() +
                "/" + brokerInfo.getId() + "/" +
                UserSystemTool.getUserName() + "/" +
                brokerInfo.getSource() + ConfigManager.getInstance().getShareHouseShop() + "?" + "download_type=agent");
        buildingAddress = ApiConstants.getInstance().shareOuterHeaderUrl() + xPath + ApiConstants.getInstance().shareOuterEndUrl();
        buildingName = brokerInfo.getReal_name() + "的示例端口";
        String header = brokerInfo.getHeader_pic();
        // Falls back to the default share logo when the broker has no avatar.
        if (LogicOlderUtil.isEmptyValue(header)) {
            header = getResources().getString(R.string.share_logo);
        }
        Glide.with(this)
                .asBitmap()
                .load(header)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scales the avatar to 150 by 150 before turning it into bytes.
                        Bitmap small = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        InputHousingResourcesActivity.setImageBytes(InputHousingResourcesActivity.this,
                                FileUtils.bitmap2ByteArray(small));
                    }
                });
        contactPhone = brokerInfo.getSelf_introduce();
    }




    /**
     * False while a rejected video is attached; checked before every submit.
     */
    public boolean canLeave=true;//vr图

    /**
     * Stores option lists, then requests saved data and tags, finds the rent-mode keys and reads
     * image limits.
     */
    @Override
    public void showCanUseParams(CanUseParamBean.DataBean data) {
        canUseData = data;
        // The saved house is only requested after canUseData is stored, because showSolnoRelData
        // and fillHouseDetails map the saved orientation, fitment and type text to keys through
        // canUseData.
        if (inputType == 1) {
            if (!TextUtils.isEmpty(houseId)) {
                mPresenter.loadSolnoRelData(houseId);
            }
        }
        // Tags are requested whether or not a house id was routed in.
        mPresenter.loadHouseTags(houseId);
        // Rent-mode keys are found by matching the option labels for whole and joint rent.
        if(pageType==2){
            for (HouseTowardBean bean:data.getRent_type()) {
                String content = bean.getValue();
                if ("整租".equals(content)){
                    defaultPicType = String.valueOf(bean.getKey());
                }else if ("合租".equals(content)){
                    houseType = String.valueOf(bean.getKey());
                }
            }
        }

        if (data != null) {
            if (data.getHouse_indoor_map() != null) {
                // Each image map holds the minimum in its first entry and the maximum in its
                // second, e.g. min "3" then max "20" gives 3 and 20.
                String min = data.getHouse_indoor_map().get(0).getMin();
                String textString = "（最少" + min + "张）";
                mShopText1Context.setText(textString);
            }
            if (data.getHouse_indoor_map() != null) {
                List<CanUseParamBean.DataBean.HouseIndoorMapBean> house_indoor_map = data.getHouse_indoor_map();
                maxInputLength = Integer.valueOf(house_indoor_map.get(1).getMax());//室内图 最多张数
                minRoomCount = Integer.valueOf(house_indoor_map.get(0).getMin());//室内图 最少张数
            }
            if (data.getHouse_layout_map() != null) {
                List<CanUseParamBean.DataBean.HouseLayoutMapBean> house_layout_map = data.getHouse_layout_map();
                maxHouseTypeImages = Integer.valueOf(house_layout_map.get(1).getMax());//户型图 最多张数
                minTypeCount = Integer.valueOf(house_layout_map.get(0).getMin());//户型图 最少张数
            }
            if (data.getHouse_outdoor_map() != null) {
                List<CanUseParamBean.DataBean.HouseLayoutMapBean> house_layout_map = data.getHouse_outdoor_map();
                maxOutRoomCount = Integer.valueOf(house_layout_map.get(1).getMax());//户外图 最多张数
                minOutRoomCount = Integer.valueOf(house_layout_map.get(0).getMin());//户外图 最少张数
                String textString = "（最多" + maxOutRoomCount + "张）";
                mShopText3Context.setText(textString);
            }
            if(data.getHouse_attorney()!=null){
                attorneyMinCount = Integer.valueOf(data.getHouse_attorney().get(0).getMin());//委托书 最少张数
            }
        }
    }//建造年代数据

    /**
     * Fills the form from a saved house: borough, details, attorney images, the three image grids,
     * videos and VR.
     */
    @Override
    public void onSolnoRelDataLoaded(ResourcesSolnoRelBean.DataBean resourcesSolnoRelBean) {
        //解析次data
        if (communityData == null) {
            // Built here because an edit has no search result to supply it.
            communityData = new CommunityData();
        }
        // Also reloads the borough's community data so the shown rows refresh.
        requestBoroughList(resourcesSolnoRelBean.getBorough_id(),resourcesSolnoRelBean.getBorough_name());
        communityData.setBorough_id(resourcesSolnoRelBean.getBorough_id());
        communityData.setBorough_name(resourcesSolnoRelBean.getBorough_name());
        boroughId=resourcesSolnoRelBean.getBorough_id();
        boroughName=resourcesSolnoRelBean.getBorough_name();
        communityData.setCityarea_id(resourcesSolnoRelBean.getCityarea_id());
        communityData.setCityarea2_id(resourcesSolnoRelBean.getCityarea2_id());
        communityData.setCityarea2_name(resourcesSolnoRelBean.getCityarea2_name());
        communityData.setCityarea_name(resourcesSolnoRelBean.getCityarea_name());
        communityData.setBorough_address(resourcesSolnoRelBean.getBorough_address());
        fillHouseDetails(resourcesSolnoRelBean);

        if (fitmentBean == null) {
            fitmentBean = new HouseTowardBean();
        }
        // Uses the fitment list in canUseData to turn the saved text into a key.
        fitmentBean.setKey(getTowardKey(resourcesSolnoRelBean.getHouse_fitment(), canUseData.getHouse_fitment()));

        //详细字段完毕
        //委托书
        List<String> attorneys = resourcesSolnoRelBean.getAttorney_img();
        if (attorneys != null && !attorneys.isEmpty()) {
            for (String url : attorneys) {
                ImageUpLoadInfo attorneyImage = new ImageUpLoadInfo();
                attorneyImage.setStatus(1);
                attorneyImage.setUpLoadUrl(url);
                attorneyImage.setOriginalPath(url);
                attorneyImage.setUrl(url);
                attorneyImage.setIsNetwork(2);
                uploadedImages.add(attorneyImage);
            }
            mInputHousingResourcesRoomBuildingEntrustCardText.setText("已上传"+uploadedImages.size()+"张");
        }
        //室内图、户型图、户外图
        List<String> roomImageList = resourcesSolnoRelBean.getHouse_img().getHouse_room_imgs();
      // Saved images use the server URL for every path field and status 1, so they preview and
      // resubmit without uploading again.
      List<String> typeImageList = resourcesSolnoRelBean.getHouse_img().getHouse_type_imgs();
       List<String> outImageList = resourcesSolnoRelBean.getHouse_img().getHouse_outroom_imgs();
        if (roomImageList != null && !roomImageList.isEmpty()) {
            for (String url : roomImageList) {
                ImageUpLoadInfo roomImage = new ImageUpLoadInfo();
                roomImage.setStatus(1);
                roomImage.setUpLoadUrl(url);
                roomImage.setOriginalPath(url);
                roomImage.setUrl(url);
                roomImage.setIsNetwork(2);
                roomImages.add(roomImage);
            }
            //刷新adapter
            roomAdapter.notifyDataSetChanged();
        }

        //户型图
        if (typeImageList != null && !typeImageList.isEmpty()) {
            for (String url : typeImageList) {
                ImageUpLoadInfo typeImage = new ImageUpLoadInfo();
                typeImage.setStatus(1);
                typeImage.setUpLoadUrl(url);
                typeImage.setOriginalPath(url);
                typeImage.setUrl(url);
                typeImage.setIsNetwork(2);
                typeImages.add(typeImage);
            }
            //刷新adapter
            typeAdapter.notifyDataSetChanged();
        }

        //户外图
        if (outImageList != null && !outImageList.isEmpty()) {
            for (String url : outImageList) {
                ImageUpLoadInfo outImage = new ImageUpLoadInfo();
                outImage.setStatus(1);
                outImage.setUpLoadUrl(url);
                outImage.setOriginalPath(url);
                outImage.setUrl(url);
                outImage.setIsNetwork(2);
                outRoomImages.add(outImage);
            }
            //刷新adapter
            outRoomAdapter.notifyDataSetChanged();
        }

        //视频（待审核(20) 已通过(21) 未通过(22)）
        List<HouseVideoBean> videoBeans = resourcesSolnoRelBean.getHouse_video();
        // Each saved video shows its status: "20" pending, "21" passed, "22" rejected with its
        // reason. canLeave ends up following the last video.
        for (HouseVideoBean videoBean : videoBeans) {
            AlbumFile albumFile=new AlbumFile();
            albumFile.setThumbPath(videoBean.getVideo_img());
            albumFile.setPath(videoBean.getVideo_source_url());
            EditHouseVideoEntity entity=new EditHouseVideoEntity();
            entity.setVideoBean(videoBean);
            entity.setAlbumFile(albumFile);
            videoEntities.add(entity);
            ivVideoDetele.setVisibility(View.VISIBLE);
            tvVideoStatus.setVisibility(View.VISIBLE);
            ivVideoPlayer.setVisibility(View.VISIBLE);
            String video_status = videoBean.getVideo_status();
            switch (video_status){
                case "20"://待审核
                    canLeave=true;
                    tvVideoCause.setVisibility(View.GONE);
                    tvVideoStatus.setText("待审核");
                    tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                    break;
                case "21"://已通过
                    canLeave=true;
                    tvVideoCause.setVisibility(View.GONE);
                    tvVideoStatus.setText("已通过");
                    tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_0BC673));
                    break;
                case "22"://未通过
                    canLeave=false;
                    tvVideoCause.setVisibility(View.VISIBLE);
                    tvVideoCause.setText(videoBean.getReject_cause());
                    tvVideoStatus.setText("未通过");
                    tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_FF4949));
                    break;
            }
            //加载 封面图
            Glide.with(InputHousingResourcesActivity.this)
                    .load(videoBean.getVideo_img())
                    .into(ivVideoUpload);
        }
        //vr图
        List<HouseVRBean> houseVRBeans=resourcesSolnoRelBean.getHouse_vr();
        // The top-level VR picture wins; otherwise the first VR entry's picture is used.
        String vr_pic=resourcesSolnoRelBean.getVr_pic();
        if (!TextUtils.isEmpty(vr_pic)){
            vrImage = new ImageUpLoadInfo();
            vrImage.setStatus(1);
            vrImage.setUpLoadUrl(vr_pic);
            //刷新adapter
            refreshVrImage();
        }else if (houseVRBeans.size()>0){
            HouseVRBean houseVRBean=houseVRBeans.get(0);
            if (!TextUtils.isEmpty(houseVRBean.getVr_pic_url())){
                vrImage = new ImageUpLoadInfo();
                vrImage.setStatus(1);
                vrImage.setUpLoadUrl(houseVRBean.getVr_pic_url());
                //刷新adapter
                refreshVrImage();
            }
        }
        //vr链接地址
        String vr_url=resourcesSolnoRelBean.getVr_url();
        // The VR link follows the same order.
        if (!TextUtils.isEmpty(vr_url)){
            etVrAddress.setText(vr_url);
        }else if (houseVRBeans.size()>0){
            HouseVRBean houseVRBean=houseVRBeans.get(0);
            if (!TextUtils.isEmpty(houseVRBean.getVr_source_url())){
                etVrAddress.setText(houseVRBean.getVr_source_url());
            }
        }
    }
    /**
     *  房源详情数据填充
     */
    public final void fillHouseDetails(ResourcesSolnoRelBean.DataBean resourcesSolnoRelBean) {
        // Blank values become null so the fields show their hints.
        mInputHousingResourcesRoomBuildingPriceEditText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_price()));//售价
        mInputHousingResourcesRoomBuildingMeasureEditText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_totalarea()));//面积
        StringBuilder layout = new StringBuilder();//户型
        if (roomSelectors == null) {
            roomSelectors = new ArrayList<>();
        }
        //只有出现非空情况才需要组建 roomSelectors 数据
        if (!TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_room()) && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_hall())
                && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_kitchen()) && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_toilet())) {

            // Layout is built only when all four parts are present and not all "0".
            if (!"0".equals(resourcesSolnoRelBean.getHouse_room()) || !"0".equals(resourcesSolnoRelBean.getHouse_hall()) || !"0".equals(resourcesSolnoRelBean.getHouse_kitchen()) || !"0".equals(resourcesSolnoRelBean.getHouse_toilet())) {

                String house_room = resourcesSolnoRelBean.getHouse_room();
                String house_hall= resourcesSolnoRelBean.getHouse_hall();
                String house_kitchen = resourcesSolnoRelBean.getHouse_kitchen();
                String house_toilet = resourcesSolnoRelBean.getHouse_toilet();

                if(StringUtils.isNumber(house_room)){

                    SelectorData roomSelector = new SelectorData(-1, house_room + "室", house_room);
                    roomSelectors.add(roomSelector);
                }else {
                    // Non-numeric room text drops its last character, e.g. "3" plus a unit gives
                    // "3"; anything else falls back to 1.
                    if(house_room.length()>1){
                        String suh=house_room.substring(0,house_room.length()-1);
                        if(StringUtils.isNumber(suh)){
                            SelectorData roomSelector = new SelectorData(-1, suh + "室", suh);
                            roomSelectors.add(roomSelector);
                        }else {
                            SelectorData roomSelector = new SelectorData(-1, "1室", "1");
                            roomSelectors.add(roomSelector);
                        }
                    }else {
                        //取默认值
                        SelectorData roomSelector = new SelectorData(-1, "1室", "1");
                        roomSelectors.add(roomSelector);
                    }
                }

                // Hall, kitchen and toilet fall back to 1 when not numeric.
                if(StringUtils.isNumber(house_hall)){
                    SelectorData hallSelector = new SelectorData(-1, house_hall + "厅", house_hall);
                    roomSelectors.add(hallSelector);
                }else {
                    //取默认值
                    SelectorData hallSelector = new SelectorData(-1, "1厅", "1");
                    roomSelectors.add(hallSelector);
                }

                if(StringUtils.isNumber(house_kitchen)){
                    SelectorData kitchenSelector = new SelectorData(-1, house_kitchen + "厨", house_kitchen);
                    roomSelectors.add(kitchenSelector);
                }else {
                    //取默认值
                    SelectorData kitchenSelector = new SelectorData(-1,"1厨", "1");
                    roomSelectors.add(kitchenSelector);
                }

                if(StringUtils.isNumber(house_toilet)){
                    SelectorData toiletSelector = new SelectorData(-1, house_toilet + "卫", house_toilet);
                    roomSelectors.add(toiletSelector);
                }else {
                    //取默认值
                    SelectorData toiletSelector = new SelectorData(-1, "1卫", "1");
                    roomSelectors.add(toiletSelector);
                }
            }
        }
        // The shown layout joins each part's content, e.g. rooms 2, hall 1, kitchen 0, toilet 1
        // shows all four parts in that order.
        for (SelectorData selectorData :
                roomSelectors) {
            layout.append(selectorData.getContent());
        }
        if(pageType==2){
            mTvRentRoomHint.setText(layout.toString());
        }else {
            mInputHousingResourcesRoomBuildingLayoutText.setText(layout.toString());
        }

        if(pageType==2){
            mTvPaymodeHint.setText(nonEmptyOrNull(resourcesSolnoRelBean.getPay_type()));//付款方式
            String rentType = resourcesSolnoRelBean.getRent_type();
            if ("合租".equals(rentType)){
                mRgLayout.check(R.id.rb_joint_rent);
                mTvDemandHint.setText(resourcesSolnoRelBean.getRent_claim());
            }
            mInputHousingResourcesRoomBuildingSellingContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_point()));//卖点
            mInputHousingResourcesRoomBuildingProprietorContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_support()));//业主态度
            mInputHousingResourcesRoomBuildingDistrictMatchingContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_travel()));//周边配套
        }else {
            mInputHousingResourcesRoomBuildingSellingContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getSelling_point()));//卖点
            mInputHousingResourcesRoomBuildingProprietorContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getOwner_attitude()));//业主态度
            mInputHousingResourcesRoomBuildingDistrictMatchingContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_support()));//周边配套
        }
        //楼层
        if (floorSelectors == null) {
            floorSelectors = new ArrayList<>();
        }
        // Floors are kept only when both are non-zero; the text appears only when floor is at most
        // the top floor, e.g. 5 of 18.
        if (!TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_floor()) && !"0".equals(resourcesSolnoRelBean.getHouse_floor()) && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_topfloor()) && !"0".equals(resourcesSolnoRelBean.getHouse_topfloor())) {
            SelectorData floorSelector = new SelectorData(-1, resourcesSolnoRelBean.getHouse_floor(), resourcesSolnoRelBean.getHouse_floor());
            floorSelectors.add(floorSelector);
            SelectorData topFloorSelector = new SelectorData(-1, resourcesSolnoRelBean.getHouse_topfloor(), resourcesSolnoRelBean.getHouse_topfloor());
            floorSelectors.add(topFloorSelector);
            int floor = Integer.valueOf(floorSelectors.get(0).getRequest());
            int topfloor = Integer.valueOf(floorSelectors.get(1).getRequest());
            if (floor <= topfloor) {
                mInputHousingResourcesRoomBuildingFloorText.setText(floor + "楼/" + topfloor + "层");//楼层
            }


        }
        mInputHousingResourcesRoomBuildingOrientationText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_toward()));//朝向
        mInputHousingResourcesRoomBuildingArchitecturalCategoryText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_type()));//类别
        mInputHousingResourcesRoomBuildingRenovationText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_fitment()));//装修

        //建造年代
        if (builtYearSelectors == null) {
            builtYearSelectors = new ArrayList<>();
        }
        // The shown year is the text before the year unit.
        if (!TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_built_year()) && !"0".equals(resourcesSolnoRelBean.getHouse_built_year())) {
            builtYearSelectors.clear();
            SelectorData builtYearSelector = new SelectorData(-1, resourcesSolnoRelBean.getHouse_built_year(), resourcesSolnoRelBean.getHouse_built_year());
            builtYearSelectors.add(builtYearSelector);
            mInputHousingResourcesRoomBuildingArchitecturalAgeText.setText(resourcesSolnoRelBean.getHouse_built_year().split("年")[0]);//建造年代
        }
        mInputHousingResourcesRoomBuildingTitleContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_title()));//标题
        mInputHousingResourcesRoomBuildingServiceIntroductionContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getService_introduction()));//服务介绍
        //组装朝向
        if (houseTowardBean == null) {
            houseTowardBean = new HouseTowardBean();
        }
        // Orientation and category keys are looked up in canUseData the same way as fitment.
        houseTowardBean.setKey(getTowardKey(resourcesSolnoRelBean.getHouse_toward(), canUseData.getHouse_toward()));
        //组装建筑类别
        if (categoryBean == null) {
            categoryBean = new HouseTowardBean();
        }
        categoryBean.setKey(getTowardKey(resourcesSolnoRelBean.getHouse_type(), canUseData.getHouse_type()));

        inputHousingResourcesAgentNumEditText.setText(resourcesSolnoRelBean.getSource_house_id());//中介编号
    }


    /***
     * 若有非空情况，需要告诉编辑者
     * @param checkPoint 需要检查情况的分界点
     */
    public void highlightHints(int checkPoint) {
        // Colours hints blue up to the given step: 1 price, 2 area (both only when empty), then
        // layout, floor, orientation, year, category and renovation. E.g. 2 colours price and area
        // only.
        if (checkPoint > 0) {
            String price = mInputHousingResourcesRoomBuildingPriceEditText.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                mInputHousingResourcesRoomBuildingPriceEditText.setHintTextColor(Color.parseColor("#1A66FF"));
            }
        }
        if (checkPoint > 1) {//面积
            String area = mInputHousingResourcesRoomBuildingMeasureEditText.getText().toString().trim();
            if (TextUtils.isEmpty(area)) {
                mInputHousingResourcesRoomBuildingMeasureEditText.setHintTextColor(Color.parseColor("#1A66FF"));
            }
        }
        if (checkPoint > 2) {//室
            mInputHousingResourcesRoomBuildingLayoutText.setHintTextColor(Color.parseColor("#1A66FF"));
        }
        if (checkPoint > 3) {//楼层
            mInputHousingResourcesRoomBuildingFloorText.setHintTextColor(Color.parseColor("#1A66FF"));
        }
        if (checkPoint > 4) {//朝向
            mInputHousingResourcesRoomBuildingOrientationText.setHintTextColor(Color.parseColor("#1A66FF"));
        }
        if (checkPoint > 5) {//建筑年份
            mInputHousingResourcesRoomBuildingArchitecturalAgeText.setHintTextColor(Color.parseColor("#1A66FF"));
        }
        if (checkPoint > 6) {//建筑类别
            mInputHousingResourcesRoomBuildingArchitecturalCategoryText.setHintTextColor(Color.parseColor("#1A66FF"));
        }
        if (checkPoint > 7) {//装修
            mInputHousingResourcesRoomBuildingRenovationText.setHintTextColor(Color.parseColor("#1A66FF"));
        }
    }

    /**
     * Keeps price and area input valid: a leading dot or a zero value clears the field, a third
     * decimal digit puts back the previous text, and a whole number over six digits is cut to six.
     */
    public final void limitDecimalInput(CharSequence s, String selectText, EditText textView) {
        String temp = s.toString().trim();

        if (!TextUtils.isEmpty(temp)) {
            if (temp.startsWith(".")) {
                textView.setText("");
                return;
            }

            // Any zero form such as "0" or "0." clears the field.
            float result = Float.valueOf(temp);
            if (result == 0) {
                textView.setText("");
                return;
            }

            if (temp.contains(".")) {
                String[] sz = temp.split("\\.");
                if (sz.length == 0) {
                    textView.setText("");
                    return;
                }
                if (sz.length > 1) {
                    // Example: "12.345" restores "12.34" and moves the cursor to its end.
                    if (!TextUtils.isEmpty(sz[1]) && sz[1].length() == 3) {

                        textView.setText(selectText);
                        try {
                            textView.setSelection(textView.getText().toString().trim().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                // Example: "1234567" becomes "123456".
                if (temp.length() > 6) {
                    String sub = temp.subSequence(0, 6).toString();
                    textView.setText(sub);
                    textView.setSelection(sub.length());
                }
            }
        }
    }

    /**
     * Rental prices take whole numbers, sale prices allow decimals; both fields get the watchers
     * and focus handlers.
     */
    public final void initInputListeners() {
        if (pageType == 2) {
            mInputHousingResourcesRoomBuildingPriceEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mInputHousingResourcesRoomBuildingPriceEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        mInputHousingResourcesRoomBuildingPriceEditText.addTextChangedListener(priceWatcher);
        mInputHousingResourcesRoomBuildingMeasureEditText.addTextChangedListener(measureWatcher);
        mInputHousingResourcesRoomBuildingMeasureEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onMeasureFocusChanged(v, hasFocus);
        });
        mInputHousingResourcesRoomBuildingPriceEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onPriceFocusChanged(v, hasFocus);
        });
    }

    /**
     * Asks for storage permission and hands the list and the three numbers to the permission
     * listener, which receives them in a different order from this method's parameters.
     */
    public final void pickImages(int maxSize, int reqCode, int imageCount, ArrayList<AlbumFile> pickerImages) {
        PermissionUtils.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new InputHousingResourcesActivity$AlbumPermissionListener(
                        InputHousingResourcesActivity.this,
                        pickerImages, reqCode, maxSize, imageCount
                )
        );
    }

    /**
     * Builds and shows the date picker. The first parameter is the current value, the range runs
     * from the minimum year to the maximum year at today's month and day, and the selection starts
     * at today.
     */
    public final void fillAddressFields(String city, String maxDateText, String minDateText, String type, String
            dialogTitle, OnTimeSelectListener callback) {
        closeKeyboard();

        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());

        //开始时间
        int startYear = Integer.parseInt(minDateText);
        // Months from Calendar are 0-based.
        int startMonth = instance.get(Calendar.MONTH);
        int startDay = instance.get(Calendar.DATE);

        int selectYear = instance.get(Calendar.YEAR);
        int selectMonth = instance.get(Calendar.MONTH);
        int selectDay = instance.get(Calendar.DATE);

        //结束时间
        instance.add(Calendar.YEAR, 1);
        // Month and day are taken from one year ahead.
        int endYear = Integer.parseInt(maxDateText);
        int endMonth = instance.get(Calendar.MONTH);
        int endDay = instance.get(Calendar.DATE);


        //设置最小时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(startYear, startMonth, startDay);

        //设置最大时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(endYear, endMonth, endDay);

        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.set(selectYear, selectMonth, selectDay);
        //设置默认选定时间
        if (!TextUtils.isEmpty(city)) {
            // A stored "year-month-day" or "year-month" value presets the selection; a parse error
            // keeps today.
            String[] times = city.split("-");
            int length = times.length;
            try {

                if (length == 3) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    Date parse = format.parse(city);
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MM");
                    SimpleDateFormat dayFormat = new SimpleDateFormat("dd");


                    selectYear = Integer.parseInt(yearFormat.format(parse));

                    //获取月份，0-11为1-12月
                    int calendarMonth = Integer.parseInt(monthFormat.format(parse));

                    int calendarDay = Integer.parseInt(dayFormat.format(parse));

                    selectedCalendar.set(selectYear, calendarMonth - 1, calendarDay);
                } else if (length == 2) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                    Date parse = format.parse(city);
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MM");


                    selectYear = Integer.parseInt(yearFormat.format(parse));

                    //获取月份，0-11为1-12月
                    int calendarMonth = Integer.parseInt(monthFormat.format(parse));

                    selectedCalendar.set(selectYear, calendarMonth - 1, selectDay);
                }

            } catch (Exception ignored) {
            }
            // a single value is a year, a month or a day, depending on the type
            if (length != 3 && length != 2) {
                // A single number is a year for type "3", a 1-based month for "4", otherwise a
                // day.
                if ("3".equals(type)) {
                    selectedCalendar.set(Integer.parseInt(city), selectMonth, selectDay);
                } else if ("4".equals(type)) {
                    selectedCalendar.set(selectYear, Integer.parseInt(city) - 1, selectDay);
                } else {
                    selectedCalendar.set(selectYear, selectMonth, Integer.parseInt(city));
                }
            }
        }

        albumHelper = null;
        // If the selected year is outside the range, the picker opens at the range's end.
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (callback != null) {
                    callback.onTimeSelect(date, v);
                }
            }
        }).setDate(selectYear > Integer.parseInt(maxDateText) || selectYear < Integer.parseInt(minDateText) ? endDate : selectedCalendar)
                .setRangDate(startCalendar, endDate)
                .setLayoutRes(R.layout.dialog_custom_timepicker, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        View tvCancel = v.findViewById(R.id.tv_cancel);
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm returns the date and then dismisses; cancel only dismisses.
                                getUploader(InputHousingResourcesActivity.this).returnData();
                                getUploader(InputHousingResourcesActivity.this).dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getUploader(InputHousingResourcesActivity.this).dismiss();
                            }
                        });
                    }
                }).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.6f).setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFFDDDDDD)
                .setTextColorCenter(0xFF333333);

        // Type decides which columns show. Types "4" and "5" fix the range to one calendar year,
        // so only month or day matters.
        if ("1".equals(type)) {
            builder = builder.setType(new boolean[]{true, true, true, false, false, false});
        } else if ("2".equals(type)) {
            builder = builder.setType(new boolean[]{true, true, false, false, false, false});
        } else if ("3".equals(type)) {
            builder = builder.setType(new boolean[]{true, false, false, false, false, false}).setRangDate(startCalendar, endDate);
        } else if ("4".equals(type)) {
            builder = builder.setType(new boolean[]{false, true, false, false, false, false});
            startCalendar.set(2023, 0, 1);
            endDate.set(2023, 11, 31);
            builder = builder.setRangDate(startCalendar, endDate);
        } else if ("5".equals(type)) {
            builder = builder.setType(new boolean[]{false, false, true, false, false, false});
            startCalendar.set(2023, 0, 1);
            endDate.set(2023, 11, 31);
            builder = builder.setRangDate(startCalendar, endDate);
        }
        albumHelper = builder.build();

        TextView tvTitle = (TextView) albumHelper.findViewById(io.rong.imkit.R.id.tv_title);
        // Uses the file's placeholder as the title, or a default prompt.
        tvTitle.setText(!TextUtils.isEmpty(dialogTitle) ? dialogTitle : "请选择日期");
        albumHelper.show();
    }

    /**
     * Position 0 picks a new cover with type code 4; position 1 previews the current cover.
     */
    @Override
    public void onPreviewImgClick(int position) {
        if (position == 0) {

            pickImages(
                    4,
                    1,
                    4,
                    null
            );
        } else {
            if (1 == position) {
                if (coverImage == null) {
                    return;
                }
                ArrayList<String> images = new ArrayList<>();
                images.add(coverImage.getUpLoadUrl());
                ImagePreviewActivity.startPreview(this, 1, images, 1, 2, 0);

            }
        }
    }

    /**
     * Removes the cover and clears its preview.
     */
    @Override
    public void onDeleteIconClick() {
        if (coverImage == null) {
            return;
        }
        coverImage = null;
        refreshCoverImage();
    }

    /**
     * Switches on the result code each child screen returns: 99 attorney images, 2 title, 3
     * highlights, 4 and 5 the two free-text boxes, 6 borough, 7 service, 8 address, 9 video, 10
     * template.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 99) {
            Bundle imgdata = data.getExtras();
            if (imgdata != null) {
                // Replaces the attorney list with the returned one, and clears the count text when
                // it is empty.
                uploadedImages = imgdata.getParcelableArrayList("imgList");
                if (uploadedImages != null && !uploadedImages.isEmpty()) {
                    mInputHousingResourcesRoomBuildingEntrustCardText.setText("已上传" + uploadedImages.size() + "张");
                } else {
                    if (uploadedImages != null) {
                        uploadedImages.clear();
                    }
                    mInputHousingResourcesRoomBuildingEntrustCardText.setText("");
                }
            }
            return;
        }
        switch (resultCode) {
            case 2: {
                String title = data.getStringExtra("content");
                mInputHousingResourcesRoomBuildingTitleContent.setText(title);
                break;
            }
            case 3: {
                String content = data.getStringExtra("content");
                mInputHousingResourcesRoomBuildingSellingContent.setText(content);
                break;
            }
            case 4: {
                String content = data.getStringExtra("content");
                mInputHousingResourcesRoomBuildingProprietorContent.setText(content);
                break;
            }
            case 5: {
                String content = data.getStringExtra("content");
                mInputHousingResourcesRoomBuildingDistrictMatchingContent.setText(content);
                break;
            }
            case 6: {
                String id = data.getStringExtra("other_id");//小区id
                String name = data.getStringExtra("borough_name");
                boroughId = id;
                boroughName = name;
                // A new borough loads its check and community data and rechecks the price.
                requestBuildingInfo(id, name);
                requestBoroughList(id, name);
                submitRoomInfo();
                break;
            }
            case 7: {
                String content = data.getStringExtra("content");
                mInputHousingResourcesRoomBuildingServiceIntroductionContent.setText(content);
                break;
            }
            case 8: {
                String features = data.getStringExtra("content");
                mInputHousingResourcesRoomBuildingAddressText.setText(features);
                break;
            }

            case 9://上传视频
                String video_img = data.getStringExtra("video_img");
                String video_source_url = data.getStringExtra("video_source_url");
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(video_source_url);
                albumFile.setThumbPath(video_img);
                // A new video replaces any earlier one and shows as pending.
                videoEntities.clear();
                EditHouseVideoEntity entity = new EditHouseVideoEntity();
                entity.setAlbumFile(albumFile);
                videoEntities.add(entity);
                canLeave = true;
                ivVideoDetele.setVisibility(View.VISIBLE);
                tvVideoCause.setVisibility(View.GONE);
                tvVideoStatus.setVisibility(View.VISIBLE);
                tvVideoStatus.setText("待审核");
                tvVideoStatus.setBackgroundColor(getResources().getColor(R.color.color_1A66FF));
                ivVideoPlayer.setVisibility(View.VISIBLE);
                Glide.with(this).load(video_img).into(ivVideoUpload);
                break;
            case 10:
                // Sale and rental templates fill the boxes from different extras, each only when
                // non-empty.
                if (pageType == 1) {
                    if (!TextUtils.isEmpty(data.getStringExtra("sellingPoint"))) {
                        mInputHousingResourcesRoomBuildingSellingContent.setText(
                                data.getStringExtra("sellingPoint"));//房源卖点
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("ownerAttitude"))) {
                        mInputHousingResourcesRoomBuildingProprietorContent.setText(
                                data.getStringExtra("ownerAttitude"));//房东态度
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("houseSupport"))) {
                        mInputHousingResourcesRoomBuildingDistrictMatchingContent.setText(
                                data.getStringExtra("houseSupport"));//房源配套
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("serviceIntroduction"))) {
                        mInputHousingResourcesRoomBuildingServiceIntroductionContent.setText(
                                data.getStringExtra("serviceIntroduction"));//服务介绍
                    }
                } else {
                    if (!TextUtils.isEmpty(data.getStringExtra("sellingPoint"))) {
                        mInputHousingResourcesRoomBuildingSellingContent.setText(
                                data.getStringExtra("sellingPoint"));//房源卖点
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("houseSupport"))) {
                        mInputHousingResourcesRoomBuildingProprietorContent.setText(
                                data.getStringExtra("houseSupport"));//房东态度
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("houseTravel"))) {
                        mInputHousingResourcesRoomBuildingDistrictMatchingContent.setText(
                                data.getStringExtra("houseTravel"));//房源配套
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("serviceIntroduction"))) {
                        mInputHousingResourcesRoomBuildingServiceIntroductionContent.setText(
                                data.getStringExtra("serviceIntroduction"));//服务介绍
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Views, lists and listeners are ready before the presenter exists; then option lists and
     * verify files are requested and a routed borough is applied.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initInputListeners();
        startDate = TimeUtils.getNowTimeDate();
        mPresenter = new HousePublishPresenter(pageType);
        mPresenter.setView(this);
        mPresenter.refreshCanUseParams();
        requestHouseData(houseId);
        applyCptHouseParams();
        Log.i("main", "houseResource onCreate" + System.currentTimeMillis());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the app-wide house status that quick input sets to "3".
        App.getApp().setIsHouseStatus("1");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through the leave dialog; super is not called for it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Handles row and button taps; each starts a child screen, a selector or a submit.
     */
    @OnClick({R.id.input_housing_resources_room_building_address_ll, R.id.layout_quick_input,R.id.ll_demand,R.id.ll_paymode,
            R.id.input_housing_resources_room_building_name_ll, R.id.input_housing_resources_room_building_title_ll,
            R.id.input_housing_resources_room_building_architectural_category_ll, R.id.input_housing_resources_room_building_floor_ll,
            R.id.input_housing_resources_room_building_district_matching_ll, R.id.input_housing_resources_room_building_proprietor_ll,
            R.id.input_housing_resources_room_building_renovation_ll, R.id.input_housing_resources_room_building_entrust_card_ll,
            R.id.input_housing_resources_room_building_orientation_ll, R.id.input_housing_resources_room_building_selling_ll,
            R.id.input_housing_resources_room_building_service_introduction_ll,
            R.id.input_housing_resources_room_building_block_ll,
            R.id.ll_rent_room,
            R.id.input_housing_resources_room_building_layout_ll,
            R.id.input_housing_resources_room_building_architecturalAge_ll,
            R.id.input_housing_resources_room_building_price_ll,
            R.id.input_housing_resources_room_building_measure_ll,
            R.id.house_template_select_ll,
            R.id.shop_text1_context_deleter,
            R.id.input_housing_resources_agent_num_rl,
            R.id.iv_video_upload,
            R.id.iv_video_detele,
            R.id.iv_vr_upload,
            R.id.iv_vr_detele,
            R.id.release_ok, R.id.release_preservation})
    public void onViewClicked(View view) {

        // Clearing focus first runs the price and area focus handlers, which recheck the price.
        if (mInputHousingResourcesRoomBuildingPriceEditText != null) {
            if (mInputHousingResourcesRoomBuildingPriceEditText.isFocused()) {
                mInputHousingResourcesRoomBuildingPriceEditText.clearFocus();
            }
        }
        if (mInputHousingResourcesRoomBuildingMeasureEditText != null) {
            if (mInputHousingResourcesRoomBuildingMeasureEditText.isFocused()) {
                mInputHousingResourcesRoomBuildingMeasureEditText.clearFocus();
            }
        }
        switch (view.getId()) {
            case R.id.input_housing_resources_room_building_name_ll:
                // The borough cannot be changed when editing.
                if (1 == inputType) {
                    return;
                }
                Router.getInstance().build("/app/search")
                        .withInt("from",6)
                        .withInt("houseType",pageType)
                        .navigation(this,6);
                break;
            case R.id.input_housing_resources_room_building_address_ll:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑楼盘地址", "保存",
                        "请填写楼盘地址～", 100, mInputHousingResourcesRoomBuildingAddressText.getText().toString().trim(),
                        8);
                break;
            case R.id.input_housing_resources_room_building_district_matching_ll:
                if (pageType == 2) {
                    AddRemarkActivity.startActivityForResult(this, 5, "请编辑交通出行", "保存",
                            "描述一下小区附近公交地铁等～", 600, mInputHousingResourcesRoomBuildingDistrictMatchingContent.getText().toString().trim(),
                            5);
                } else {
                    AddRemarkActivity.startActivityForResult(this, 5, "请编辑小区配套", "保存",
                            "描述一下小区的配套与周边设施，小区物业管理情况等～", 600, mInputHousingResourcesRoomBuildingDistrictMatchingContent.getText().toString().trim(),
                            5);
                }
                break;
            case R.id.input_housing_resources_room_building_architectural_category_ll:
                closeKeyboard();
                // Category picker type 5, preselected with the shown text.
                final PopWindowSelector towardSelector = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {
                        if (houseTowardBean == null) return;
                        setTowardSecond(InputHousingResourcesActivity.this, houseTowardBean);
                        mInputHousingResourcesRoomBuildingArchitecturalCategoryText.setText(houseTowardBean.getValue());
                    }
                }, 5, canUseData, mInputHousingResourcesRoomBuildingArchitecturalCategoryText.getText().toString().trim());
                towardSelector.setTitle("选择建筑类别");
                break;
            case R.id.input_housing_resources_room_building_floor_ll:
                closeKeyboard();
                final PopWindowSelector roomSelector = new PopWindowSelector(InputHousingResourcesActivity.this, parentView,
                        new PopWindowSelector.OkOnClickListener() {
                            @Override
                            public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                                if (pickerType != 2) {
                                    return;
                                }
                                if (selectorData == null || selectorData.isEmpty()) return;
                                setOrientationOptions(InputHousingResourcesActivity.this, selectorData);
                                int row = Integer.valueOf(selectorData.get(0).getRequest());
                                int floor = Integer.valueOf(selectorData.get(1).getRequest());
                                // Floor must not exceed the top floor; e.g. 12 of 10 shows a toast
                                // and clears the text and selectors.
                                if (row <= floor) {
                                    String roomSize = row + "楼/" + floor + "层";
                                    mInputHousingResourcesRoomBuildingFloorText.setText(roomSize);
                                } else {
                                    ToastUtils.show("所在楼层不能大于总楼层");
                                    mInputHousingResourcesRoomBuildingFloorText.setText("");
                                    getOrientationOptions(InputHousingResourcesActivity.this).clear();
                                }
                            }

                            @Override
                            public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {

                            }
                        }, 2, canUseData, floorSelectors);
                roomSelector.setTitle("选择楼层");
                break;
            case R.id.input_housing_resources_room_building_layout_ll:
                closeKeyboard();
                highlightHints(2);
                // Layout picker type 1; the shown text joins the parts' contents.
                final PopWindowSelector selector = new PopWindowSelector(InputHousingResourcesActivity.this, parentView,
                        new PopWindowSelector.OkOnClickListener() {
                            @Override
                            public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                                if (pickerType != 1) {
                                    return;
                                }
                                if (selectorData == null || selectorData.isEmpty()) return;
                                setDecorationOptions(InputHousingResourcesActivity.this, selectorData);
                                StringBuilder roomType = new StringBuilder();
                                for (SelectorData data : selectorData) {
                                    roomType.append(data.getContent());
                                }
                                mInputHousingResourcesRoomBuildingLayoutText.setText(roomType.toString());
                            }

                            @Override
                            public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {

                            }
                        }, 1, canUseData, roomSelectors);
                selector.setTitle("选择户型");
                break;
            case R.id.input_housing_resources_room_building_architecturalAge_ll:
                closeKeyboard();
                final PopWindowSelector otPopSelector = new PopWindowSelector(InputHousingResourcesActivity.this, parentView,
                        new PopWindowSelector.OkOnClickListener() {
                            @Override
                            public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                                if (pickerType != 6) {
                                    return;
                                }
                                if (selectorData == null || selectorData.isEmpty()) return;
                                setPriceOptions(InputHousingResourcesActivity.this, selectorData);

                                SelectorData data = selectorData.get(0);
                                // Drops the year unit from the picked content, e.g. a year and its
                                // unit show only the year.
                                mInputHousingResourcesRoomBuildingArchitecturalAgeText.setText(data.getContent().substring(0, data.getContent().length() - 1));
                            }

                            @Override
                            public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {

                            }
                        }, 6, canUseData, builtYearSelectors);
                otPopSelector.setTitle("选择建筑年代");
                break;
            case R.id.input_housing_resources_room_building_orientation_ll:
                closeKeyboard();
                final PopWindowSelector towardPriceSelector = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {
                        if (houseTowardBean == null) return;
                        setTowardSelected(InputHousingResourcesActivity.this, houseTowardBean);
                        mInputHousingResourcesRoomBuildingOrientationText.setText(houseTowardBean.getValue());
                    }
                }, 3, canUseData, mInputHousingResourcesRoomBuildingOrientationText.getText().toString().trim());
                towardPriceSelector.setTitle("选择朝向");
                break;
            case R.id.input_housing_resources_room_building_renovation_ll:
                closeKeyboard();
                final PopWindowSelector decorationSelector = new PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {
                        if (houseTowardBean == null) return;
                        setTowardThird(InputHousingResourcesActivity.this, houseTowardBean);
                        mInputHousingResourcesRoomBuildingRenovationText.setText(houseTowardBean.getValue());
                    }
                }, 4, canUseData, mInputHousingResourcesRoomBuildingRenovationText.getText().toString().trim());
                decorationSelector.setTitle("选择装修条件");
                break;
            case R.id.input_housing_resources_room_building_price_ll:
                FocusUtil.showSoftInputFromWindow(InputHousingResourcesActivity.this, mInputHousingResourcesRoomBuildingPriceEditText);
                break;
            case R.id.input_housing_resources_room_building_measure_ll:
                FocusUtil.showSoftInputFromWindow(InputHousingResourcesActivity.this,mInputHousingResourcesRoomBuildingMeasureEditText);
                break;
            case R.id.input_housing_resources_agent_num_rl:
                FocusUtil.showSoftInputFromWindow(InputHousingResourcesActivity.this,inputHousingResourcesAgentNumEditText);
                break;
            case R.id.house_template_select_ll:
                Router.getInstance().build("/app/house_template_select")
                        .withInt("pageType",pageType)
                        .navigation(this,10);
                break;
            case R.id.shop_text1_context_deleter:
                mShopText1ContextHint.setVisibility(View.GONE);
                mShopText1ContextDeleter.setVisibility(View.GONE);
                break;
            case R.id.input_housing_resources_room_building_title_ll:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑标题", "保存",
                        "给房子起一个吸引人的标题吧，标题限制30个字以内～", 30, mInputHousingResourcesRoomBuildingTitleContent.getText().toString().trim(),
                        2);
                break;
            case R.id.input_housing_resources_room_building_proprietor_ll:
                if (pageType == 2) {
                    AddRemarkActivity.startActivityForResult(this, 5, "请编辑周边配套", "保存",
                            "描述一下小区的配套与周边设施，小区物业管理情况等～", 600, mInputHousingResourcesRoomBuildingProprietorContent.getText().toString().trim(),
                            4);
                } else {
                    AddRemarkActivity.startActivityForResult(this, 5, "请编辑业主心态", "保存",
                            "描述一下业主售房的心态，对购房者的要求等～", 600, mInputHousingResourcesRoomBuildingProprietorContent.getText().toString().trim(),
                            4);
                }
                break;
            case R.id.input_housing_resources_room_building_entrust_card_ll:
                // Opens the attorney screen with max and min from house_attorney, passing existing
                // images when there are any.
                if (uploadedImages != null && !uploadedImages.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", uploadedImages);
                    Router.getInstance().build("/app/upload_image")
                            .withInt("max", Integer.valueOf(canUseData.getHouse_attorney().get(1).getMax()))
                            .withInt("min", attorneyMinCount)
                            .withInt("type", inputType)
                            .withBundle("bundle", bundle)
                            .navigation(this, 1);
                } else {
                    Router.getInstance().build("/app/upload_image")
                            .withInt("max", Integer.valueOf(canUseData.getHouse_attorney().get(1).getMax()))
                            .withInt("min", attorneyMinCount)
                            .withInt("type", inputType)
                            .navigation(this, 1);
                }
                break;
            case R.id.input_housing_resources_room_building_selling_ll:
                // Highlight and selling texts need at least 20 characters in the remark screen.
                if (pageType == 2) {
                    String remindText = "房源亮点不可少于20个字";
                    AddRemarkActivity.startActivityForResult(this, 5, "请编辑房源亮点", "保存",
                            "描述一下房子的核心优势吧～", 600, mInputHousingResourcesRoomBuildingSellingContent.getText().toString().trim(), 3,
                            20, remindText);
                } else {
                    String remindText = "核心卖点不可少于20个字";
                    AddRemarkActivity.startActivityForResult(this, 5, "请编辑核心卖点", "保存",
                            "描述一下房子的核心优势吧～", 600, mInputHousingResourcesRoomBuildingSellingContent.getText().toString().trim(), 3,
                            20, remindText);
                }
                break;
            case R.id.input_housing_resources_room_building_service_introduction_ll:
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑服务介绍", "保存",
                        "描述一下自己最专业的领域吧～", 600, mInputHousingResourcesRoomBuildingServiceIntroductionContent.getText().toString().trim(),
                        7);
                break;
            case R.id.iv_video_upload:
                // No video opens the picker; otherwise the existing one reopens for update.
                if (videoEntities.size() == 0) {
                    chooseVideo();
                } else {
                    Router.getInstance().build("/app/upload_video").withParcelable("AlbumFile", videoEntities.get(0).getAlbumFile())
                            .withBoolean("isUpdate",true).navigation(this,9);
                }
                break;
            case R.id.iv_video_detele:
                new CommonDialog(this, R.style.MyDialog)
                        .setTitleVisible(false)
                        .setContent("删除的视频无法恢复，请确认是否删除?")
                        .setGravity(CommonDialog.LEFT)
                        .setPositiveButton("确定")
                        .setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deleting the video also lifts the rejected-video block.
                                getVideoEntities(InputHousingResourcesActivity.this).clear();
                                setCanLeave(InputHousingResourcesActivity.this, true);
                                ivVideoPlayer.setVisibility(View.GONE);
                                tvVideoStatus.setVisibility(View.GONE);
                                ivVideoDetele.setVisibility(View.GONE);
                                tvVideoCause.setVisibility(View.GONE);
                                ivVideoUpload.setImageDrawable(getResources().getDrawable(R.drawable.upload_video_bg));
                            }
                        })
                        .setNegativeButton("取消")
                        .show();
                break;
            case R.id.iv_vr_upload:
                // VR picks start with an empty list and type code 11.
                pickImages(11, 1, 11, new ArrayList<>());
                break;
            case R.id.iv_vr_detele:
                vrImage = null;
                refreshVrImage();
                break;
            case R.id.layout_quick_input:
                // Marks quick input in the app-wide house status before opening it.
                App.getApp().setIsHouseStatus("3");
                Router.getInstance()
                        .build("/app/cloud_select_house")
                        .withInt("payMaxCount",payMaxCount)
                        .navigation();
                break;
            case R.id.release_preservation:
                endDate = TimeUtils.getNowTimeDate();
                // Cancel on an edit just closes; on a new listing it stashes with submit type 1.
                if (inputType == 1) {
                    HashMap<String, Object> statisticsMap = new HashMap<>();
                    statisticsMap.put("name", "编辑房源页_取消");
                    if (pageType == 2) {
                        statisticsMap.put("type","租房");
                        extraInfo = "编辑房源页_租房取消";
                    } else {
                        statisticsMap.put("type","二手房");
                        extraInfo = "编辑房源页_二手房取消";
                    }
                    StatisticsUtils.statisticsSensorsData(this, statisticsMap);
                    finish();
                } else {
                    HashMap<String, Object> statisticsMap = new HashMap<>();
                    statisticsMap.put("name", "录入房源页_暂存，待发布");
                    if (pageType == 2) {
                        statisticsMap.put("type","租房");
                        extraInfo = "录入房源页_暂存，租房待发布";
                    } else {
                        statisticsMap.put("type","二手房");
                        extraInfo = "录入房源页_暂存，二手房待发布";
                    }
                    StatisticsUtils.statisticsSensorsData(this,statisticsMap);
                    submitHouseInfo(1);
                }
                break;
            case com.gaodedk.agent.R.id.release_ok:
                // New entries must pass the release checks before submitting
                if (inputType != 1) {
                    if (!HouseAddGuard.canAddHouse(this, releaseCount, payMaxCount, maxCount, buildingName, imageBytes, buildingAddress, contactPhone)) {
                        return;
                    }
                }
                endDate = TimeUtils.getNowTimeDate();
                if (inputType == 1 && isReleased == 0) {
                    HashMap<String, Object> statisticsMap = new HashMap<>();
                    statisticsMap.put("name", "编辑房源页_确认无误，提交");
                    if (pageType == 2) {
                        statisticsMap.put("type","租房");
                        extraInfo = "编辑房源页_确认无误，租房提交修改";
                    } else {
                        statisticsMap.put("type","二手房");
                        extraInfo = "编辑房源页_确认无误，二手房提交修改";
                    }
                    StatisticsUtils.statisticsSensorsData(this, statisticsMap);
                    submitHouseInfo(1);
                } else {
                    HashMap<String, Object> statisticsMap = new HashMap<>();
                    if (isReleased == 1) {
                        statisticsMap.put("name", "编辑房源页_确认无误，提交");
                    } else {
                        statisticsMap.put("name", "录入房源页_确认无误，发布");
                    }
                    if (pageType == 2) {
                        statisticsMap.put("type","租房");
                        extraInfo = "录入房源页_确认无误，租房发布";
                    } else {
                        statisticsMap.put("type","二手房");
                        extraInfo = "录入房源页_确认无误，二手房发布";
                    }
                    StatisticsUtils.statisticsSensorsData(this, statisticsMap);
                    submitHouseInfo(2);
                }
              break;
            // Rental room picker sharing roomSelectors with the sale layout picker.
            case R.id.ll_rent_room:
                closeKeyboard();
                highlightHints(2);
                final PopWindowSelector rentSelector = new PopWindowSelector(InputHousingResourcesActivity.this, parentView,
                        new PopWindowSelector.OkOnClickListener() {
                            @Override
                            public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                                if (pickerType != 1) {
                                    return;
                                }
                                if (selectorData == null || selectorData.isEmpty()) return;
                                setDecorationOptions(InputHousingResourcesActivity.this, selectorData);
                                StringBuilder roomType = new StringBuilder();
                                for (SelectorData data : selectorData) {
                                    roomType.append(data.getContent());
                                }
                                mTvRentRoomHint.setText(roomType.toString());
                            }

                            @Override
                            public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {

                            }
                        }, 1, canUseData, roomSelectors);
                rentSelector.setTitle("选择户型");
                break;
            case R.id.ll_demand:
                closeKeyboard();
                final PopWindowSelector rentdemandSel = new  PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {
                        if (houseTowardBean == null) return;
                        setTowardThird(InputHousingResourcesActivity.this, houseTowardBean);
                        mTvDemandHint.setText(houseTowardBean.getValue());
                    }
                }, 9, canUseData, mTvDemandHint.getText().toString().trim());
                rentdemandSel.setTitle("选择合租要求");
                break;
            case R.id.ll_paymode:
                closeKeyboard();
                final PopWindowSelector rentpaySel = new  PopWindowSelector(this, parentView, new PopWindowSelector.OkOnClickListener() {
                    @Override
                    public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                    }

                    @Override
                    public void setListOkClickListener(CanUseParamBean.DataBean.HouseTowardBean houseTowardBean, int pickerType) {
                        if (houseTowardBean == null) return;
                        setTowardThird(InputHousingResourcesActivity.this, houseTowardBean);
                        mTvPaymodeHint.setText(houseTowardBean.getValue());
                    }
                }, 8, canUseData, mTvPaymodeHint.getText().toString().trim());
                rentpaySel.setTitle("选择付款方式");
                break;
        }
    }

    @Override
    public HousePublishPresenter getPresenter() {
        // Builds a presenter for the current page type.
        return new HousePublishPresenter(pageType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_housing_resources;
    }

    @Override
    public String getTitleString() {
        return "录入房源";
    }

    @Override
    public boolean validateInput() {
        // Always passes; checks happen in submitHouseInfo.
        return true;
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Enables or disables both bottom buttons together.
        mReleaseOk.setEnabled(enabled);
        mReleasePreservation.setEnabled(enabled);
    }

    @Override
    public void showBusinessTags(BusinessTagEntity entity) {
    }

    /** The listing's tags, those the house already has checked. */
    @Override
    public void showHouseTags(HouseTagEntity entity) {
        // Shows the house's tags in the tag grid.
        labelAdapter.setNewData(entity.getTag());
    }

    @Override
    public void bindSolnoRelData(ResourcesSolnoRelBean.DataBean data, int mode) {
    }

    @Override
    public void onBuildingInfoLoaded(BusinessBuildingInfoEntity entity) {
    }

    @Override
    public void updateBuildingInfo(BusinessBuildingInfoEntity entity) {
    }

    /** Stash (1) submits straight away; publishing first checks the house against the CPT. */
    public final void submitHouse(int submitType) {
        // The borough id is parsed as an int for the publish check.
        if (submitType == 1) {
            mPresenter.submitHouseListing(1, submitParams, houseId, startDate, endDate, extraInfo, fromPage);
        } else {
            mPresenter.checkCptAuth(Integer.parseInt(communityData.getBorough_id()), pageType, communityId, this,
                    submitParams, houseId, startDate, endDate, extraInfo, fromPage);
        }
    }

    /** The borough check: its built year and which extra fields it needs. */
    public final void requestBuildingInfo(String boroughId, String boroughName) {
        // Results arrive in showBoroughVerifyResult.
        mPresenter.verifyBorough(boroughId, boroughName, UserSystemTool.getCityEn(), pageType);
    }

    /** The borough's name, area and address for the form. */
    public final void requestBoroughList(String boroughId, String boroughName) {
        // Results arrive in showCommunityData or onCommunityDataFailed.
        mPresenter.loadCommunityData(boroughId, boroughName);
    }

    /**
     * Asks before leaving; only its confirm button finishes the activity.
     */
    public final void confirmExit() {
        new CommonDialog(this, R.style.MyDialog).setTitleVisible(false).setCancelVisible(true)
                .setContent("您正在离开该页面，页面中所做的修改将不被保存，是否确认离开?")
                .setNegativeButton("取消").setPositiveButton("确定").setPositiveListener(v -> finish()).show();
    }

    private void onBackClicked(View view) {
        confirmExit();
    }

    private void onLicenceClicked(View view) {
        Router.getInstance().build(ARouterConstants.Common.UPLOAD_LICENCE).navigation();
    }

    /**
     * Turns an empty string into null.
     */
    public static String nonEmptyOrNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    /** Compresses each picked file, lists it as uploading (status 2) under its code, then uploads it. */
    public static void uploadAlbumFiles(InputHousingResourcesActivity activity, List<AlbumFile> albumFiles, int type) {
        // Missing files are skipped with a toast. Luban skips compressing files under 100KB and
        // writes into the cache directory; images join their list in the order compression
        // finishes.
        for (AlbumFile albumFile : albumFiles) {
            File inputFile = new File(albumFile.getPath());
            if (!inputFile.exists()) {
                activity.showToast("图片不存在");
                continue;
            }
            Luban.with(activity).load(inputFile).ignoreBy(100).setTargetDir(activity.getCacheDir().getPath()).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    ImageUpLoadInfo info = new ImageUpLoadInfo();
                    info.setOriginalPath(albumFile.getPath());
                    info.setUrl(file.getPath());
                    info.setStatus(2);
                    if (type == 1) {
                        activity.typeImages.add(info);
                        activity.typeAdapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        activity.roomImages.add(info);
                        activity.roomAdapter.notifyDataSetChanged();
                    } else if (type == 3) {
                        activity.outRoomImages.add(info);
                        activity.outRoomAdapter.notifyDataSetChanged();
                    } else if (type == 4) {
                        activity.coverImage = info;
                    } else if (type == 11) {
                        activity.vrImage = info;
                    } else if (type == 12) {
                        activity.extraPhotos.add(info);
                        activity.pictureAdapterM.notifyDataSetChanged();
                    }
                    activity.mPresenter.uploadImage(file, type, inputFile.getName());
                }

                @Override
                public void onError(Throwable e) {
                    activity.showToast("图片压缩失败");
                }
            }).launch();
        }
    }

    /**
     * Static bridges used by the inner classes; each reads or writes the field it returns, e.g.
     * getRoomPhotos returns typeImages.
     */
    public static void forwardTextEdit(InputHousingResourcesActivity a, CharSequence s, String before, EditText editText) { a.limitDecimalInput(s, before, editText); }
    public static void submitAddressFields(InputHousingResourcesActivity a, String value, String maxYear, String minYear, String type, String title, OnTimeSelectListener listener) { a.fillAddressFields(value, maxYear, minYear, type, title, listener); }
    public static void applyTitleSelection(InputHousingResourcesActivity a, int index, TitleWithSelectView view) { a.configureTitle(index, view); }
    public static List<InputHouseVerifyFiles> getVerifyFiles(InputHousingResourcesActivity a) { return a.verifyFiles; }
    public static TimePickerView getUploader(InputHousingResourcesActivity a) { return a.albumHelper; }
    public static void setImageBytes(InputHousingResourcesActivity a, byte[] bytes) { a.imageBytes = bytes; }
    public static ArrayList<EditHouseVideoEntity> getVideoEntities(InputHousingResourcesActivity a) { return a.videoEntities; }
    public static void setCanLeave(InputHousingResourcesActivity a, boolean canLeave) { a.canLeave = canLeave; }
    public static void setTowardSecond(InputHousingResourcesActivity a, CanUseParamBean.DataBean.HouseTowardBean bean) { a.categoryBean = bean; }
    public static void setTowardSelected(InputHousingResourcesActivity a, CanUseParamBean.DataBean.HouseTowardBean bean) { a.houseTowardBean = bean; }
    public static void setTowardThird(InputHousingResourcesActivity a, CanUseParamBean.DataBean.HouseTowardBean bean) { a.fitmentBean = bean; }
    public static void setOrientationOptions(InputHousingResourcesActivity a, List<SelectorData> data) { a.floorSelectors = data; }
    public static List<SelectorData> getOrientationOptions(InputHousingResourcesActivity a) { return a.floorSelectors; }
    public static void setDecorationOptions(InputHousingResourcesActivity a, List<SelectorData> data) { a.roomSelectors = data; }
    public static void setPriceOptions(InputHousingResourcesActivity a, List<SelectorData> data) { a.builtYearSelectors = data; }
    public static void setPickedVideos(InputHousingResourcesActivity a, ArrayList<AlbumFile> files) { a.houseTypeAlbumFiles = files; }
    public static ArrayList<AlbumFile> getPickedVideos(InputHousingResourcesActivity a) { return a.houseTypeAlbumFiles; }
    public static void setPickedFiles(InputHousingResourcesActivity a, ArrayList<AlbumFile> files) { a.pendingAlbumFiles = files; }
    public static ArrayList<AlbumFile> getPickedFiles(InputHousingResourcesActivity a) { return a.pendingAlbumFiles; }
    public static void setSelectedVideos(InputHousingResourcesActivity a, ArrayList<AlbumFile> files) { a.albumFiles = files; }
    public static ArrayList<AlbumFile> getSelectedVideos(InputHousingResourcesActivity a) { return a.albumFiles; }
    public static void setSelectedFiles(InputHousingResourcesActivity a, ArrayList<AlbumFile> files) { a.roomAlbumFiles = files; }
    public static void setCurrentAlbumFile(InputHousingResourcesActivity a, AlbumFile file) { a.currentAlbumFile = file; }
    public static void setExtraAlbumFiles(InputHousingResourcesActivity a, ArrayList<AlbumFile> files) { a.extraAlbumFiles = files; }
    public static ArrayList<AlbumFile> getExtraAlbumFiles(InputHousingResourcesActivity a) { return a.extraAlbumFiles; }
    public static ArrayList<ImageUpLoadInfo> getRoomPhotos(InputHousingResourcesActivity a) { return a.typeImages; }
    public static ArrayList<ImageUpLoadInfo> getPhotoList(InputHousingResourcesActivity a) { return a.roomImages; }
    public static ArrayList<ImageUpLoadInfo> getVerifyPhotos(InputHousingResourcesActivity a) { return a.outRoomImages; }
    public static ArrayList<ImageUpLoadInfo> getExtraPhotos(InputHousingResourcesActivity a) { return a.extraPhotos; }
    public static ShopVerifyRvAdapter getRoomAdapter(InputHousingResourcesActivity a) { return a.typeAdapter; }
    public static ShopVerifyRvAdapter getFileAdapter(InputHousingResourcesActivity a) { return a.roomAdapter; }
    public static ShopVerifyRvAdapter getPendingAdapter(InputHousingResourcesActivity a) { return a.outRoomAdapter; }
    public static ShopVerifyRvAdapter getVideoAdapter(InputHousingResourcesActivity a) { return a.pictureAdapterM; }
    public static void decrementPendingRoomCount(InputHousingResourcesActivity a) { a.typeUploadCount--; }
    public static void decrementPendingVideoCount(InputHousingResourcesActivity a) { a.roomUploadCount--; }
    public static void decrementPendingDocCount(InputHousingResourcesActivity a) { a.outRoomUploadCount--; }
    public static void decrementPendingPhotoCount(InputHousingResourcesActivity a) { a.extraPhotoUploadCount--; }
    public static List<String> getPendingNames(InputHousingResourcesActivity a) { return a.pendingNames; }
    public static List<String> getDraftNames(InputHousingResourcesActivity a) { return a.draftNames; }
    public static List<String> getAttachNames(InputHousingResourcesActivity a) { return a.attachNames; }
    public static List<String> getSelectedNames(InputHousingResourcesActivity a) { return a.labelNames; }
}
