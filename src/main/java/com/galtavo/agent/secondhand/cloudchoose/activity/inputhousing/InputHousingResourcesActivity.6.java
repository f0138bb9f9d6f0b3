package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.constants.ApiConstants;
import com.zhuge.common.tools.utils.FileUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.zhuge.common.ui.widegt.InputView;
import com.zhuge.common.ui.widegt.TitleWithSelectView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.widget.PopWindowStringListSelector;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import router.Router;

import target.ImageTarget;

import transition.ImageTransition;

/**
 * Screen for entering or editing a listing. pageType 2 switches the form to rental fields, and
 * inputType 1 switches it to edit mode.
 */
@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {


    @BindView(R.id.parent_view)
    public LinearLayout parentView;

    @BindView(R.id.ll_paymode)
    public LinearLayout mLlPaymode;
    @BindView(R.id.ll_rent_room)
    public LinearLayout mLlRentRoom;
    @BindView(R.id.ll_rentmode)
    public LinearLayout mLlRentmode;

    @BindView(R.id.layout_quick_input) public LinearLayout layoutQuickInput;
    @BindView(R.id.input_housing_resources_room_building_name) public TextView mInputHousingResourcesRoomBuildingName;
    @BindView(R.id.input_housing_resources_room_building_address) public TextView mInputHousingResourcesRoomBuildingAddress;
    @BindView(R.id.input_housing_resources_room_building_area) public TextView mInputHousingResourcesRoomBuildingArea;
    @BindView(R.id.input_housing_resources_room_building_measure) public TextView mInputHousingResourcesRoomBuildingMeasure;
    @BindView(R.id.input_housing_resources_room_building_price) public TextView mInputHousingResourcesRoomBuildingPrice;
    @BindView(R.id.input_housing_resources_room_building_price_editText) public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(R.id.input_housing_resources_room_building_layout) public TextView mInputHousingResourcesRoomBuildingLayout;
    @BindView(R.id.input_housing_resources_room_building_layout_ll) public LinearLayout mInputHousingResourcesRoomBuildingLayoutLl;
    @BindView(R.id.input_housing_resources_room_building_floor) public TextView mInputHousingResourcesRoomBuildingFloor;
    @BindView(R.id.input_housing_resources_room_building_orientation) public TextView mInputHousingResourcesRoomBuildingOrientation;
    @BindView(R.id.input_housing_resources_room_building_architecturalAge) public TextView mInputHousingResourcesRoomBuildingArchitecturalAge;
    @BindView(R.id.input_housing_resources_room_building_architectural_category) public TextView mInputHousingResourcesRoomBuildingArchitecturalCategory;
    @BindView(R.id.input_housing_resources_room_building_title_textView) public TextView mInputHousingResourcesRoomBuildingTitleTextView;
    @BindView(R.id.input_housing_resources_room_building_selling_textView) public TextView mInputHousingResourcesRoomBuildingSellingTextView;
    @BindView(R.id.input_housing_resources_room_building_proprietor_textView) public TextView mInputHousingResourcesRoomBuildingProprietorTextView;
    @BindView(R.id.input_housing_resources_room_building_district_matching_textView) public TextView mInputHousingResourcesRoomBuildingDistrictMatchingTextView;
    @BindView(R.id.input_housing_resources_room_building_renovation) public TextView mInputHousingResourcesRoomBuildingRenovation;
    @BindView(R.id.input_housing_resources_room_building_service_introduction_textView) public TextView mInputHousingResourcesRoomBuildingServiceIntroductionTextView;
    @BindView(R.id.iv_vr_upload)
    public ImageView ivVrUpload;
    //VR删除
    @BindView(R.id.iv_vr_detele)
    public ImageView ivVrDelete;

    /**
     * Filled by the router from the "type" extra; 1 means editing an existing listing.
     */
    @Autowired(name = "type")
    public int inputType;
    /**
     * Filled from the "pageType" extra; 2 selects the rental form.
     */
    @Autowired(name = "pageType")
    public int pageType;
    @Autowired(name = "releaseCount")
    public int releaseCount;

    public List<String> stringList;
// 記錄上次刪除後剩余的數據長度是多少

    public int lastGIndex, lastIIndex,lastMIndex,lastFIndex;


    public List<InputHouseVerifyFiles> verifyFiles;


    /**
     * Opens a single-choice popup for the verify file at index, which must be a valid position in
     * verifyFiles. The current value is passed in so the popup can preselect it.
     */
    public final void configureTitle(int index, TitleWithSelectView titleWithSelectView){
        // The keyboard is closed first so the popup is not covered by it.
        closeKeyboard();
        InputHouseVerifyFiles verifyFile = verifyFiles.get(index);
        List<String> list = new ArrayList<>();
        // The labels are built in the same order as getList(), so a popup position maps straight
        // back to the same entry.
        for (InputHouseVerifyFiles.SelectListBean selectListBean : verifyFile.getList()) {
            list.add(selectListBean.getValue_text());
        }
        PopWindowStringListSelector popWindowStringListSelector = new PopWindowStringListSelector(this,
                parentView,
                new PopWindowStringListSelector.OkOnClickListener() {
                    // Both callbacks do the same thing: they write the chosen value and its text
                    // into the shared verifyFile and show the text on the row.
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
        // The popup title is taken from the file's placeholder text.
        popWindowStringListSelector.setTitle(verifyFile.getPlaceHolder());
    }


    public InputView imageInputView;


    /**
     * The default picture type and selection type both start at "1".
     */
    public String defaultPicType = "1";
    public String defaultSelectType = "1";
    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ShopVerifyRvAdapter typeAdapter;
    public ShopVerifyRvAdapter roomAdapter;
    public ShopVerifyRvAdapter outRoomAdapter;
    public ArrayList<ImageUpLoadInfo> outRoomImages;
    public ImageUpLoadInfo coverImage;

    /**
     * Status 0 clears the preview and status 1 shows the uploaded URL; any other status leaves the
     * preview unchanged.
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
     * Clears an upload's status by type code: 1 typeImages, 2 roomImages, 3 outRoomImages, 4 the
     * cover, 12 extraPhotos; any other code does nothing. Items are matched by comparing the file
     * path with getUrl().
     */
    @Override
    public void onImageStatusChanged(int type, File file) {
        if (type == 1) {
            // The loop does not break, so every entry with the same path is reset to status 0, not
            // just the first.
            for (int i = 0; i < typeImages.size(); i++) {
                if (TextUtils.equals(file.getPath(), typeImages.get(i).getUrl())) {
                    typeImages.get(i).setStatus(0);
                    // Refreshes from the matched position to the end of the list, since positions
                    // after it are redrawn too.
                    typeAdapter.notifyItemRangeChanged(i, typeImages.size());
                    // Stores the last valid index, not a count: with 4 images left this is 3, and
                    // with an empty list it is -1.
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
            // A cover notification can arrive when no cover is set; without this return setStatus
            // would throw.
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

    public ImageUpLoadInfo vrImage;
    // 判断当前vr状态
    public final void refreshVrImage() {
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
    public ArrayList<ImageUpLoadInfo> extraPhotos;
    public ShopVerifyRvAdapter pictureAdapterM;
    public String buildingAddress;
    public String buildingName;
    public String contactPhone;

    public AlbumFile currentAlbumFile;


    /**
     * Plain data and shop pictures are set up before the type image list, and outdoor pictures
     * come last.
     */
    public final void initData() {
        initData2();
        setupShopPictures();

        initTypeImageList();


        setupOutdoorPictures();
    }


     public final void initView() {
        // The right title button is only wired up when the base layout provides it; the back
        // button is wired only inside this check as well.
        if (titleRightTextview!=null) {
            titleRightTextview.setTextColor(Color.parseColor("#1A66FF"));
            titleRightTextview.setText(getString(R.string.housing_management_input));
            titleRightTextview.setOnClickListener(this::onSubmitClick);
            if (leftImg != null) {
                leftImg.setOnClickListener(this::onBackClicked);
            }

        }

        // Type 1 is edit mode, which changes the title and the button texts.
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

        // The labels come from HTML string resources, so any markup in them is shown as styled
        // text.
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
        // The sale price allows 9 lines; the rental branch lowers this to 6.
        mInputHousingResourcesRoomBuildingPriceEditText.setMaxLines(9);
        // The rental branch overwrites labels, hints, max lines and the unit set just above, so it
        // must stay after the default setup.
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
            mRgLayout.setOnCheckedChangeListener(this::onRentTypeChanged);

            tvLink.setVisibility(View.VISIBLE);
            tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvLink.setOnClickListener(this::onLicenceClicked);
        }

        // Quick input is hidden for rentals and for editing, so it only shows when entering a new
        // sale listing.
        if (pageType == 2 || inputType == 1) {
            layoutQuickInput.setVisibility(View.GONE);
        }
        tvVideoTitle.setText(Html.fromHtml(getResources().getString(R.string.input_housing_resources_room_video_title)));
        // The clickable link covers characters 0 to 5, which is the six-character terms phrase at
        // the start. If this text changes, the +6 on both spans must change with it.
        SpannableString spannableString = new SpannableString("上传服务条款，请勿上传色情、反动等违法视频");
        int startPos = 0;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the service terms in the in-app web view, with sharing hidden and no
                // header URL.
                Router.getInstance().build("/app/webview")
                        .withBoolean("isHideShara", true)
                        .withBoolean("isNeedHeaderUrl", false)
                        .withString("url", ConfigManager.getInstance().getZhugeServiceClause())
                        .withString("title", "示例服务协议")
                        .navigation();
            }
        }, startPos, startPos + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The colour span uses the same range as the click span, so the highlighted text and the
        // tappable text stay the same.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1A66FF")), startPos, startPos + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvVideoContent.setText("上传视频即表示您已同意");
        tvVideoContent.append(spannableString);
        // Without LinkMovementMethod the ClickableSpan never receives taps.
        tvVideoContent.setMovementMethod(LinkMovementMethod.getInstance());
        //分享
        UserInfoDataBean userInfo = UserSystemTool.getCurrentUserInfo();
        // The early returns end initView, so any setup that must always run has to be placed above
        // this share block. When they return, the share fields stay null.
        if (userInfo == null) {
            return;
        }
        BrokenInfo brokerInfo = userInfo.getBroker_info();
        if (brokerInfo == null) {
            return;
        }
        // Only the path part is URL-encoded as one string, then wrapped between the share header
        // and end URLs. The path is h5Host/cityEn/brokerId/userName/ followed by source,
        // shareHouseShop and ?download_type=agent.
        String xPath = URLEncoder.encode(ConfigManager.getInstance().getH5Host() + "/" + UserSystemTool.getCityEn() +
                "/" + brokerInfo.getId() + "/" +
                UserSystemTool.getUserName() + "/" +
                brokerInfo.getSource() + ConfigManager.getInstance().getShareHouseShop() + "?" + "download_type=agent");
        buildingAddress = ApiConstants.getInstance().shareOuterHeaderUrl() + xPath + ApiConstants.getInstance().shareOuterEndUrl();
        buildingName = brokerInfo.getReal_name() + "的示例端口";
        String header = brokerInfo.getHeader_pic();
        // An empty avatar falls back to the share_logo resource string.
        if (LogicOlderUtil.isEmptyValue(header)) {
            header = getResources().getString(R.string.share_logo);
        }
        Glide.with(this)
                .asBitmap()
                .load(header)
                .into(new ImageTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                        // The avatar is scaled to exactly 150x150 with filtering, whatever its
                        // aspect ratio, before it is turned into bytes.
                        Bitmap small = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        InputHousingResourcesActivity.setImageBytes(InputHousingResourcesActivity.this,
                                FileUtils.bitmap2ByteArray(small));
                    }
                });
        contactPhone = brokerInfo.getSelf_introduce();
    }
}
