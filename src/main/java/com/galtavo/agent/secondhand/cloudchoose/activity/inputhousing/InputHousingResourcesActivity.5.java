package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.entity.EditHouseVideoEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.zhuge.common.ui.widegt.InputView;
import com.galtavo.agent.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @desc : 房源录入界面
 * </pre>
 */

@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {
    /**
     * 2 is the rent page, going by the rent wording in the toasts. Any other value uses the sale
     * wording and keys.
     */
    @Autowired(name = "pageType")
    public int pageType;

    @Autowired(name = "isReleased")
    public int isReleased;

    @BindView(R.id.input_housing_resources_agent_num_editText)
    public EditText inputHousingResourcesAgentNumEditText;

    public Map<String, String> submitParams;
    public LinearLayout dynamicContainer;

    /**
     * Each list is read by position when building the submit keys.
     */
    public List<SelectorData> roomSelectors, floorSelectors, builtYearSelectors;

    @BindView(R.id.input_housing_resources_room_building_measure_hint)
    public LinearLayout mInputHousingResourcesRoomBuildingMeasureHint;
    @BindView(R.id.input_housing_resources_room_building_price_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingPriceLl;
    @BindView(R.id.input_housing_resources_room_building_name_text)
    public TextView mInputHousingResourcesRoomBuildingNameText;
    @BindView(R.id.input_housing_resources_room_building_architecturalAge_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingArchitecturalAgeLl;

    @BindView(R.id.input_housing_resources_room_building_layout_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingLayoutLl;
    @BindView(R.id.input_housing_resources_room_building_architectural_category_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingArchitecturalCategoryLl;
    @BindView(R.id.input_housing_resources_room_building_price_hint)
    public LinearLayout mInputHousingResourcesRoomBuildingPriceHint;
    @BindView(R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(R.id.input_housing_resources_room_building_renovation_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingRenovationLl;
    @BindView(R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(R.id.input_housing_resources_room_building_orientation_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingOrientationLl;


    @BindView(R.id.input_housing_resources_room_building_district_matching_content)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingContent;
    @BindView(R.id.input_housing_resources_room_building_measure_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingMeasureLl;
    @BindView(R.id.input_housing_resources_room_building_floor_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingFloorLl;

    @BindView(R.id.input_housing_resources_room_building_proprietor_content)
    public TextView mInputHousingResourcesRoomBuildingProprietorContent;
    @BindView(R.id.input_housing_resources_room_building_address_text)
    public TextView mInputHousingResourcesRoomBuildingAddressText;
    @BindView(R.id.input_housing_resources_room_building_architecturalAge_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAgeText;
    @BindView(R.id.input_housing_resources_room_building_floor_text)
    public TextView mInputHousingResourcesRoomBuildingFloorText;

    @BindView(R.id.input_housing_resources_room_building_layout_text)
    public TextView mInputHousingResourcesRoomBuildingLayoutText;
    @BindView(R.id.input_housing_resources_room_building_architectural_category_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalCategoryText;



    @BindView(R.id.input_housing_resources_room_building_orientation_text)
    public TextView mInputHousingResourcesRoomBuildingOrientationText;


    // submitType 为 1 时跳过大部分必填项校验
    public void submitHouseInfo(int submitType) {
        // Parameters are rebuilt on every call, so keys from an earlier attempt are not carried
        // over. Even when submitType is 1, these still stop the submit: an empty building name or
        // address, a dynamic entry without data, canLeave false, and a VR link over 1000
        // characters.
        submitParams.clear();
        String mName = mInputHousingResourcesRoomBuildingNameText.getText().toString().trim();

        // Any isReleased other than 1 is sent as is_shop "2".
        if (isReleased == 1) {
            submitParams.put("is_shop", "1");
        } else {
            submitParams.put("is_shop", "2");
        }

        // communityData is read only after a building name is shown, and this check applies to
        // both submit types.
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
            // With submitType 1 an empty price is skipped, and house_price is not sent at all.
            if (submitType != 1) {
                mInputHousingResourcesRoomBuildingPriceEditText.setHintTextColor(Color.parseColor("#FF4100"));
                // The -30 leaves a small margin above the field after scrolling. The other
                // scrollTo calls use the same offset.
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
                // The key is found by matching the shown text against each option's value. If
                // nothing matches, pay_type is left out. If several match, the last one wins.
                for (CanUseParamBean.DataBean.HouseTowardBean paymodeBean : canUseData.getPay_type()) {
                    if (mPaymode.equals(paymodeBean.getValue())) {
                        submitParams.put("pay_type", "" + paymodeBean.getKey());
                    }
                }

            }
            // Shared-rent requirements are asked for only when houseType2 is "2".
            if (houseType2.equals("2")) {
                String mDemand = mTvDemandHint.getText().toString().trim();
                if (TextUtils.isEmpty(mDemand)) {
                    if (submitType != 1) {
                        showToast("请选择合租要求");
                        mTvDemandHint.setHintTextColor(Color.parseColor("#FF4100"));
                        mScrollView.scrollTo(0, mLlDemand.getTop() - 30);
                        return;
                    }

                } else {
                    // rent_claim follows the same text-to-key matching as pay_type.
                    for (CanUseParamBean.DataBean.HouseTowardBean demandBean : canUseData.getRent_claim()) {
                        if (mDemand.equals(demandBean.getValue())) {
                            submitParams.put("rent_claim", "" + demandBean.getKey());
                        }
                    }
                }
            }
            // rent_type is sent only on the rent page.
            submitParams.put("rent_type", currentRentCode);
        }
        // The rent page reads the room count from its own hint view instead of the layout text.
        String mRoomText = pageType == 2 ? mTvRentRoomHint.getText().toString().trim() : mInputHousingResourcesRoomBuildingLayoutText.getText().toString().trim();

        // The room selectors are positional: index 0 is rooms, 1 halls, 2 kitchens and 3 toilets.
        // A shorter list leaves the later keys out. Text with null selectors counts as unselected.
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
        if (!TextUtils.isEmpty(mFloorText) && floorSelectors != null) {
            // Index 0 is the floor and index 1 is the top floor.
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
            // The sent key comes from houseTowardBean, not from the shown text. The text only
            // decides whether the field counts as filled. The same holds for categoryBean and
            // fitmentBean below.
            submitParams.put("house_toward", String.valueOf(houseTowardBean.getKey()));
        }
        String ageEdit = mInputHousingResourcesRoomBuildingArchitecturalAgeText.getText().toString().trim();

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
            // One input feeds house_point on the rent page and selling_point otherwise.
            if (pageType == 2) {
                submitParams.put("house_point", mPoint);
            } else {
                submitParams.put("selling_point", mPoint);
            }
        }
        String mProprietor = mInputHousingResourcesRoomBuildingProprietorContent.getText().toString().trim();
        String mDistrict = mInputHousingResourcesRoomBuildingDistrictMatchingContent.getText().toString().trim();

        // The same two inputs go to different keys by page type. On rent (pageType 2), proprietor
        // goes to house_support and district to house_travel. Otherwise, proprietor goes to
        // owner_attitude and district to house_support. Empty inputs are still sent as "".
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
            // With attorneyMinCount 2 and one uploaded image, a full submit stops at the toast,
            // while a draft goes on without attorney_img.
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
            // dynamicViews and verifyFiles are read at the same index, so both lists must be in
            // the same order, and verifyFiles must be at least as long as dynamicViews. The field
            // type is taken from verifyFiles for types 2, 3 and 4, and from the view's own "data"
            // entry for type 1 and plain text.
            for (int i = 0; i < dynamicViews.size(); i++) {
                Map<String, Object> viewHashMap = dynamicViews.get(i);
                InputHouseVerifyFiles item = verifyFiles.get(i);
                InputHouseVerifyFiles inputHouseData = (InputHouseVerifyFiles) viewHashMap.get("data");
                // A view entry without "data" ends the whole submit with no message, even when
                // submitType is 1.
                if (inputHouseData == null) {
                    return;
                } else {
                    // "0" marks a field as required, and a key missing from checkItemsMust also
                    // counts as required. So a field is optional only when checkItemsMust maps its
                    // key to some other value.
                    String checkItemMustTxt = "0";
                    if (checkItemsMust.containsKey(item.getKey())) {
                        checkItemMustTxt = checkItemsMust.get(item.getKey());
                    }
                    String value = "";
                    // Type "1" is the cover image, "2" the extra photos as a JSON list, "3" and
                    // "4" the item's stored value, and a null type is a plain text InputView.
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
                    // This check runs only on a full submit. The method returns for every empty
                    // required field, even for types that show no toast here.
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
                                // The container's top is added because inputView.getTop() is
                                // measured inside dynamicContainer, not inside the scroll view.
                                mScrollView.scrollTo(0, dynamicContainer.getTop() + inputView.getTop() + -30);
                            }
                        }
                        return;
                    }
                    // Type "2" is skipped here because its JSON list was already put when value
                    // was built. With no extra photos, no key is sent for that field.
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
        String docCardTxt = inputHousingResourcesAgentNumEditText.getText().toString();
        if (!TextUtils.isEmpty(docCardTxt)) {
            submitParams.put("source_house_id", docCardTxt);
        }
        if (!TextUtils.isEmpty(labelAdapter.getSelectedTags())) {
            submitParams.put("tag", labelAdapter.getSelectedTags());

        }
        // Both submit types stop here while canLeave is false, after every field before it has
        // been put.
        if (!canLeave) {
            new CommonDialog(this, R.style.MyDialog)
                    .setTitleVisible(false)
                    .setCancelVisible(false)
                    .setContent("您的审核未通过的视频，请删除后在提交")
                    .setGravity(0)
                    .setPositiveButton("我知道了")
                    .show();
            return;
        }
        if (videoEntities.size()!= 0){
            Map<String, Object> map = new HashMap<>();

            for (EditHouseVideoEntity entity : videoEntities) {
                AlbumFile videoBean = entity.getAlbumFile();
            // An empty thumbnail path is sent as "" and not left out.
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
            String json = "[" + gs.toJson(map)  + "]";
            submitParams.put("house_video", json);
        }
        String editVr = etVrAddress.getText().toString().trim();
        Map<String, String> vrMap = new HashMap<>();
        // The 1000-character limit applies to both submit types.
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
        if (submitType != 1) {
            // Exactly one entry means only one of URL and picture is present. A full submit needs
            // both or neither, while a draft sends whichever one is there.
            if (vrMap.size() == 1) {
                showToast("请填写完整的VR信息");

                return;
            }
        }
        if (vrMap.size() > 0){
            Gson gson = new Gson();
            submitParams.put("house_vr", gson.toJson(vrMap));
        }



        // This is reached only when every check above has passed, and it gets the same submitType.
        submitRoomImages(submitType);
    }


    public CanUseParamBean.DataBean.HouseTowardBean houseTowardBean;



    public CanUseParamBean.DataBean.HouseTowardBean categoryBean;

    public List<InputHouseVerifyFiles> verifyFiles;

    public ImageUpLoadInfo coverImage;
    public ImageUpLoadInfo vrImage;
    /**
     * This must not be null when a type "2" dynamic field exists, because its size is read.
     */
    public ArrayList<ImageUpLoadInfo> extraPhotos;
    public List<Map<String,Object>> dynamicViews;

    public ArrayList<ImageUpLoadInfo> uploadedImages;
    /**
     * The smallest number of attorney images a full submit accepts.
     */
    public int attorneyMinCount;

    public ArrayList<EditHouseVideoEntity> videoEntities;


    @BindView(R.id.et_vr_address)
    public EditText etVrAddress;
}
