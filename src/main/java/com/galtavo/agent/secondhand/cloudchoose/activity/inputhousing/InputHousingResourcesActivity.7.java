package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import publish.BusinessBuildingInfoView;
import publish.HousePublishPresenter;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CanUseParamBean.DataBean.HouseTowardBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean.DataBean.HouseVRBean;
import com.zhuge.common.bean.ResourcesSolnoRelBean.DataBean.HouseVideoBean;
import com.zhuge.common.bean.SelectorData;
import com.zhuge.common.entity.EditHouseVideoEntity;
import com.zhuge.common.model.ImageUpLoadInfo;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.utils.StringUtils;
import com.zhuge.common.ui.listener.ImageLayoutClickListener;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.ShopVerifyRvAdapter;
import java.util.ArrayList;
import java.util.List;

/***
 * 录入房源数据
 */
@Route(path = "/app/input_housing_resources", name = "录入房源")
public class InputHousingResourcesActivity extends BaseMVPActivity<HousePublishPresenter> implements BusinessBuildingInfoView, ImageLayoutClickListener {


    public boolean canLeave=true;//是否可以离开此页面

    @Autowired(name = "pageType")
    public int pageType;//页面类型

    @Autowired(name = "isReleased")
    public int isReleased;//是否已发布

    @Autowired(name = "boroughId")
    public String boroughId;//所在小区id

    @Autowired(name = "boroughName")
    public String boroughName;//所在小区Name

    @BindView(R.id.input_housing_resources_agent_num_editText)
    public EditText inputHousingResourcesAgentNumEditText;//中介id
    @BindView(R.id.iv_video_detele)
    public ImageView ivVideoDetele;//video遮罩
    @BindView(R.id.iv_video_upload)
    public ImageView ivVideoUpload;//video封面
    @BindView(R.id.iv_video_player)
    public ImageView ivVideoPlayer;//videoIcon
    @BindView(R.id.tv_video_status)
    public TextView tvVideoStatus;//video审核状态
    @BindView(R.id.tv_video_cause)
    public TextView tvVideoCause;//video审核未通过原因
    @BindView(R.id.input_housing_resources_room_building_price_editText)//价格
    public EditText mInputHousingResourcesRoomBuildingPriceEditText;
    @BindView(R.id.input_housing_resources_room_building_measure_editText)//面积
    public EditText mInputHousingResourcesRoomBuildingMeasureEditText;
    @BindView(R.id.input_housing_resources_room_building_layout_text)//户型
    public TextView mInputHousingResourcesRoomBuildingLayoutText;//户型
    @BindView(R.id.input_housing_resources_room_building_floor_text)//楼层
    public TextView mInputHousingResourcesRoomBuildingFloorText;
    @BindView(R.id.input_housing_resources_room_building_orientation_text)//朝向
    public TextView mInputHousingResourcesRoomBuildingOrientationText;
    @BindView(R.id.input_housing_resources_room_building_architecturalAge_text)//建筑年代
    public TextView mInputHousingResourcesRoomBuildingArchitecturalAgeText;
    @BindView(R.id.input_housing_resources_room_building_architectural_category_text)//建筑类别
    public TextView mInputHousingResourcesRoomBuildingArchitecturalCategoryText;
    @BindView(R.id.input_housing_resources_room_building_renovation_text)//装修
    public TextView mInputHousingResourcesRoomBuildingRenovationText;
    @BindView(R.id.input_housing_resources_room_building_entrust_card_text)//委托牌
    public TextView mInputHousingResourcesRoomBuildingEntrustCardText;
    @BindView(R.id.tv_paymode_hint)//付款方式
    public TextView mTvPaymodeHint;
    @BindView(R.id.tv_demand_hint)//出租要求
    public TextView mTvDemandHint;

    @BindView(R.id.tv_rent_room_hint)//户型
    public TextView mTvRentRoomHint;
    @BindView(R.id.rg_layout)//租赁方式
    public RadioGroup mRgLayout;

    @BindView(R.id.input_housing_resources_room_building_selling_content)
    public TextView mInputHousingResourcesRoomBuildingSellingContent;//卖点

    @BindView(R.id.et_vr_address)
    public EditText etVrAddress;
    //vr地址内容
    @BindView(R.id.input_housing_resources_room_building_proprietor_content)
    public TextView mInputHousingResourcesRoomBuildingProprietorContent;//业主态度

    public CommunityData communityData;//所在小区

    public HouseTowardBean houseTowardBean;//格式化的朝向参数
    @BindView(R.id.input_housing_resources_room_building_title_content)

    public TextView mInputHousingResourcesRoomBuildingTitleContent;//房源标题

    @BindView(R.id.input_housing_resources_room_building_service_introduction_content)
    public TextView mInputHousingResourcesRoomBuildingServiceIntroductionContent;//服务介绍

    @BindView(R.id.input_housing_resources_room_building_district_matching_content)
    public TextView mInputHousingResourcesRoomBuildingDistrictMatchingContent;//配套
    //可用参数
    public CanUseParamBean.DataBean canUseData;

    public ShopVerifyRvAdapter roomAdapter;//室内图
    public ShopVerifyRvAdapter typeAdapter;//户型图
    public ShopVerifyRvAdapter outRoomAdapter;//户外图
    public ArrayList<ImageUpLoadInfo> roomImages;
    public ArrayList<ImageUpLoadInfo> typeImages;
    public ArrayList<ImageUpLoadInfo> outRoomImages;
    public ArrayList<ImageUpLoadInfo> uploadedImages;//委托书
    public ArrayList<EditHouseVideoEntity> videoEntities;
    public ImageUpLoadInfo vrImage;//vr图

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
        mPresenter.loadHouseTags(houseId);
        if(pageType==2){
            // Rent pages only: the rent_type option whose value is "整租" gives defaultPicType and
            // the one whose value is "合租" gives houseType, both as the key turned into a string.
            // If neither value is present, both fields keep what they held.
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
                // Each picture rule list keeps the minimum in entry 0 and the maximum in entry 1,
                // so the indoor, layout and outdoor lists need at least two entries and the
                // attorney list at least one. Integer.valueOf throws NumberFormatException on a
                // non-numeric count.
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
                // The indoor hint shows the minimum and the outdoor hint shows the maximum, e.g. a
                // max of "9" reads "（最多9张）".
                String textString = "（最多" + maxOutRoomCount + "张）";
                mShopText3Context.setText(textString);
            }
            if(data.getHouse_attorney()!=null){
                attorneyMinCount = Integer.valueOf(data.getHouse_attorney().get(0).getMin());//委托书 最少张数
            }
        }
    }

    public HouseTowardBean fitmentBean;//格式化的装修参数


    public List<SelectorData> roomSelectors;//户型数据
    public List<SelectorData> floorSelectors;//楼层数据
    public List<SelectorData> builtYearSelectors;//建造年代数据

    @Override
    public void showSolnoRelData(ResourcesSolnoRelBean.DataBean resourcesSolnoRelBean) {
        //解析次data
        if (communityData == null) {
            communityData = new CommunityData();
        }
        // The borough list is requested with the saved borough, and boroughId and boroughName are
        // then replaced by the server values, so later requests use the saved borough.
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
        // fillHouseDetails reads canUseData, so showCanUseParams must have run before this.
        fillHouseDetails(resourcesSolnoRelBean);

        if (fitmentBean == null) {
            fitmentBean = new HouseTowardBean();
        }
        fitmentBean.setKey(getTowardKey(resourcesSolnoRelBean.getHouse_fitment(), canUseData.getHouse_fitment()));

        //详细字段完毕
        //委托书
        List<String> attorneys = resourcesSolnoRelBean.getAttorney_img();
        // Saved images are marked status 1 and isNetwork 2, with the URL in every path field. They
        // are appended to the lists, which must already exist and are not cleared here.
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
            // The count is the size of the whole list, including entries added before, e.g. three
            // URLs on an empty list give "已上传3张".
            mInputHousingResourcesRoomBuildingEntrustCardText.setText("已上传"+uploadedImages.size()+"张");
        }
        //室内图、户型图、户外图
        List<String> roomImageList = resourcesSolnoRelBean.getHouse_img().getHouse_room_imgs();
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
        // Every video entity is kept, but they all share one set of views, so the cover, status
        // label and canLeave end up reflecting the last video.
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
            // Only status "22" (rejected) blocks leaving and shows the reject reason; a status
            // outside 20 to 22 leaves the labels and canLeave as they were.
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
        String vr_pic=resourcesSolnoRelBean.getVr_pic();
        // A top-level vr_pic wins over the first house_vr entry; later house_vr entries are never
        // read. Only the upload URL is set on vrImage.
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
        // Same priority for the VR link: top-level vr_url first, then the first house_vr entry's
        // source URL.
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
        // Fills the form views and the selector lists from the saved house. pageType 2 reads rent
        // fields; other values read sale fields.
        mInputHousingResourcesRoomBuildingPriceEditText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_price()));//售价
        mInputHousingResourcesRoomBuildingMeasureEditText.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_totalarea()));//面积
        StringBuilder layout = new StringBuilder();//户型
        // roomSelectors is only created when null, so entries from an earlier call stay and are
        // joined into the layout text as well.
        if (roomSelectors == null) {
            roomSelectors = new ArrayList<>();
        }
        //只有出现非空情况才需要组建 roomSelectors 数据
        if (!TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_room()) && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_hall())
                && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_kitchen()) && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_toilet())) {

            if (!"0".equals(resourcesSolnoRelBean.getHouse_room()) || !"0".equals(resourcesSolnoRelBean.getHouse_hall()) || !"0".equals(resourcesSolnoRelBean.getHouse_kitchen()) || !"0".equals(resourcesSolnoRelBean.getHouse_toilet())) {

                String house_room = resourcesSolnoRelBean.getHouse_room();
                String house_hall= resourcesSolnoRelBean.getHouse_hall();
                String house_kitchen = resourcesSolnoRelBean.getHouse_kitchen();
                String house_toilet = resourcesSolnoRelBean.getHouse_toilet();

                if(StringUtils.isNumber(house_room)){

                    // Entries are added in the order room, hall, kitchen, toilet, giving text such
                    // as "3室2厅1厨1卫".
                    SelectorData roomSelector = new SelectorData(-1, house_room + "室", house_room);
                    roomSelectors.add(roomSelector);
                }else {
                    // A non-numeric room count longer than one character drops its last character
                    // and is used if the rest is numeric, e.g. "3室" gives "3". Anything else falls
                    // back to one room.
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

                // Hall, kitchen and toilet fall back to "1" when not numeric, with no character
                // stripped.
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
        for (SelectorData selectorData :
                roomSelectors) {
            layout.append(selectorData.getContent());
        }
        // Rent pages show the layout in the rent room hint and sale pages in the layout view.
        if(pageType==2){
            mTvRentRoomHint.setText(layout.toString());
        }else {
            mInputHousingResourcesRoomBuildingLayoutText.setText(layout.toString());
        }

        // Rent pages take the selling point from house_point, owner attitude from house_support
        // and amenities from house_travel. Sale pages take them from selling_point, owner_attitude
        // and house_support, so house_support fills a different view on each page type.
        if(pageType==2){
            mTvPaymodeHint.setText(nonEmptyOrNull(resourcesSolnoRelBean.getPay_type()));//付款方式
            String rentType = resourcesSolnoRelBean.getRent_type();
            // Only "合租" changes the radio group and shows the rent requirement; any other value
            // leaves both untouched.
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
        // Both floors must be non-empty and not "0". Entry 0 is the floor and entry 1 the top
        // floor.
        if (!TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_floor()) && !"0".equals(resourcesSolnoRelBean.getHouse_floor()) && !TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_topfloor()) && !"0".equals(resourcesSolnoRelBean.getHouse_topfloor())) {
            SelectorData floorSelector = new SelectorData(-1, resourcesSolnoRelBean.getHouse_floor(), resourcesSolnoRelBean.getHouse_floor());
            floorSelectors.add(floorSelector);
            SelectorData topFloorSelector = new SelectorData(-1, resourcesSolnoRelBean.getHouse_topfloor(), resourcesSolnoRelBean.getHouse_topfloor());
            floorSelectors.add(topFloorSelector);
            // Integer.valueOf throws on non-numeric floor text.
            int floor = Integer.valueOf(floorSelectors.get(0).getRequest());
            int topfloor = Integer.valueOf(floorSelectors.get(1).getRequest());
            // The text is shown only when the floor does not exceed the top floor, e.g. 5 and 18
            // give "5楼/18层".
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
        if (!TextUtils.isEmpty(resourcesSolnoRelBean.getHouse_built_year()) && !"0".equals(resourcesSolnoRelBean.getHouse_built_year())) {
            // Cleared first so the list holds exactly one built year.
            builtYearSelectors.clear();
            SelectorData builtYearSelector = new SelectorData(-1, resourcesSolnoRelBean.getHouse_built_year(), resourcesSolnoRelBean.getHouse_built_year());
            builtYearSelectors.add(builtYearSelector);
            // Only the part before the first "年" is shown, e.g. "2005年" shows "2005"; the selector
            // keeps the full text.
            mInputHousingResourcesRoomBuildingArchitecturalAgeText.setText(resourcesSolnoRelBean.getHouse_built_year().split("年")[0]);//建造年代
        }
        mInputHousingResourcesRoomBuildingTitleContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getHouse_title()));//标题
        mInputHousingResourcesRoomBuildingServiceIntroductionContent.setText(nonEmptyOrNull(resourcesSolnoRelBean.getService_introduction()));//服务介绍
        //组装朝向
        if (houseTowardBean == null) {
            houseTowardBean = new HouseTowardBean();
        }
        // The saved orientation and building type are display text; getTowardKey turns them into
        // option keys from canUseData.
        houseTowardBean.setKey(getTowardKey(resourcesSolnoRelBean.getHouse_toward(), canUseData.getHouse_toward()));
        //组装建筑类别
        if (categoryBean == null) {
            categoryBean = new HouseTowardBean();
        }
        categoryBean.setKey(getTowardKey(resourcesSolnoRelBean.getHouse_type(), canUseData.getHouse_type()));

        // Set directly, without nonEmptyOrNull.
        inputHousingResourcesAgentNumEditText.setText(resourcesSolnoRelBean.getSource_house_id());//中介编号
    }


    /***
     * 若有非空情况，需要告诉编辑者
     * @param checkPoint 需要检查情况的分界点
     */
    public void highlightHints(int checkPoint) {
        // checkPoint counts fields in form order (price, area, layout, floor, orientation, built
        // year, category, fitment); every field before it is highlighted. E.g. 3 covers price,
        // area and layout; 8 or more covers all; 0 or less covers none.
        if (checkPoint > 0) {
            // Price and area are recolored only when empty. The later fields are recolored
            // regardless, since their hint only shows while they are empty. Nothing here resets
            // the color.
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


}
