package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import b2.b_2;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;
import housepublish.TimeSelectListener;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.EditHouseVideoEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.selector.activity.ImagePreviewActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import z1.e_2;

@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {

    public ImageUpLoadInfo coverImage;
    @Autowired(name = "pageType")
    public int pageType;
    @Autowired(name = "id")
    public String houseId;
    public String defaultPicType = "1";
    public String houseType = "2";
    public String currentRentCode = "1";
    @Autowired(name = "type")
    public int inputType;
    public int maxOutRoomCount = 20;
    @Autowired(name = "count")
    public int maxCount;
    @Autowired(name = "releaseCount")
    public int releaseCount;
    @Autowired(name = "cid")
    public String communityId;
    @Autowired(name = "boroughName")
    public String boroughName; //小区名称
    @Autowired(name = "boroughId")
    public String boroughId; //小区id
    public boolean canLeave = true;

    ////////////视频开始
    @Autowired(name = "payMaxCount")
    public int payMaxCount;
    @Autowired(name = "isReleased")
    public int isReleased;
    public ArrayList<EditHouseVideoEntity> videoEntities;
    @BindView(R.id.iv_video_upload)
    public ImageView ivVideoUpload;
    @BindView(R.id.tv_video_status)
    public TextView tvVideoStatus;
    @BindView(R.id.tv_video_cause)
    public TextView tvVideoCause;
    @BindView(R.id.iv_video_player)
    public ImageView ivVideoPlayer;
    @BindView(R.id.iv_video_detele)
    public ImageView ivVideoDetele;
    ////////////视频结束

    public b_2 albumHelper;
    /*** 地址 */
    @BindView(R.id.input_housing_resources_room_building_address_text)
    public TextView mInputHousingResourcesRoomBuildingAddressText;
    /*** 标题 */
    @BindView(R.id.input_housing_resources_room_building_title_content)
    public TextView mInputHousingResourcesRoomBuildingTitleContent;
    /*** 卖点 */
    @BindView(R.id.input_housing_resources_room_building_selling_content)
    public TextView mInputHousingResourcesRoomBuildingSellingContent;
    /*** 房东态度 */
    @BindView(R.id.input_housing_resources_room_building_proprietor_content)
    public TextView mInputHousingResourcesRoomBuildingProprietorContent;
    /*** 房源配套 */
    @BindView(R.id.input_housing_resources_room_building_district_matching_content)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingContent;
    /*** 服务介绍 */
    @BindView(R.id.input_housing_resources_room_building_service_introduction_content)
    public TextView mInputHousingResourcesRoomBuildingServiceIntroductionContent;
    /*** 价格 */
    @BindView(R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    /*** 面积 */
    @BindView(R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    /*** 委托 */
    @BindView(R.id.input_housing_resources_room_building_entrust_card_text)
    public TextView mInputHousingResourcesRoomBuildingEntrustCardText;
    public ArrayList<ImageUpLoadInfo> uploadedImages;

    /**
     * Limits typed numbers: a value starting with "." or equal to zero is cleared, e.g. "0" or
     * "0.00". Once a third digit follows the point, the text reverts to selectText. A value with
     * no point is cut to its first six characters, e.g. "1234567" becomes "123456". Empty or blank
     * input is left untouched.
     */
    public final void limitDecimalInput(CharSequence s, String selectText, EditText textView) {
        String temp = s.toString().trim();

        if (!TextUtils.isEmpty(temp)) {
            if (temp.startsWith(".")) {
                textView.setText("");
                return;
            }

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
                    // This checks for exactly three fractional digits, so it catches the keystroke
                    // that adds the third one; "12.34" stays, while "12.345" is replaced by
                    // selectText.
                    if (!TextUtils.isEmpty(sz[1]) && sz[1].length() == 3) {

                        textView.setText(selectText);
                        try {
                            // The cursor is moved to the end of the restored text; an exception
                            // here is only printed, so the restored text stays even if the
                            // selection fails.
                            textView.setSelection(textView.getText().toString().trim().length());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                if (temp.length() > 6) {
                    String sub = temp.subSequence(0, 6).toString();
                    textView.setText(sub);
                    textView.setSelection(sub.length());
                }
            }
        }
    }

    public final void initInputListeners() {
        // Page type 2 takes whole numbers only for price; every other page type also allows a
        // decimal point.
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
     * Storage read and write permissions are requested first; the listener receives the picker
     * arguments to use once the request completes.
     */
    public final void pickImages(int maxSize, int reqCode, int imageCount, ArrayList<AlbumFile> pickerImages) {
        PermissionUtils.requestPermissions(
                this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new AlbumPermissionListener(
                        InputHousingResourcesActivity.this,
                        pickerImages, reqCode, maxSize, imageCount
                )
        );
    }

    public ArrayList<AlbumFile> albumFiles;
    public Date startDate;

    /**
     * Opens the date picker. minDateText and maxDateText must be plain integer years because they
     * are parsed with Integer.parseInt. city is the preset value, as "yyyy-MM-dd", "yyyy-MM" or a
     * single number. type picks how the dialog is set up, and callback gets the chosen date.
     */
    public final void fillAddressFields(String city, String maxDateText, String minDateText, String type, String
            dialogTitle, TimeSelectListener callback) {
        closeKeyboard();

        Calendar instance = Calendar.getInstance();
        instance.setTime(new Date());

        //开始时间
        int startYear = Integer.parseInt(minDateText);
        int startMonth = instance.get(Calendar.MONTH);
        int startDay = instance.get(Calendar.DATE);

        int selectYear = instance.get(Calendar.YEAR);
        int selectMonth = instance.get(Calendar.MONTH);
        int selectDay = instance.get(Calendar.DATE);

        //结束时间
        instance.add(Calendar.YEAR, 1);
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

                    // Calendar months are 0-based, so "2024-03-05" is set as (2024, 2, 5).
                    selectedCalendar.set(selectYear, calendarMonth - 1, calendarDay);
                } else if (length == 2) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
                    Date parse = format.parse(city);
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MM");


                    selectYear = Integer.parseInt(yearFormat.format(parse));

                    //获取月份，0-11为1-12月
                    int calendarMonth = Integer.parseInt(monthFormat.format(parse));

                    // A year-month preset keeps today's day of month.
                    selectedCalendar.set(selectYear, calendarMonth - 1, selectDay);
                }

            } catch (Exception ignored) {
            }
            // a single value is a year, a month or a day, depending on the type
            if (length != 3 && length != 2) {
                // These parseInt calls sit outside the try, so a one-part city must be an integer.
                // Under "3" it is the year, under "4" a 1-based month, and under any other type
                // the day.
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
        x1.a_2 builder = new x1.a_2(getContext(), new e_2() {
            @Override
            public void a(Date date, View v) {
                if (callback != null) {
                    callback.onTimeSelect(date, v);
                }
            }
        }).d(selectYear > Integer.parseInt(maxDateText) || selectYear < Integer.parseInt(minDateText) ? endDate : selectedCalendar)
                .i(startCalendar, endDate)
                .g(R.layout.dialog_custom_timepicker, new z1.a_2() {
                    @Override
                    public void a(View v) {
                        View tvCancel = v.findViewById(R.id.tv_cancel);
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Confirm calls z() and then f(); cancel calls only f().
                                getUploader(InputHousingResourcesActivity.this).z();
                                getUploader(InputHousingResourcesActivity.this).f();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getUploader(InputHousingResourcesActivity.this).f();
                            }
                        });
                    }
                }).c(18).l(new boolean[]{true, true, true, false, false, false})
                .f("年", "月", "日", "时", "分", "秒").h(1.6f).k(0, 0, 0, 40, 0, -40)
                .b(false)
                .e(0xFFDDDDDD)
                .j(0xFF333333);

        // Type values other than "1" to "5" keep the flags already set in the chain above.
        if ("1".equals(type)) {
            builder = builder.l(new boolean[]{true, true, true, false, false, false});
        } else if ("2".equals(type)) {
            builder = builder.l(new boolean[]{true, true, false, false, false, false});
        } else if ("3".equals(type)) {
            builder = builder.l(new boolean[]{true, false, false, false, false, false}).i(startCalendar, endDate);
        } else if ("4".equals(type)) {
            builder = builder.l(new boolean[]{false, true, false, false, false, false});
            startCalendar.set(2023, 0, 1);
            endDate.set(2023, 11, 31);
            builder = builder.i(startCalendar, endDate);
        } else if ("5".equals(type)) {
            builder = builder.l(new boolean[]{false, false, true, false, false, false});
            startCalendar.set(2023, 1, 1);
            endDate.set(2023, 11, 31);
            builder = builder.i(startCalendar, endDate);
        }
        albumHelper = builder.a();

        TextView tvTitle = (TextView) albumHelper.i(io.rong.imkit.R.id.tv_title);
        // An empty or null dialogTitle falls back to the default prompt.
        tvTitle.setText(!TextUtils.isEmpty(dialogTitle) ? dialogTitle : "请选择日期");
        albumHelper.t();
    }

    @Override
    public void onPreviewImgClick(int position) {
        // Position 0 opens the picker, position 1 previews the cover image, and any other position
        // does nothing.
        if (position == 0) {

            pickImages(
                    4,
                    1,
                    4,
                    null
            );
        } else {
            // With no cover image there is nothing to preview, so the tap is ignored.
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

    @Override
    public void onDeleteIconClick() {
        // Without a cover image nothing changes, so no refresh is done.
        if (coverImage == null) {
            return;
        }
        coverImage = null;
        refreshCoverImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes here tell apart which screen returned, rather than signalling success. Code
        // 99 carries the entrust images and is handled apart from the switch.
        if (resultCode == 99) {
            Bundle imgdata = data.getExtras();
            if (imgdata != null) {
                // A non-empty list shows its count, e.g. three images give "已上传3张". An empty list
                // is cleared and the label blanked. Missing extras leave the current list and
                // label as they are.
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
            // boroughId and boroughName are stored before the three calls below run with the same
            // id and name.
            case 6: {
                String id = data.getStringExtra("other_id");//小区id
                String name = data.getStringExtra("borough_name");
                boroughId = id;
                boroughName = name;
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

            // Only one video is kept, so a new one replaces any earlier entry; videoEntities must
            // already be set up. The new video shows as pending review (待审核), and canLeave is set
            // back to true.
            case 9://上传视频
                String video_img = data.getStringExtra("video_img");
                String video_source_url = data.getStringExtra("video_source_url");
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(video_source_url);
                albumFile.setThumbPath(video_img);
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
                // pageType 1 reads ownerAttitude and houseSupport. Other page types put
                // houseSupport into the landlord-attitude field and houseTravel into the matching
                // field. An empty extra keeps the field's current text.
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
     * initInputListeners reads pageType and the bound EditTexts, so it runs after initView and
     * initData. The presenter is built with pageType before its parameters and the house data are
     * requested.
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
        // The house status is reset to "1" whenever this screen is destroyed, however it was left.
        App.getApp().setIsHouseStatus("1");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back goes through confirmExit instead of the default handling; returning false without
        // calling super keeps the key from closing the screen here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }
}
