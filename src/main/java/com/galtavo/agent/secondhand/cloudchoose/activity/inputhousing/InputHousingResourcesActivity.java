package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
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

import helper.AlbumHelper;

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
     * onImageAction compares this value with 1, together with isReleased == 0, to decide whether
     * earlier picks count toward the house-type picker limit.
     */
    @Autowired(name = "type")
    public int inputType;
    @Autowired(name = "id")
    public String houseId;
    /**
     * Only 0 triggers the adjusted house-type picker limit in onImageAction, and only when
     * inputType is also 1.
     */
    @Autowired(name = "isReleased")
    public int isReleased;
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
    @Autowired(name = "cid")
    public String communityId;
    @Autowired(name = "boroughName")
    public String boroughName;
    @Autowired(name = "boroughId")
    public String boroughId;
    /**
     * Filled from the "count" extra. onImageAction declares a local with the same name that
     * shadows this field.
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
    @Autowired(name = "pageType")
    public int pageType;
    @BindView(com.galtavo.agent.R.id.ll_verify_pictures)
    public LinearLayout llVerifyPictures;
    public List<SelectorData> floorSelectors;
    public ShopVerifyRvAdapter pictureAdapter;
    public ShopVerifyRvAdapter roomAdapter;
    public ShopVerifyRvAdapter typeAdapter;
    public ShopVerifyRvAdapter outRoomAdapter;

    public int lastFIndex;
    /**
     * onImageAction decrements lastGIndex when a deleted house-type image has status 1.
     */
    public int lastGIndex, lastIIndex;
    public int lastMIndex;
    public List<SelectorData> roomSelectors;
    public List<SelectorData> layoutSelectors;
    public String defaultPicType = "1";
    public String housePicLevel = "2";

    public int roomImageCount;
    public int houseTypeImageCount;
    public int outRoomImageCount;

    public CommunityData communityData;
    public CanUseParamBean.DataBean canUseData;

    public ArrayList<ImageUpLoadInfo> uploadedImages;
    public ArrayList<ImageUpLoadInfo> roomImages;
    /**
     * onImageAction compares positions and the cap against the size of this list, so it must stay
     * in step with what typeAdapter shows.
     */
    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> outRoomImages;
    public ArrayList<AlbumFile> albumFiles;
    public ArrayList<EditHouseVideoEntity> videoEntities;
    public ArrayList<AlbumFile> roomAlbumFiles;
    /**
     * Files picked for house-type images. The list may be null. On delete, entries are matched to
     * an image by path against its original path.
     */
    public ArrayList<AlbumFile> houseTypeAlbumFiles;
    public ArrayList<AlbumFile> outRoomAlbumFiles;
    public ImageUpLoadInfo coverImage;
    public ImageUpLoadInfo vrImage;
    public AlbumFile currentAlbumFile;

    public String houseType2 = "1";
    public String currentRentCode = "1";
    public String rentModeKey;
    public int maxInputLength = 10;

    public CanUseParamBean.DataBean.HouseTowardBean categoryBean, fitmentBean, houseTowardBean;

    public AlbumHelper albumHelper;

    public Date startDate, endDate;

    public String buildingAddress;

    public List<String> labelNames;
    public List<String> attachNames;
    public SharedPreferences preferences;
    public List<String> draftNames;
    public List<String> pendingNames;
    public List<Map<String, Object>> dynamicViews;
    public LinearLayout dynamicContainer;
    public List<InputHouseVerifyFiles> verifyFiles;
    public ArrayList<AlbumFile> extraAlbumFiles;
    public int attorneyMinCount;

    public InputResourceSelectLabelAdaoter labelAdapter;
    public Map<String, String> submitParams = new HashMap<>();

    public String buildingName;
    public String contactPhone;
    public byte[] imageBytes;
    public Map<String, String> formValues;

    public ArrayList<ImageUpLoadInfo> extraPhotos;
    public InputHouseVerifyFiles currentVerifyFile;

    /**
     * Saves the text as it was before each edit so forwardTextEdit gets both the old and the new
     * value for the measure field.
     */
    public TextWatcher measureWatcher = new TextWatcher() {
        public String lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // This must run before onTextChanged, because the CharSequence there already holds the
            // edited text.
            lastText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            forwardTextEdit(InputHousingResourcesActivity.this, s, lastText, mInputHousingResourcesRoomBuildingMeasureEditText);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern as measureWatcher, applied to the price field.
     */
    public TextWatcher priceWatcher = new TextWatcher() {
        public String lastText;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captured before the change so that onTextChanged can pass the previous value along.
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
    public boolean firstUploadPending = true;
    public boolean secondUploadPending = true;
    public boolean thirdUploadPending = true;
    /**
     * Upper bound for house-type images. onImageAction checks it before opening the picker and
     * also puts it in the toast text.
     */
    public int maxHouseTypeImages = 10;
    public int maxOutRoomCount2 = 20;

    /**
     * Handles a tap on the house-type image grid. Action 2 deletes the image at link; any other
     * action either opens the picker (when position is past the last image, i.e. the add slot) or
     * previews the tapped image.
     */
    private void onImageAction(int position, ImageUpLoadInfo link, int action) {
        // action 2: delete the image
        if (action == 2) {
            // The counter drops only for images with status 1, and it drops before the null check
            // below, so it changes even when no picked files are tracked.
            if (link.getStatus() == 1) {
                this.lastGIndex--;
            }
            // With no picked files tracked there is nothing to clean up, so the presenter call and
            // the removal loop are both skipped.
            if (houseTypeAlbumFiles == null) {
                return;
            }
            // This runs once per delete with the image's upload URL, before the local list
            // changes.
            mPresenter.uploadImageUrl(link.getUpLoadUrl());
            // 从待上传的户型图中移除被删除的图片
            Iterator<AlbumFile> iterator = houseTypeAlbumFiles.iterator();
            // An Iterator is used because calling remove() on the list inside a for-each would
            // throw ConcurrentModificationException. Every entry with a matching path is removed,
            // duplicates included. TextUtils.equals counts two nulls as equal, so a null original
            // path removes files whose path is also null.
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), link.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            // A position at or past the end of typeImages means the trailing add slot was tapped,
            // not an existing image.
            if (this.typeImages == null || this.typeImages.isEmpty() || position >= this.typeImages.size()) {
                // This local hides the autowired maxCount field, so the "count" extra plays no
                // part in this limit. It starts at maxHouseTypeImages.
                int maxCount = maxHouseTypeImages;
                // Once the cap is reached the picker is not opened at all. For example, with 10
                // images and a cap of 10, only the toast shows.
                if (this.typeImages.size() >= maxCount) {
                    showToast("户型图最多上传" + maxHouseTypeImages + "张");
                } else {
                    // The limit is adjusted only when inputType is 1 and isReleased is 0. For
                    // every other combination the picker gets the full cap, however many images
                    // already exist.
                    if (inputType == 1 && isReleased == 0) {
                        if (houseTypeAlbumFiles == null) {
                            // With no earlier picks, only the free slots are offered. For example,
                            // 10 - 4 existing = 6.
                            maxCount = maxCount - typeImages.size();
                        }
                        // When every shown image came from the tracked picks (equal counts), the
                        // full cap is passed along with those picks.
                        if (houseTypeAlbumFiles != null && houseTypeAlbumFiles.size() == typeImages.size()) {
                            maxCount = maxHouseTypeImages;
                        } else {
                            if (houseTypeAlbumFiles != null) {
                                // Otherwise the tracked picks are added to the free slots. For
                                // example, 4 images of which 3 were picked gives 3 + (10 - 4) = 9.
                                int temp = maxHouseTypeImages - typeImages.size();
                                maxCount = houseTypeAlbumFiles.size() + temp;
                            }
                        }
                    }
                    // houseTypeAlbumFiles is handed over as the current selection and may be null
                    // here.
                    pickImages(1, maxCount, 0, houseTypeAlbumFiles);
                }
            } else if (this.typeAdapter != null) {
                // Preview URLs are read from the adapter, but the branch test above used
                // typeImages. Position is only correct if both lists hold the same images in the
                // same order.
                ArrayList<String> urls = new ArrayList<>();
                for (ImageUpLoadInfo info : this.typeAdapter.getImages()) {
                    urls.add(info.getUrl());
                }
                ImagePreviewActivity.startPreview(this, 1, urls, this.typeAdapter.getImages().size(), 2, position);
            }
        }
    }
}
