package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;
import publish.OnTimeSelectListener;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.entity.EditHouseVideoEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.PermissionResultListener;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.zhuge.common.ui.widegt.InputView;
import com.zhuge.common.ui.widegt.SimpleItemTouchHelperCallback;
import com.zhuge.common.ui.widegt.TitleWithSelectView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.widget.FullyGridLayoutManager;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import router.Router;

import util.DensityUtils;

@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {
    /**
     * 页面类型，2 为租房
     */
    @Autowired(name = "pageType")
    public int pageType;
      public String defaultPicType = "1";
    public String houseType = "2";
    public String currentRentCode = "1";
  @Autowired(name = "isReleased")
    public int isReleased;
    public SharedPreferences preferences;
  /**
   * Field key to "0" when the field is required (title has "*"), or "1" when it is optional.
   */
  public Map<String, String> checkItemsMust = new HashMap<>();
    public InputView imageInputView;
    public ImageUpLoadInfo coverImage;
    public List<InputHouseVerifyFiles> verifyFiles;
    public LinearLayout dynamicContainer;
    @BindView(R.id.vs_need_verify_files)
    public ViewStub vsNeedVerifyFiles;
    /**
     * One map per verify file, in file order, holding "view" and "data".
     */
    public List<Map<String, Object>> dynamicViews;
    @BindView(R.id.ll_verify_pictures)
    public LinearLayout llVerifyPictures;
    @BindView(R.id.tv_verify_pictures_title)
    public TextView tvVerifyPicturesTitle;
    @BindView(R.id.tv_verify_pictures_title2)
    public TextView tvVerifyPicturesTitle2;
    @BindView(R.id.tv_verify_pictures_must)
    public TextView tvVerifyPicturesMust;
    @BindView(R.id.rv_verify_pictures)
    public RecyclerView rvVerifyPictures;
    public ArrayList<ImageUpLoadInfo> extraPhotos;
    public List<String> labelNames;
    public ShopVerifyRvAdapter pictureAdapterM;
  @BindView(R.id.shop_outdoor_gv)
  public RecyclerView shopOutdoorGv;
    @BindView(R.id.shop_img_gv)
    public RecyclerView mShopImgGv;
    @BindView(R.id.input_housing_resources_room_building_address_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingAddressLl;
    @BindView(R.id.input_housing_resources_room_building_address_text)
    public TextView mInputHousingResourcesRoomBuildingAddressText;
    @BindView(R.id.input_housing_resources_room_building_address_view)
    public View mInputHousingResourcesRoomBuildingAddressView;
    @BindView(R.id.input_housing_resources_room_building_architecturalAge_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAgeText;
    @BindView(R.id.input_housing_resources_room_building_architectural_category_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalCategoryText;
    @BindView(R.id.input_housing_resources_room_building_area_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingAreaLl;
    @BindView(R.id.input_housing_resources_room_building_area_text)
    public TextView mInputHousingResourcesRoomBuildingAreaText;
    @BindView(R.id.input_housing_resources_room_building_area_view)
    public View mInputHousingResourcesRoomBuildingAreaView;
    @BindView(R.id.input_housing_resources_room_building_district_matching_content)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingContent;
    @BindView(R.id.input_housing_resources_room_building_floor_text)
    public TextView mInputHousingResourcesRoomBuildingFloorText;
    @BindView(R.id.input_housing_resources_room_building_layout_text)
    public TextView mInputHousingResourcesRoomBuildingLayoutText;
    @BindView(R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(R.id.input_housing_resources_room_building_name_text)
    public TextView mInputHousingResourcesRoomBuildingNameText;
    @BindView(R.id.input_housing_resources_room_building_orientation_text)
    public TextView mInputHousingResourcesRoomBuildingOrientationText;
    @BindView(R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    public ShopVerifyRvAdapter roomAdapter;
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> outRoomImages;
    public ShopVerifyRvAdapter outRoomAdapter;
    public List<String> draftNames;
    public List<String> pendingNames;
    public List<String> attachNames;
      public CommunityData communityData;
      public ArrayList<ImageUpLoadInfo> uploadedImages;
    public ArrayList<EditHouseVideoEntity> videoEntities;
  public InputHouseVerifyFiles currentVerifyFile;
  public Map<String, String> submitParams;

    @Override
    public void showVerifyFiles(List<InputHouseVerifyFiles> files) {
        verifyFiles = files;
        // On a null or empty list only verifyFiles is replaced; an existing container, its rows
        // and dynamicViews stay as they were.
        if (files != null && files.size() > 0) {
            dynamicViews = new ArrayList<>();
            if (dynamicContainer == null) {
                // A ViewStub can be inflated only once, because it leaves its parent on the first
                // inflate. Later calls reuse the inflated container and just show it again.
                dynamicContainer = (LinearLayout) vsNeedVerifyFiles.inflate();
            } else {
                dynamicContainer.setVisibility(View.VISIBLE);
            }
            // Clears rows from an earlier call so a repeated showVerifyFiles does not stack
            // duplicate fields under the divider.
            dynamicContainer.removeAllViews();
            //添加一个10dp的灰色分割线
            View gapView = new View(this);
            LinearLayout.LayoutParams gapLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(10.0F));
            gapView.setLayoutParams(gapLp);
            gapView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f6f6f6));
              dynamicContainer.addView(gapView);
            for (int i = 0; i < files.size(); i++) {
                // The lambda and anonymous listeners below need an effectively final copy of the
                // loop counter; index is also the position used to find the same entry again
                // through getVerifyFiles when a date is picked.
                int index = i;
                InputHouseVerifyFiles data = files.get(index);
                String type = data.getType();
                if (null == checkItemsMust) {
                    checkItemsMust = new HashMap<>();
                }
                boolean mustMatch = data.getTitle().contains("*");
                // A title containing "*" marks the field as required and is stored as "0"; any
                // other field is stored as "1". Keys repeated in files overwrite the earlier
                // entry.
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
                            String format = data.getFormat();
                            // An empty format means a full date ("1"). Empty year bounds default
                            // to 2000 and 2035.
                            String dateType = TextUtils.isEmpty(format) ? "1" : format;
                            String min_year = data.getMin_year();
                            String minYear = TextUtils.isEmpty(min_year) ? "2000" : min_year;
                            String max_year = data.getMax_year();
                            String maxYear = TextUtils.isEmpty(max_year) ? "2035" : max_year;

                            submitAddressFields(InputHousingResourcesActivity.this, data.getValue(), maxYear, minYear, dateType, data.getPlaceHolder(), new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    String pattern = "yyyy-MM-dd";
                                    // Any dateType other than "1" to "5" falls back to the full
                                    // yyyy-MM-dd pattern. Types "4" and "5" keep only the month or
                                    // the day, so the saved value loses the year.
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
                                    // This looks the entry up by position in the list
                                    // getVerifyFiles returns, so it only hits the right field
                                    // while that list keeps the order of the files passed to
                                    // showVerifyFiles. Both value and value_text get the same
                                    // formatted string.
                                    InputHouseVerifyFiles temp = (InputHouseVerifyFiles) getVerifyFiles(InputHousingResourcesActivity.this).get(index);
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
                            applyTitleSelection(InputHousingResourcesActivity.this, index, layoutView);
                        }
                    });

                    dynamicContainer.addView(layoutView);
                    Map<String, Object> map = new HashMap<>();
                    map.put("view", layoutView);
                    map.put("data", data);
                    dynamicViews.add(map);
                } else if ("2".equals(type)) {
                    // Only one picture field is tracked. If several files have type "2", the last
                    // one wins and setupVerifyPictures rebuilds the picture list for it.
                    currentVerifyFile = data;
                    llVerifyPictures.setVisibility(View.VISIBLE);
                    // The "*" is removed because the required state is shown by
                    // tvVerifyPicturesMust instead.
                    final String title = data.getTitle().replace("*", "");
                    tvVerifyPicturesTitle.setText(title);
                    if (mustMatch) {
                        tvVerifyPicturesMust.setVisibility(View.VISIBLE);
                    }
                    tvVerifyPicturesTitle2.setText(data.getPlaceHolder());
                    setupVerifyPictures();
                    // This view is never added to the container. It only keeps dynamicViews one
                    // entry per file, in file order, since the type "2" pictures are shown in
                    // llVerifyPictures instead.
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
                        // The image row is kept so image callbacks can reach it. Its current value
                        // becomes the cover image with status 1, the same status given to pictures
                        // already on the server.
                        imageInputView = itemView;
                        ImageUpLoadInfo image = new ImageUpLoadInfo();
                        image.setUpLoadUrl(data.getValue());
                        image.setStatus(1);
                        coverImage = image;
                    } else {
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
     * Must run before the setup*Pictures methods, which hand these lists to adapters; otherwise
     * the adapters would get null lists.
     */
    public final void initData2() {
        roomImages = new ArrayList<>();
        typeImages = new ArrayList<>();
        outRoomImages = new ArrayList<>();
        draftNames = new ArrayList<>();
        pendingNames = new ArrayList<>();
        attachNames = new ArrayList<>();
        preferences = getSharedPreferences("upload_prompt", Context.MODE_PRIVATE);
          uploadedImages = new ArrayList<>();
        submitParams = new HashMap<>();
        videoEntities = new ArrayList<>();
    }

    @Override
    public void showCommunityData(CommunityData data) {
        communityData = data;
        // The toast only warns; the fields below are still shown and filled.
        if (TextUtils.isEmpty(data.getBorough_address()) && TextUtils.isEmpty(data.getBorough_name())
                && TextUtils.isEmpty(data.getCityarea_name())) {
            showToast("该小区暂无数据");
        }
        // An empty name leaves any text already in the view.
        if (!TextUtils.isEmpty(data.getBorough_name())) {
            mInputHousingResourcesRoomBuildingNameText.setText(data.getBorough_name());
        }
        mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);
        // The area reads "district-subdistrict", for example "A" and "B" give "A-B". With no
        // district it becomes "-B", and with neither only the hint "-" is set.
        if (!TextUtils.isEmpty(data.getCityarea_name())) {
            mInputHousingResourcesRoomBuildingAreaText.setText(data.getCityarea_name());
            CharSequence cityarea2Name = data.getCityarea2_name();
            if (!TextUtils.isEmpty(cityarea2Name)) {
                String s = mInputHousingResourcesRoomBuildingAreaText.getText().toString().trim();
                mInputHousingResourcesRoomBuildingAreaText.setText(s + "-" + cityarea2Name);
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

    public final void setupOutdoorPictures() {
        outRoomAdapter = new ShopVerifyRvAdapter(outRoomImages, true, false);
        // Three columns. Nested scrolling is off so the grid moves with the page instead of
        // scrolling on its own.
        shopOutdoorGv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        shopOutdoorGv.setAdapter(outRoomAdapter);
        shopOutdoorGv.setNestedScrollingEnabled(false);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(outRoomAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(shopOutdoorGv);
        outRoomAdapter.setListener((status, info, position) -> handleOutRoomImage(status, info, position));
    }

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

    public final void setupVerifyPictures() {
        // Fresh lists on every call, so pictures picked for an earlier verify file are dropped.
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
        // Requires currentVerifyFile to be set, as showVerifyFiles does just before calling this.
        // Pictures already saved come back as URLs and are marked with status 1 and isNetwork 2,
        // with the URL copied into every path field.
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

    public final void chooseVideo() {
        PermissionUtils.requestPermissions(this,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                new PermissionResultListener() {
                    @Override
                    public void onGranted(List<String> permissions) {
                        // Album allows multiple choice but selectCount(1) caps it at one, so only
                        // result.get(0) is read.
                        Album.video(InputHousingResourcesActivity.this)
                                .multipleChoice()
                                .checkedList(new ArrayList<>())
                                .camera(true)
                                .columnCount(3)
                                .selectCount(1)
                                .onResult(new Action<ArrayList<AlbumFile>>() {
                                    @Override
                                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                                        // Duration is in milliseconds and is cut down by integer
                                        // division, so a 29.9 s clip counts as 29 and is rejected.
                                        if (result.get(0).getDuration() / 1000 < 30) {
                                            showToast("视频时长不能小于30秒");
                                        } else if (result.get(0).getSize() / 1024 / 1024 > 300) {
                                            showToast("视频大小不能大于300M");
                                        } else {
                                            // pageType 2 reports the rent page, any other value
                                            // the second-hand page.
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
     * True as soon as any field has non-blank text or any of the listed image lists is non-empty.
     * On the rent page (pageType 2) the rent room and pay mode fields are checked in place of the
     * layout text.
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
            type = mTvRentRoom.getText().toString().trim();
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
          // Only these three image lists count. Outdoor and verify pictures and videos are not
          // checked here.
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
}
