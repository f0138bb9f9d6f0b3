package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.event.ChooseHouseEvent;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for entering a listing: it checks price and area, and tracks image uploads in several
 * groups.
 */
@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {


    @Autowired(name = "pageType")
    public int pageType;
    @BindView(R.id.input_housing_resources_room_building_area_view)
    public View mInputHousingResourcesRoomBuildingAreaView;
    @BindView(R.id.input_housing_resources_room_building_area_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingAreaLl;
    @BindView(R.id.input_housing_resources_room_building_address_view)
    public View mInputHousingResourcesRoomBuildingAddressView;
    @BindView(R.id.input_housing_resources_room_building_address_ll)
    public LinearLayout mInputHousingResourcesRoomBuildingAddressLl;
    @BindView(R.id.input_housing_resources_room_building_price_editText)
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(R.id.input_housing_resources_room_building_measure_editText)
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(R.id.shop_text1_context_hint)
    public LinearLayout mShopText1ContextHint;
    @BindView(R.id.shop_text1_context_deleter)
    public ImageView mShopText1ContextDeleter;

    @Autowired(name = "boroughId")
    public String boroughId;
    @Autowired(name = "boroughName")
    public String boroughName;

    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ArrayList<ImageUpLoadInfo> outRoomImages;

    public ImageUpLoadInfo coverImage;
    public ImageUpLoadInfo vrImage;
    public ArrayList<ImageUpLoadInfo> extraPhotos;

    public ShopVerifyRvAdapter typeAdapter;
    public ShopVerifyRvAdapter roomAdapter;
    public ShopVerifyRvAdapter outRoomAdapter;
    public ShopVerifyRvAdapter extraPhotoAdapter;

    public int outRoomUploadCount;
    public int roomUploadCount;
    public int typeUploadCount;
    public int extraPhotoUploadCount;

    public String selectedType = "2";
    public boolean firstUploadPending = true;
    public SharedPreferences preferences;


    public final void submitRoomInfo() {
        String price = mInputHousingResourcesRoomBuildingPriceEditText.getText().toString();
        String measure = mInputHousingResourcesRoomBuildingMeasureEditText.getText().toString();
        // If the estate id, estate name, price or area is empty, this returns without a message or
        // a request.
        if (TextUtils.isEmpty(boroughId) || TextUtils.isEmpty(boroughName) || TextUtils.isEmpty(price) || TextUtils.isEmpty(measure))
            return;
        Log.d("yuZhou", price + "===" + measure);
        // The last argument is 2 only when pageType is 2. Every other page type sends 1.
        mPresenter.checkPriceArea(boroughId, price, measure, pageType == 2 ? 2 : 1);
    }


    @Override
    public void showAreaAndAddressViews() {
        mInputHousingResourcesRoomBuildingAreaLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAreaView.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressLl.setVisibility(View.VISIBLE);
        mInputHousingResourcesRoomBuildingAddressView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onUploadSuccess(UploadImageEntity.DataBean dataBean, int type, File file) {
        showToast("上传成功");
        if (type == 1) {
            for (int i = 0; i < typeImages.size(); i++) {
                // Images are matched by local file path, so every entry with the same path is
                // marked uploaded and counted once each.
                if (TextUtils.equals(file.getPath(), typeImages.get(i).getUrl())) {
                    typeImages.get(i).setStatus(1);
                    typeImages.get(i).setUpLoadUrl((dataBean.getCard_url()));
                    // This refreshes row i and every row after it, not only row i.
                    typeAdapter.notifyItemRangeChanged(i, typeImages.size());
                    typeUploadCount++;
                }
            }
        } else if (type == 2) {
            // The upload hint is shown only until the first room image has ever been uploaded
            if (firstUploadPending) {
                firstUploadPending = false;
                // The flag is read here, before the write below sets it, so only a device that has
                // never finished a room upload shows the hint. Swapping the two steps would always
                // hide it.
                if (preferences.getBoolean("upload_hint", false)) {
                    mShopText1ContextHint.setVisibility(View.GONE);
                    mShopText1ContextDeleter.setVisibility(View.GONE);
                } else {
                    mShopText1ContextHint.setVisibility(View.VISIBLE);
                    mShopText1ContextDeleter.setVisibility(View.VISIBLE);
                }
            }
            // This write runs on every room upload, not just the first. commit() blocks until the
            // flag is saved.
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
            // If the cover was cleared while its upload was running, the result is dropped.
            if (coverImage == null) return;
            coverImage.setStatus(1);
            coverImage.setUpLoadUrl((dataBean.getCard_url()));
            refreshCoverImage();
        } else if (type == 11) {
            // If the VR image was cleared while its upload was running, the result is dropped.
            if (vrImage == null) return;
            vrImage.setStatus(1);
            vrImage.setUpLoadUrl((dataBean.getCard_url()));
            refreshVrImage();
        } else if (type == 12) {
            for (int i = 0; i < extraPhotos.size(); i++) {
                if (TextUtils.equals(file.getPath(), extraPhotos.get(i).getUrl())) {
                    extraPhotos.get(i).setStatus(1);
                    extraPhotos.get(i).setUpLoadUrl((dataBean.getCard_url()));
                    extraPhotoAdapter.notifyItemRangeChanged(i, extraPhotos.size());
                    extraPhotoUploadCount++;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseHouse(ChooseHouseEvent event) {
        String houseId = event.getHouseId();
        String fromType = event.getFromType();
        mPresenter.loadHouseRoomData(houseId, fromType);
        // The lists are cleared after the load is requested. Upload counters are left as they are.
        roomImages.clear();
        typeImages.clear();
        outRoomImages.clear();
        // extraPhotos may be null here, while the other three lists must already exist.
        if (extraPhotos != null) {
            extraPhotos.clear();
        }
    }
}
