package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.commonality.activity.AddRemarkActivity;
import com.zhuge.common.entity.EditHouseVideoEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.FocusUtil;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.widget.PopWindowSelector;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import guard.HouseAddGuard;
import router.Router;

/**
 * Form for entering a new listing or editing an existing one, for rentals (pageType 2) or
 * second-hand homes. The route extras decide which mode applies.
 */
@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {
    @BindView(R.id.shop_text1_context_hint)
    public LinearLayout mShopText1ContextHint;
    @BindView(R.id.shop_text1_context_deleter)
    public ImageView mShopText1ContextDeleter;
    @BindView(R.id.parent_view)
    public LinearLayout parentView;
    @BindView(R.id.input_housing_resources_room_building_title_content)
    public TextView mInputHousingResourcesRoomBuildingTitleContent;
    @BindView(R.id.input_housing_resources_room_building_address_text)
    public TextView mInputHousingResourcesRoomBuildingAddressText;
    @BindView(R.id.input_housing_resources_room_building_district_matching_content)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingContent;
    @BindView(R.id.input_housing_resources_room_building_floor_text)
    public TextView mInputHousingResourcesRoomBuildingFloorText;
    @BindView(R.id.input_housing_resources_room_building_layout_text)
    public TextView mInputHousingResourcesRoomBuildingLayoutText;
    @BindView(R.id.input_housing_resources_room_building_architectural_category_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalCategoryText;
    @BindView(R.id.input_housing_resources_room_building_renovation_text)
    public TextView mInputHousingResourcesRoomBuildingRenovationText;
    @BindView(R.id.input_housing_resources_room_building_orientation_text)
    public TextView mInputHousingResourcesRoomBuildingOrientationText;
    @BindView(R.id.input_housing_resources_room_building_selling_content)
    public TextView mInputHousingResourcesRoomBuildingSellingContent;
    @BindView(R.id.input_housing_resources_room_building_proprietor_content)
    public TextView mInputHousingResourcesRoomBuildingProprietorContent;
    @BindView(R.id.input_housing_resources_room_building_service_introduction_content)
    public TextView mInputHousingResourcesRoomBuildingServiceIntroductionContent;
    @BindView(R.id.input_housing_resources_agent_num_editText)
    public EditText inputHousingResourcesAgentNumEditText;
    @BindView(R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(R.id.input_housing_resources_room_building_architecturalAge_text)
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAgeText;
    @BindView(R.id.tv_video_cause)
    public TextView tvVideoCause;
    @BindView(R.id.tv_video_status)
    public TextView tvVideoStatus;
    @BindView(R.id.iv_video_player)
    public ImageView ivVideoPlayer;
    @BindView(R.id.iv_video_upload)
    public ImageView ivVideoUpload;
    @BindView(R.id.iv_video_detele)
    public ImageView ivVideoDetele;
    @BindView(R.id.tv_rent_room_hint)
    public TextView mTvRentRoomHint;
    @BindView(R.id.tv_demand_hint)
    public TextView mTvDemandHint;
    @BindView(R.id.tv_paymode_hint)
    public TextView mTvPaymodeHint;
    /**
     * Set to the current time when the page is saved, cancelled or submitted.
     */
    public Date endDate;
    public String defaultPicType = "1";

    public int attorneyMinCount;
    public String currentRentCode = "1";
    public CanUseParamBean.DataBean canUseData;
    /**
     * Injected from the route extras. A value of 1 means edit mode, which the statistics name
     * "编辑房源页"; any other value means new entry.
     */
    @Autowired(name = "type")
    public int inputType;
    @Autowired(name = "pageType")
    public int pageType;
    @Autowired(name = "count")
    public int maxCount;
    @Autowired(name = "payMaxCount")
    public int payMaxCount;
    /**
     * 1 when the listing being edited has already been released, 0 otherwise. It decides the
     * submit mode and the event name on release.
     */
    @Autowired(name = "isReleased")
    public int isReleased;
    /**
     * Handed to HouseAddGuard along with the count limits when a new entry is released.
     */
    @Autowired(name = "releaseCount")
    public int releaseCount;

    public List<SelectorData> roomSelectors;
    public List<SelectorData> builtYearSelectors;
    public List<SelectorData> floorSelectors;
    public ImageUpLoadInfo vrImage;
    public String buildingName, contactPhone, buildingAddress;
    public byte[] imageBytes;
    public ArrayList<EditHouseVideoEntity> videoEntities;
    public ArrayList<ImageUpLoadInfo> uploadedImages;
    public String extraInfo;

    /**
     * Single handler for every tappable row and button on the form. Each case either opens an
     * editor or picker, or submits and records a statistics event.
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

        // Any click first takes focus away from the price and measure fields, so neither field is
        // still focused while the action runs. The null checks cover views that are not bound.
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
                // In edit mode (inputType 1) the building cannot be changed, so this click is
                // ignored.
                if (1 == inputType) {
                    return;
                }
                // The search screen is opened with from 6 and the current page type. Its result
                // returns under request code 6.
                Router.instance().build("/app/search")
                        .withInt("from",6)
                        .withInt("houseType",pageType)
                        .navigation(this,6);
                break;
            case R.id.input_housing_resources_room_building_address_ll:
                // All remark editors share request code 5; only the last argument tells the fields
                // apart (8 address, 5 district, 2 title, 4 proprietor, 3 selling, 7 service). The
                // number before the current text is the maximum length.
                AddRemarkActivity.startActivityForResult(this, 5, "请编辑楼盘地址", "保存",
                        "请填写楼盘地址～", 100, mInputHousingResourcesRoomBuildingAddressText.getText().toString().trim(),
                        8);
                break;
            case R.id.input_housing_resources_room_building_district_matching_ll:
                // pageType 2 is the rental page, as the statistics below record "租房" for it. Every
                // other value uses the second-hand wording.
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
                // The building category picker (type 5) starts on the text currently shown. Only
                // its list callback carries a result.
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
                                // One listener may be called for several picker types, so answers
                                // from any type other than the floor picker (2) are ignored.
                                if (pickerType != 2) {
                                    return;
                                }
                                if (selectorData == null || selectorData.isEmpty()) return;
                                setOrientationOptions(InputHousingResourcesActivity.this, selectorData);
                                // The floor picker returns two columns, read as numbers: the first
                                // is the floor the unit is on, the second is the building's total
                                // floors. Both requests must parse as integers, and the list needs
                                // at least two entries.
                                int row = Integer.valueOf(selectorData.get(0).getRequest());
                                int floor = Integer.valueOf(selectorData.get(1).getRequest());
                                // The floor must not be above the total. For example, 3 and 18
                                // show "3楼/18层". Otherwise the text is cleared along with the
                                // stored selection, so an impossible pair is never kept.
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
                final PopWindowSelector selector = new PopWindowSelector(InputHousingResourcesActivity.this, parentView,
                        new PopWindowSelector.OkOnClickListener() {
                            @Override
                            public void setOkClickListener(List<SelectorData> selectorData, int pickerType) {
                                // Only answers from the layout picker (type 1) are accepted. The
                                // text is the chosen columns' contents joined in order, with no
                                // separator.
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
                                // Only answers from the build-year picker (type 6) are accepted,
                                // and only the first column is used.
                                if (pickerType != 6) {
                                    return;
                                }
                                if (selectorData == null || selectorData.isEmpty()) return;
                                setPriceOptions(InputHousingResourcesActivity.this, selectorData);

                                SelectorData data = selectorData.get(0);
                                // Shows the chosen content without its last character. For
                                // example, a five-character label is shown as its first four
                                // characters. The content must therefore be at least one character
                                // long.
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
                // The orientation picker (type 3) stores its choice through setTowardSelected and
                // starts on the text currently shown.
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
            // The template screen gets the page type, and its result comes back under request code
            // 10.
            case R.id.house_template_select_ll:
                Router.instance().build("/app/house_template_select")
                        .withInt("pageType",pageType)
                        .navigation(this,10);
                break;
            // Dismissing the hint hides both the hint and its delete button.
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
                // Images already uploaded are passed in the bundle so the upload screen starts
                // with them. The result comes back under request code 1 either way.
                if (uploadedImages != null && !uploadedImages.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", uploadedImages);
                    Router.instance().build("/app/upload_image")
                            .withInt("max", Integer.valueOf(canUseData.getHouse_attorney().get(1).getMax()))
                            .withInt("min", attorneyMinCount)
                            .withInt("type", inputType)
                            .withBundle("bundle", bundle)
                            .navigation(this, 1);
                } else {
                    Router.instance().build("/app/upload_image")
                            .withInt("max", Integer.valueOf(canUseData.getHouse_attorney().get(1).getMax()))
                            .withInt("min", attorneyMinCount)
                            .withInt("type", inputType)
                            .navigation(this, 1);
                }
                break;
            case R.id.input_housing_resources_room_building_selling_ll:
                if (pageType == 2) {
                    // The highlight text must have at least 20 characters. The editor shows the
                    // reminder when the limit is not met.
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
                // videoEntities must not be null here. With no video yet, a new one is chosen.
                // Otherwise the first entry's file opens the upload screen in update mode under
                // request code 9.
                if (videoEntities.size() == 0) {
                    chooseVideo();
                } else {
                    Router.instance().build("/app/upload_video").withParcelable("AlbumFile", videoEntities.get(0).getAlbumFile())
                            .withBoolean("isUpdate",true).navigation(this,9);
                }
                break;
            case R.id.iv_video_detele:
                new CommonDialog(this, R.style.MyDialog)
                        .setTitleVisible(false)
                        .setContent("删除的视频无法恢复，请确认是否删除?")
                        .setGravity(0)
                        .setPositiveButton("确定")
                        .setPositiveListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirming the dialog clears the stored videos and allows
                                // leaving the page. It then hides the player, status, delete and
                                // cause views, and puts back the empty upload image.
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
                pickImages(11, 1, 11, new ArrayList<>());
                break;
            case R.id.iv_vr_detele:
                // The field is cleared first, so the refresh that follows finds no VR image.
                vrImage = null;
                refreshVrImage();
                break;
            case R.id.layout_quick_input:
                App.getApp().setIsHouseStatus("3");
                Router.instance()
                        .build("/app/cloud_select_house")
                        .withInt("payMaxCount",payMaxCount)
                        .navigation();
                break;
            case R.id.release_preservation:
                // endDate marks the moment the draft was saved or the page was cancelled.
                endDate = TimeUtils.getNowTimeDate();
                // In edit mode this button cancels: it logs the event and closes the page without
                // submitting. In entry mode it saves a draft through submitHouseInfo(1).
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
                    // The guard runs before endDate is stamped and before any statistics are sent.
                    // A failed check therefore leaves no trace of a submit attempt.
                    if (!HouseAddGuard.checkReleaseInfo(this, releaseCount, payMaxCount, maxCount, buildingName, imageBytes, buildingAddress, contactPhone)) {
                        return;
                    }
                }
                // endDate is stamped only after the release checks have passed.
                endDate = TimeUtils.getNowTimeDate();
                // Editing a listing that has not been released yet submits with mode 1, the same
                // mode the draft save uses. Every other case, including editing an already
                // released listing, submits with mode 2.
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
                    // The event name follows isReleased. A released listing is logged as an edit
                    // submission, an unreleased one as a new release.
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
            // The rental room picker shares roomSelectors and setDecorationOptions with the layout
            // picker. A choice made in either one therefore writes the same stored selection.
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
            // The shared-rent requirement picker (type 9) stores its choice through
            // setTowardThird, the same call the renovation picker uses.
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
            // The payment mode picker (type 8) also stores its choice through setTowardThird.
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
}
