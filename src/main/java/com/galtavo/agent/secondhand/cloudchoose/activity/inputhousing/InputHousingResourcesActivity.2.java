package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.GsonUtil;
import com.zhuge.common.tools.utils.StringUtils;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.zhuge.common.ui.widegt.InputView;
import com.zhuge.common.ui.widegt.SimpleItemTouchHelperCallback;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import com.galtavo.agent.widget.FullyGridLayoutManager;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import verify.HouseAddGuard;

import util.DensityUtils;

@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter>
        implements BusinessBuildingInfoView, ImageLayoutClickListener {
    @Autowired(name = "type")
    public int inputType;
    @Autowired(name = "boroughId")
    public String boroughId;
    @Autowired(name = "id")
    public String houseId;
    @Autowired(name = "pageType")
    public int pageType;
    @Autowired(name = "boroughName")
    public String boroughName;
    @Autowired(name = "payMaxCount")
    public int payMaxCount;
    @Autowired(name = "fromPage")
    public String fromPage;
    @Autowired(name = "releaseCount")
    public int releaseCount;
    @Autowired(name = "count")
    public int maxCount;
    @Autowired(name = "isReleased")
    public int isReleased;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_architecturalAge_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAgeText;
    @BindView(com.galtavo.agent.R.id.shop_verify_gv)
    public RecyclerView mShopVerifyGv;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_measure_hint)
    public LinearLayout mInputHousingResourcesRoomBuildingMeasureHint;
    @BindView(com.galtavo.agent.R.id.input_housing_resources_room_building_price_hint)
    public LinearLayout mInputHousingResourcesRoomBuildingPriceHint;
    @BindView(com.galtavo.agent.R.id.ll_demand)
    public LinearLayout mLlDemand;
    @BindView(com.galtavo.agent.R.id.tv_demand_hint)
    public TextView mTvDemandHint;
    @BindView(com.galtavo.agent.R.id.view_demand)
    public View mViewDemand;
    @BindView(com.galtavo.agent.R.id.rv_label)
    public RecyclerView rvSelectLabel;
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> outRoomImages;
    public ArrayList<AlbumFile> pendingAlbumFiles;
    public ArrayList<AlbumFile> albumFiles;
    public ArrayList<AlbumFile> extraAlbumFiles;
    public ArrayList<ImageUpLoadInfo> extraPhotos;
    public InputResourceSelectLabelAdaoter labelAdapter;
    public ShopVerifyRvAdapter roomAdapter;
    public ShopVerifyRvAdapter typeAdapter;
    public ShopVerifyRvAdapter outRoomAdapter;
    public ShopVerifyRvAdapter pictureAdapterM;
    public String defaultPicType = "1";
    public int maxInputLength = 10;
    public int maxOutRoomCount = 20;
    public List<SelectorData> builtYearSelectors;
    public int minRoomCount;
    public int minTypeCount;
    public int minOutRoomCount;
    public String houseType = "2";
    public String houseType2 = "1";
    public String currentRentCode = "1";
    public int lastGIndex;
    public int lastMIndex;
    public List<Map<String, Object>> dynamicViews;
    public List<InputHouseVerifyFiles> verifyFiles;
    public InputHouseVerifyFiles currentVerifyFile;
    public int lastIIndex;
    public Map<String, String> checkItemsMust = new HashMap<>();
    public Map<String, String> submitParams;
    public Date endDate;
    public String buildingName;
    public String buildingAddress;
    public byte[] imageBytes;
    public String contactPhone;
    public String extraInfo;
    /**
     * Action type 2 removes an image and any other value opens the picker or a preview. A removed
     * image whose status is 1 lowers lastGIndex by one.
     */
    private void handleRoomImage(int position, ImageUpLoadInfo imageInfo, int actionType) {
        if (actionType == 2) {
            if (imageInfo.getStatus() == 1) {
                lastGIndex--;
            }
            // Runs before the null check below, so it is made even when no pending album list is
            // kept.
            mPresenter.uploadImageUrl(imageInfo.getUpLoadUrl());
            if (pendingAlbumFiles == null) {
                return;
            }
            // Drops every pending album file whose path matches the removed image's original path,
            // so the next pick starts without it.
            Iterator<AlbumFile> iterator = pendingAlbumFiles.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), imageInfo.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            // A position at or past the end of the list is the add slot, so this branch picks new
            // images rather than previewing one.
            if (roomImages.isEmpty() || position >= roomImages.size()) {
                int currentMaxCount = maxInputLength;
                if (roomImages.size() >= currentMaxCount) {
                    showToast("室内图最多上传" + maxInputLength + "张");
                } else {
                    // Only when inputType is 1 and isReleased is 0 is the limit reduced. In every
                    // other case the full maxInputLength goes to the picker.
                    if (inputType == 1 && isReleased == 0) {
                        if (pendingAlbumFiles == null) {
                            // With maxInputLength 10, four room images and no pending list, the
                            // picker may add 10 - 4 = 6 images.
                            currentMaxCount = maxInputLength - roomImages.size();
                        }
                        if (pendingAlbumFiles == null || pendingAlbumFiles.size() != roomImages.size()) {
                            if (pendingAlbumFiles != null) {
                                // The pending files are passed to the picker as well, so their
                                // count is added back. For example, four room images and three
                                // pending files give 10 - 4 + 3 = 9.
                                currentMaxCount =
                                        (maxInputLength - roomImages.size()) + pendingAlbumFiles.size();
                            }
                        } else {
                            // When the pending list matches the room images one to one, the whole
                            // limit of 10 is offered.
                            currentMaxCount = maxInputLength;
                        }
                    }
                    pickImages(2, currentMaxCount, 1, pendingAlbumFiles);
                }
            } else if (roomAdapter != null) {
                // Previews the adapter's images, not roomImages, so the position must index the
                // adapter list.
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
     * Works like the room handler but keeps lastIIndex, albumFiles, maxOutRoomCount (20) and
     * picker request 3.
     */
    private void handleOutRoomImage(int position, ImageUpLoadInfo imageInfo, int actionType) {
        if (actionType == 2) {
            if (imageInfo.getStatus() == 1) {
                lastIIndex--;
            }
            if (albumFiles == null) {
                return;
            }
            // Runs only when an album list exists, unlike the room handler, where the call comes
            // before the check.
            mPresenter.uploadImageUrl(imageInfo.getUpLoadUrl());
            Iterator<AlbumFile> iterator = albumFiles.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals(iterator.next().getPath(), imageInfo.getOriginalPath())) {
                    iterator.remove();
                }
            }
        } else {
            if (outRoomImages == null || outRoomImages.isEmpty() || position >= outRoomImages.size()) {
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
                    // With 20 allowed, five outdoor images and five album files of the same count,
                    // the full 20 is offered. Five outdoor images and two album files give 20 - 5
                    // + 2 = 17.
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
     * The limit comes from currentVerifyFile, which must be set before any add action reaches this
     * handler.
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
                    // Request code 12 and album list extraAlbumFiles are kept apart from the room
                    // and outdoor pickers.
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
     * When inputType is 1, the required-field guard is skipped. Otherwise a failed guard stops the
     * submit before endDate is stamped.
     */
    private void onSubmitClick(View view) {
        if (inputType != 1
                && !HouseAddGuard.checkRequired(this, releaseCount, payMaxCount, maxCount,
                buildingName, imageBytes, buildingAddress, contactPhone)) {
            return;
        }
        endDate = TimeUtils.getNowTimeDate();
        // Editing an unreleased house submits with 1, and every other case submits with 2.
        // extraInfo is set before submitting and depends only on pageType.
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
            properties.put("name", "录入房源页_确认无误，发布");
            // A pageType of 2 is recorded as a rent listing, and any other value as second-hand.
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
     * Whole rent hides the demand section, clears its hint and resets currentRentCode to
     * defaultPicType ("1"). Joint rent shows it and copies houseType ("2" unless changed).
     */
    private void onRentTypeChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case com.galtavo.agent.R.id.rb_entire_rent_rent:
                mViewDemand.setVisibility(View.GONE);
                mLlDemand.setVisibility(View.GONE);
                houseType2 = "1";
                mTvDemandHint.setText("");
                currentRentCode = defaultPicType;
                break;
            case com.galtavo.agent.R.id.rb_joint_rent:
                mViewDemand.setVisibility(View.VISIBLE);
                mLlDemand.setVisibility(View.VISIBLE);
                houseType2 = "2";
                currentRentCode = houseType;
                break;
        }
    }
    /**
     * Losing focus submits the room info and gaining focus only restyles the hint. This means
     * every edit of the area is sent once the field is left.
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
     * Returns the key of the first bean whose value matches, or 0 when none does. The list must
     * not be null, and a bean with a null value throws.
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
     * Each stage adds its non-empty list under its key and then moves on. Stage 1 leads to the
     * type images, stage 2 to the outdoor images and stage 3 to the submit. The pageType parameter
     * hides the field of the same name.
     */
    private void collectImagesByType(ArrayList<ImageUpLoadInfo> imageList,
                                     Map<String, List<String>> imageMap,
                                     String key, int pageType, int imageType, View view) {
        List<String> imagePaths = collectImagePaths(imageList);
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
                // house_img is written only when at least one list was added. An all-empty set of
                // images submits without it, and submitParams must already exist here.
                Gson gson = new Gson();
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
     * A null list gives null and an empty list gives an empty list. The server upload URL is
     * collected, not the local path.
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
     * Whether house_id is sent depends on the houseId field, but the value sent is the id
     * argument.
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
     * Type 1 skips the minimum check, so any number of outdoor images, including none, passes.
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
     * Starts the image chain with a fresh map. Type 1 skips the minimum, and a null roomImages
     * list fails the check for any other type.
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
     * Type 1 skips the minimum check for type images as well.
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
    @Override
    public void showBoroughVerify(BoroughVerifyEntity entity) {
        String builtYear = entity.getBorough_completion();
        // Must-items are merged into the existing map, never replacing it, so keys from earlier
        // calls stay.
        Map<String, String> mustItems = GsonUtil.GsonToMaps(entity.getCheck_items_is_must().toString());
        if (mustItems.size() > 0) {
            if (checkItemsMust == null) {
                checkItemsMust = new HashMap<>();
            }
            checkItemsMust.putAll(mustItems);
        }
        if (!TextUtils.isEmpty(builtYear)) {
            // Only the part before the first dash is kept, so "2005-06-01" becomes "2005".
            String year = builtYear.split("-")[0];
            if (builtYearSelectors == null) {
                builtYearSelectors = new ArrayList<>();
            }
            builtYearSelectors.clear();
            String yearText;
            if (StringUtils.isNumber(year)) {
                // A numeric year is normalised through BigDecimal, so "2005.0" becomes "2005". A
                // non-numeric one falls back to "2010" for the selector.
                BigDecimal decimal = new BigDecimal(year);
                yearText = String.valueOf(decimal.intValue());
            } else {
                yearText = "2010";
            }
            // The selector is cleared first, so it always holds exactly one entry with id -1.
            SelectorData data = new SelectorData(-1, yearText, yearText);
            builtYearSelectors.add(data);
            // The text shows the raw year part, not the normalised yearText.
            mInputHousingResourcesRoomBuildingArchitecturalAgeText.setText(year);
        }
        if (verifyFiles != null && verifyFiles.size() > 0) {
            // dynamicViews and verifyFiles are read by the same index, so verifyFiles needs at
            // least as many entries as dynamicViews.
            for (int i = 0; i < dynamicViews.size(); i++) {
                InputView inputView = (InputView) dynamicViews.get(i).get("view");
                InputHouseVerifyFiles verifyFile = verifyFiles.get(i);
                // A key mapped to "1" gets its title without "*" and its alert cleared. Every
                // other key keeps its title with the flag set.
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
    public final void applyCptHouseParams() {
        // This only acts when coming from "setCPTHousePage" with both the borough id and name
        // present. Building info is requested before the borough list.
        if (fromPage != null && fromPage.equals("setCPTHousePage")) {
            if (boroughName == null || boroughId == null) {
                return;
            }
            requestBuildingInfo(boroughId, boroughName);
            requestBoroughList(boroughId, boroughName);
        }
    }
    public final void initTypeImageList() {
        typeAdapter = new ShopVerifyRvAdapter(typeImages, true, false);
        // A 3-column grid with nested scrolling off scrolls with the page instead of on its own.
        mShopVerifyGv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        mShopVerifyGv.setAdapter(typeAdapter);
        mShopVerifyGv.setNestedScrollingEnabled(false);
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(typeAdapter);
        // The touch helper uses the same adapter as the grid, so dragging reorders typeImages
        // through it.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(mShopVerifyGv);
        typeAdapter.setListener((position, imageInfo, actionType) -> {
            onImageAction(position, imageInfo, actionType);
        });
    }
    public final void initLabelList() {
        // Vertical scrolling is off so the label grid grows to full height inside the page.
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
                // During layout changes this can be -1, and -1 % 4 is -1, so such a view still
                // gets right spacing.
                int position = parent.getChildAdapterPosition(view);
                // last column of the 4-column grid gets no right spacing
                if (position % 4 == 3) {
                    outRect.right = 0;
                } else {
                    // For example, position 7 gives 7 % 4 = 3 and no right gap, while position 6
                    // gets 12dp.
                    outRect.right = DensityUtils.dp2px(12.0F);
                }
                // Every row, including the last, gets a 12dp bottom gap.
                outRect.bottom = DensityUtils.dp2px(12.0F);
            }
        });
    }
}
