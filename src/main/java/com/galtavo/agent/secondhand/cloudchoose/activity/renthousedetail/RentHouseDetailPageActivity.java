/*
 * Shows a rental listing's detail screen for a broker. It reads the house id, source type and
 * datum id, asks the presenter to load the listing, and renders whatever the presenter passes back
 * through the view callbacks. showHouseSource caches the listing in houseSourceInfo and sets
 * fragmentManager; most show helpers and click handlers read those fields, so they depend on that
 * callback having run first. Comments, price history and the disclaimer arrive through separate
 * callbacks, and each fills or hides its own section. A scroll listener fades in the top bar, and
 * the current user's broker profile supplies the watermark, share image and contact card.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.renthousedetail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.entity.BrokerShopListEntity;
import com.zhuge.common.model.MediaImg;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.shouldDelete.CommonOldLogic;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.ui.widegt.MyLayoutManager;
import com.zhuge.common.ui.widegt.MyRecyclerView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.FeatureAdapter;
import com.galtavo.agent.commonality.fragment.ImagesFragment;
import com.galtavo.agent.secondhand.cloudchoose.adapter.BroKerInfoAdapter;
import com.galtavo.agent.secondhand.cloudchoose.adapter.HouseDetailDesAdapter;
import com.galtavo.agent.secondhand.cloudchoose.bean.BroKerInfo;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentListEntity;
import com.galtavo.agent.secondhand.cloudchoose.fragment.RentHouseDetailTimeMachineFragment;

import app.house.detail.HouseDetailPresenter;
import app.house.detail.HouseDetailView;

import java.util.ArrayList;
import java.util.List;

import guard.HouseAddGuard;
import util.StatusBarHelper;

/**
 * ARouter opens this screen through the path given here, and the Autowired fields below are filled
 * from that route's extras.
 */
@Route(name = "租房详情", path = "/app/rent_house_details")
public class RentHouseDetailPageActivity extends BaseMVPActivity<HouseDetailPresenter> implements HouseDetailView, ImagesFragment.ImageActionListener {

    @BindView(R.id.top_house_detail)
    public TextView mTopHouseDetail;
    @BindView(R.id.top_backgroud)
    public View mTopBackgroud;
    @BindView(R.id.myScrollView)
    public NestedScrollView myScrollView;

    @BindView(R.id.tv_see_all_description)
    public TextView mTvSeeAllDescription;
    @BindView(R.id.myRecViewHouseDescribe)
    public MyRecyclerView mMyRecViewHouseDescribe;
    @BindView(R.id.fl_time_machine)
    public FrameLayout fl_time_machine;
    @BindView(R.id.ll_same_source_comment)
    public LinearLayout mLlSameSourceComment;
    @BindView(R.id.ll_money)
    public LinearLayout mLlMoney;
    @BindView(R.id.tv_read_count)
    public TextView mTvReadCount;
    @BindView(R.id.layout_disclaimer)
    public LinearLayout mLayoutDisclaimer;
    @BindView(R.id.tv_disclaimer)
    public TextView mTvDisclaimer;
    @BindView(R.id.rv_borker)
    public MyRecyclerView mRvBroker;
    @BindView(R.id.rl_borker)
    public RelativeLayout mRlBorker;
    @BindView(R.id.tv_broker_watermark)
    public TextView mTvBrokerWatermark;
    @BindView(R.id.tv_created_time)
    public TextView mTvCreatedTime;
    @BindView(R.id.tv_house_min_price)
    public TextView mTvHouseMinPrice;
    @BindView(R.id.tv_unit_price)
    public TextView mTvUnitPrice;
    @BindView(R.id.tv_room_hall)
    public TextView mTvRoomHall;
    @BindView(R.id.tv_area)
    public TextView mTvArea;
    @BindView(R.id.tv_manner)
    public TextView mTvManner;
    @BindView(R.id.tv_floor_count)
    public TextView mTvFloorCount;
    @BindView(R.id.tv_decorate)
    public TextView mTvDecorate;
    @BindView(R.id.tv_subway)
    public TextView mTvSubway;
    @BindView(R.id.tv_location)
    public TextView mTvLocation;
    @BindView(R.id.tv_update_time)
    public TextView mTvUpdateTime;
    @BindView(R.id.tv_house_toward)
    public TextView mTvHouseToward;
    @BindView(R.id.tv_floor_type)
    public TextView mTvFloorType;
    @BindView(R.id.tv_house_year)
    public TextView mTvHouseYear;

    @BindView(R.id.rl_rent_claim)
    public RelativeLayout rl_rent_claim;

    @BindView(R.id.tv_rent_claim)
    public TextView tv_rent_claim;

    @BindView(R.id.tv_pay_type)
    public TextView mTvpayType;


    @BindView(R.id.ll_borough)
    public LinearLayout mLlBorough;
    @BindView(R.id.ll_location)
    public LinearLayout mLlLocation;
    @BindView(R.id.tv_subway_str)
    public TextView mTvSubwayStr;
    @BindView(R.id.ll_subway_layout)
    public LinearLayout mLlSubwayLayout;
    @BindView(R.id.recycleview_feature)
    public RecyclerView mRecycleviewFeature;
    @BindView(R.id.tv_house_source_title)
    public TextView mTvHouseSourceTitle;
    @BindView(com.gaodedk.agent.R.id.image_current_desc)
    public TextView mImageCurrentDesc;

    /**
     * Default coordinates. They stay in place when showLocation finds no usable borough location.
     */
    public Double latitude = 39.915168;
    public Double longitude = 116.403875;
    public String boroughId;
    public BrokerShopListEntity.DataBean.ListBean shopListItem;

    @Autowired(name = "houseId")
    public String houseId;

    //房源来源
    @Autowired(name = "from_type")
    public String fromType;
    //房源ID
    @Autowired(name = "datum_id")
    public String datumId;


    public String brokerDescription;
    /**
     * Holds the 150x150 share thumbnail once loadShareLogo's asynchronous load finishes, and stays
     * null until then.
     */
    public byte[] shareImageBytes;

    public FragmentManager fragmentManager;
    public String disclaimerUrl;
    public HouseSourceInfoEntity.DataBean houseSourceInfo;
    /**
     * True until the first scroll past 20px switches the status bar to dark icons, which makes
     * that switch happen only once.
     */
    public boolean lightStatusBar = true;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Created by the first showBrokerInfo call and reused after that, so later calls do not
     * replace its data.
     */
    public BroKerInfoAdapter brokerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.second_activity_rent_house_page_detail;
    }


    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        //携带数据
        shopListItem = (BrokerShopListEntity.DataBean.ListBean) getIntent().getSerializableExtra("data");
        // Route extras take priority. The serialized "data" list item is used only when no houseId
        // came through the route.
        if (shopListItem != null && TextUtils.isEmpty(houseId)) {
            houseId = shopListItem.getId();
            fromType = shopListItem.getFrom_type();
            datumId = shopListItem.getDatum_id();
        }
        //加载房源详情
        mPresenter.loadHouseSource(houseId, fromType, datumId);
    }

    @Override
    public void onClickInfo(int position, ArrayList<MediaImg> list) {
        // 轮播图点击
        if (list == null || list.isEmpty()) return;
        // An out-of-range position is ignored rather than allowed to throw from list.get.
        if (position < 0 || position >= list.size()) return;

        MediaImg mediaImg = list.get(position);
        // Items of type 2 open the video route with their URL. showHouseImages builds every item
        // with type 0, so the carousel here always takes the image branch.
        if (mediaImg.getType() == 2) {
            //如果是视频跳转至播放页
            ARouter.getInstance().build("/app/video")
                    .withString("videoUrl", mediaImg.getUrl())
                    .navigation();
        } else {
            //图片跳转至预览页
            ArrayList<MediaImg> mediaImgList = list;
            // Reads houseSourceInfo, so this depends on showHouseSource having run.
            // brokerDescription carries the watermark text to the preview.
            ARouter.getInstance().build("/app/show_image_view")
                    .withString("name", "")
                    .withString("title", houseSourceInfo.getHouse_title())
                    .withInt("position", position)
                    .withSerializable("responsibilityList", mediaImgList)
                    .withString("brokerDescri", brokerDescription)
                    .navigation();
        }
    }

    @Override
    public void onUpdateTipInfo(int position, int count) {
        // 更新轮播图计数器显示
        String countPosStr = "0/0";
        // A count of 0 keeps "0/0". Otherwise the position is shown exactly as received, e.g.
        // position 3 of 5 gives "3/5".
        if (count != 0) {
            countPosStr = (position) + "/" + count;
        }
        mImageCurrentDesc.setText(countPosStr);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bound views are used right after super.onCreate, so view binding must be complete by
        // then.
        mTvBrokerWatermark.setVisibility(View.VISIBLE);
        BrokenInfo broker_info = UserSystemTool.getCurrentUserInfo().getBroker_info();
        //获取分享照片
        loadShareLogo(broker_info.getHeader_pic());
        // The same string goes to the watermark and, through brokerDescription, to the image
        // preview.
        brokerDescription = broker_info.getReal_name() + "的示例平台 " + UserSystemTool.getUserName();
        mTvBrokerWatermark.setText(broker_info.getReal_name() + "的示例平台 " + UserSystemTool.getUserName());//水印

        setScrollListener();
        // The progress indicator appears before any data has arrived.
        showProgress("玩命儿加载中......");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @OnClick({R.id.ll_same_source_comment, R.id.layout_disclaimer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_disclaimer: {
                //免责声明
                if (!LogicOlderUtil.isEmpty(disclaimerUrl)) {
                    ARouter.getInstance().build("/app/webview")
                            .withString("url", disclaimerUrl)
                            .withString("title", "免责声明")
                            .navigation();
                }
                break;
            }
            case R.id.ll_same_source_comment: {
                // Passes the listing's id, or house_id when id is empty. houseSourceInfo must
                // already be set.
                ARouter.getInstance().build("/app/broker_conmment")
                        .withString("houseId", TextUtils.isEmpty(houseSourceInfo.getId()) ? houseSourceInfo.getHouse_id() : houseSourceInfo.getId())
                        .navigation();
                break;
            }
        }
    }

    @Override
    public void showDisclaimer(Disclaimer disclaimerBean) {
        disclaimerUrl = disclaimerBean.getUrl();
        String countentStr = disclaimerBean.getCountent();
        mLayoutDisclaimer.setVisibility(View.VISIBLE);

        // Styles from the last occurrence of the click text through to the end of the content. For
        // example, "Read terms here" with "here" gives the span 11..15, and any text after a
        // mid-string match is styled too.
        SpannableString ss = new SpannableString(countentStr);
        String clickUrlStr = disclaimerBean.getClick_url_str();
        // The contains check guarantees lastIndexOf returns a real index and not -1.
        if (countentStr.contains(clickUrlStr)) {
            ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(RentHouseDetailPageActivity.this, R.color.color_1A66FF)),
                    countentStr.lastIndexOf(clickUrlStr), countentStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new UnderlineSpan(), countentStr.lastIndexOf(clickUrlStr), countentStr.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvDisclaimer.setText(ss);
    }

    @Override
    public void showHouseSource(HouseSourceInfoEntity.DataBean dataBean) {
        //缓存本次展示的房源信息
        this.houseSourceInfo = dataBean;

        // Caching dataBean first matters because the helpers below read houseSourceInfo, not their
        // argument.
        String house_typeStr = dataBean.getRent_type();
        boroughId = String.valueOf(dataBean.getBorough_id());
        String house_title = dataBean.getHouse_title();

        // Title format: rent type + " | " + title, e.g. "整租 | 南北通透两居".
        mTvHouseSourceTitle.setText(house_typeStr + " | " + house_title);//房源title
        //设置价格
        showPriceInfo();
        //展示发布时间和浏览次数
        showTimeInfo();

        //房源标签
        showFeatures();

        //房源轮播图
        fragmentManager = getSupportFragmentManager();
        // fragmentManager is also used later by showPriceHistory, so that callback must come after
        // this one.
        showHouseImages(fragmentManager, dataBean);

        //展示租房信息
        showRentInfo(dataBean);

        //展示经纪人信息
        showBrokerInfo();

        //界面相关
        showLocation();
    }

    @Override
    public void showComments(ArrayList<RentBrokerConmmentListEntity> rentBrokerConmmentListEntities, String total) {
        // A null or empty list hides the whole same-source comment section.
        if (rentBrokerConmmentListEntities != null && !rentBrokerConmmentListEntities.isEmpty()) {
            if (!TextUtils.isEmpty(total)) {
                // With a total of "12", the link reads "查看全部12条".
                mTvSeeAllDescription.setText("查看全部" + total + "条");
            } else {
                mTvSeeAllDescription.setText("查看全部");
            }
            // Vertical scrolling is disabled so the list lays out at full height inside the
            // NestedScrollView instead of scrolling on its own.
            LinearLayoutManager linearLayoutManagerMe = new LinearLayoutManager(RentHouseDetailPageActivity.this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mMyRecViewHouseDescribe.setLayoutManager(linearLayoutManagerMe);
            HouseDetailDesAdapter adapter = new HouseDetailDesAdapter(rentBrokerConmmentListEntities, this);
            mMyRecViewHouseDescribe.setAdapter(adapter);
        } else {
            mLlSameSourceComment.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPriceHistory(ArrayList<HouseSourceInfoEntity.DataBean.PriceArrBean> priceArr) {
        if (priceArr != null && !priceArr.isEmpty()) {
            // The fragment gets the cached listing, so this callback needs showHouseSource to have
            // run first.
            RentHouseDetailTimeMachineFragment fragment = RentHouseDetailTimeMachineFragment.newInstance(houseSourceInfo, priceArr);
            fragmentManager.beginTransaction().replace(R.id.fl_time_machine, fragment).commit();
        } else {
            // With no history, the container is hidden instead of being left empty.
            fl_time_machine.setVisibility(View.GONE);
        }
    }

    @Override
    public HouseDetailPresenter getPresenter() {
        // Returns a new presenter on each call.
        return new HouseDetailPresenter();
    }

    //监听滚动，按滚动距离调整顶部栏的透明度和状态栏样式
    public final void setScrollListener() {
        myScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Skips frames where the top bar has not been laid out or has no background to fade.
            if (mTopBackgroud != null && mTopBackgroud.getHeight() > 0 && mTopBackgroud.getBackground() != null) {
                // The alpha follows the scroll offset, capped at 255: scrollY 100 gives alpha 100,
                // and scrollY 400 gives 255.
                int alpha = scrollY < 255 ? scrollY : 255;
                if (scrollY > 20) {
                    mTopHouseDetail.setVisibility(View.VISIBLE);
                    // Scrolling back above 20px hides the title but does not undo the dark status
                    // bar, because the flag is never reset.
                    if (lightStatusBar) {
                        lightStatusBar = !lightStatusBar;
                        //修改为黑色
                        if (StatusBarHelper.isMiui()) {
                            // Vendor-specific helpers run first, and the standard light-status-bar
                            // flag is then added to the existing UI flags.
                            StatusBarHelper.setMiuiStatusBarDarkMode(getWindow(), true);
                        } else if (StatusBarHelper.isFlyme()) {
                            StatusBarHelper.setFlymeStatusBarDarkMode(getWindow(), true);
                        }
                        View decor = getWindow().getDecorView();
                        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    }
                } else {
                    mTopHouseDetail.setVisibility(View.INVISIBLE);
                }
                mTopBackgroud.setVisibility(View.VISIBLE);
                // mutate() gives this view its own drawable state, so the alpha change does not
                // spread to other users of the same background resource.
                mTopBackgroud.getBackground().mutate().setAlpha(alpha);
            }
        });
    }

    public final void showHouseImages(FragmentManager fragmentManager, HouseSourceInfoEntity.DataBean dataBean) {
        ArrayList<MediaImg> mediaImgList = new ArrayList<MediaImg>();
        List<String> slideshows_arr = dataBean.getHouse_thumb_arr();
        String slideshowsUrl = "";
        // A null or empty thumbnail list still creates the carousel fragment, with no items.
        if (slideshows_arr != null && !slideshows_arr.isEmpty()) {
            for (int i = 0; i < slideshows_arr.size(); i++) {
                slideshowsUrl = slideshows_arr.get(i);
                // Each thumbnail URL fills both URL fields of the MediaImg and gets type 0
                // (image).
                mediaImgList.add(new MediaImg(slideshowsUrl, slideshowsUrl, 0));
            }
        }

        ImagesFragment imagesFragment = ImagesFragment.newInstanceNoIndicator(mediaImgList, 0, false);
        // Replacing the fragment, rather than adding one, keeps one carousel in image_container
        // after repeated loads.
        fragmentManager.beginTransaction().replace(R.id.image_container, imagesFragment).commit();
    }


    public void showRentInfo(HouseSourceInfoEntity.DataBean dataBean) {
        // Only shared rentals ("合租") show the tenant-requirement row; otherwise it keeps its
        // layout visibility.
        if ("合租".equals(dataBean.getRent_type())) {
            rl_rent_claim.setVisibility(View.VISIBLE);
            tv_rent_claim.setText(dataBean.getRent_claim());
        }

        // The ternary applies before concatenation. An empty min_price shows house_price with no
        // unit; otherwise min_price and unit are joined, e.g. "3000" + "元/月" gives "3000元/月".
        mTvUnitPrice.setText(TextUtils.isEmpty(dataBean.getMin_price()) ? dataBean.getHouse_price() : dataBean.getMin_price() + dataBean.getUnit());
        mTvManner.setText(dataBean.getRent_type());
        // Floor count gets a "层" suffix, e.g. 18 becomes "18层".
        mTvFloorCount.setText(dataBean.getHouse_floor() + "层");
        mTvDecorate.setText(dataBean.getHouse_fitment());
        mTvHouseYear.setText(dataBean.getBorough_completion());
        mTvSubway.setText(dataBean.getSubway_str());//地铁

        mTvHouseToward.setText(dataBean.getHouse_toward());//朝向
        mTvFloorType.setText(dataBean.getBorough_buildingType());//建筑类型
        mTvpayType.setText(dataBean.getPay_type());
        mTvHouseYear.setText(dataBean.getBorough_completion());

    }

    public final void loadShareLogo(String url) {
        Glide.with(this)
                .asBitmap()
                .load(TextUtils.isEmpty(url) ? getResources().getString(R.string.share_logo) : url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scales to a fixed 150x150 with filtering, ignoring the aspect ratio,
                        // before conversion to bytes.
                        Bitmap resizeBitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                        shareImageBytes = CommonOldLogic.bitmap2ByteArray(resizeBitmap);
                    }
                });
    }

    public void showBrokerInfo() {
        mRlBorker.setVisibility(View.VISIBLE);
        mRvBroker.setVisibility(View.VISIBLE);
        ArrayList<BroKerInfo> brokerList = new ArrayList<>();
        // The contact card shows the logged-in broker's company, name and photo, not data taken
        // from the listing.
        BrokenInfo broker_info = UserSystemTool.getCurrentUserInfo().getBroker_info();
        String companyName = broker_info.getSource_name();
        String brokerPho = broker_info.getReal_name();
        String brokerHeaderPic = broker_info.getHeader_pic();
        String brokerFee = null;
        //判断是否有
        List<HouseSourceInfoEntity.DataBean.ChildrenBean> childrenDataList = null;
        Object childrenStr = houseSourceInfo.getChildren();
        if (childrenStr != null) {
            // children arrives as an untyped object and is converted into a ChildrenBean list.
            // Only the first child's fee is shown, and with no children the fee stays null.
            childrenDataList = ObjectUtil.changeToList(childrenStr, HouseSourceInfoEntity.DataBean.ChildrenBean[].class);
        }
        if (childrenDataList != null && !childrenDataList.isEmpty()) {
            HouseSourceInfoEntity.DataBean.ChildrenBean childrenBean = childrenDataList.get(0);
            brokerFee = childrenBean.getFee();
        }
        BroKerInfo broKerInfo = new BroKerInfo(companyName, brokerPho, brokerHeaderPic, brokerFee);
        brokerList.add(broKerInfo);
        // Only the first call sets up the list and click handler; later calls build brokerList but
        // do not hand it to the adapter.
        if (brokerAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            mRvBroker.setLayoutManager(linearLayoutManager);
            brokerAdapter = new BroKerInfoAdapter(brokerList, this);
            mRvBroker.setAdapter(brokerAdapter);
            brokerAdapter.setItemClickListener(new BroKerInfoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BroKerInfo data, int pos) {
                    // The listener captures broker_info from the first call.
                    callBroker(broker_info, data, pos);
                }
            });
        }
    }

    private void callBroker(BrokenInfo broker_info, BroKerInfo data, int pos) {
        // Dials with the listing id (house_id when id is empty) and the current broker's username.
        LogicOlderUtil.phoneToBroker(RentHouseDetailPageActivity.this, TextUtils.isEmpty(houseSourceInfo.getId()) ? houseSourceInfo.getHouse_id() : houseSourceInfo.getId(),
                broker_info.getUsername(), broker_info.getUsername(), UserSystemTool.getUserName());
    }

    public final void showFeatures() {
        List<String> featureList = houseSourceInfo.getFeature();
        // An empty or missing tag list falls back to the single tag "全网最低价".
        if (featureList == null || featureList.isEmpty()) {
            featureList = new ArrayList<>();
            featureList.add("全网最低价");
        }

        // 展示标签
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager();
        // Auto-measure lets the custom layout manager size itself to its tags.
        layoutManager.setAutoMeasureEnabled(true);
        mRecycleviewFeature.setLayoutManager(layoutManager);
        FeatureAdapter featureAdapter = new FeatureAdapter(this, featureList);
        mRecycleviewFeature.setAdapter(featureAdapter);
    }

    public void showLocation() {
        HouseSourceInfoEntity.DataBean.BoroughLocBean boroughLocBean = houseSourceInfo.getBorough_loc();
        try {
            // Both coordinates must be positive. Otherwise, or on any exception, the borough block
            // is hidden and the address and subway rows are left untouched.
            if (boroughLocBean != null && boroughLocBean.getLat() > 0 && boroughLocBean.getLng() > 0) {
                latitude = boroughLocBean.getLat();
                longitude = boroughLocBean.getLng();
                mLlBorough.setVisibility(View.VISIBLE);
            } else {
                mLlBorough.setVisibility(View.GONE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            mLlBorough.setVisibility(View.GONE);
            return;
        }

        String locationString = houseSourceInfo.getAddr();
        // The address and subway rows hide independently when their text is empty.
        if (!TextUtils.isEmpty(houseSourceInfo.getAddr())) {
            mTvLocation.setText(locationString);
        } else {
            mLlLocation.setVisibility(View.GONE);
        }

        String subWayStr = houseSourceInfo.getSubway_str();
        if (!TextUtils.isEmpty(subWayStr)) {
            mTvSubwayStr.setText(subWayStr);
        } else {
            mLlSubwayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 展示房价
     */
    public final void showPriceInfo() {
        // Uses min_price when present, otherwise house_price, before formatting.
        String min_price = TextUtils.isEmpty(houseSourceInfo.getMin_price()) ? houseSourceInfo.getHouse_price() : houseSourceInfo.getMin_price();
        String minPriceStr = HouseAddGuard.getPriceFormat(String.valueOf(min_price));

        String userName = UserSystemTool.getCurrentUserInfo().getBroker_info().getSource_name();
        if (TextUtils.isEmpty(userName)) {
            // A single space replaces an empty company name before it is passed to styleMinPrice.
            userName = " ";
        }
        String unitStr = houseSourceInfo.getUnit();
        if (TextUtils.isEmpty(unitStr)) {
            unitStr = "元/月";
        }

        // Counts are joined into one two-line label: room 2, hall 1, kitchen 1, toilet 1 gives
        // "2室1厅1厨1卫\n户型".
        String roomNumStr = "" + houseSourceInfo.getHouse_room();
        String hallNumStr = "" + houseSourceInfo.getHouse_hall();
        String areaStr = houseSourceInfo.getHouse_totalarea();
        String kitchenNumStr = "" + houseSourceInfo.getHouse_kitchen();
        String toiletNumStr = "" + houseSourceInfo.getHouse_toilet();

        mLlMoney.setVisibility(View.VISIBLE);
        mTvHouseMinPrice.setText(HouseAddGuard.styleMinPrice(minPriceStr + " " + unitStr, userName));
        mTvRoomHall.setText(HouseAddGuard.styleRoomHall(
                roomNumStr + "室" + hallNumStr + "厅" + kitchenNumStr + "厨" + toiletNumStr + "卫\n户型"
        ));
        // Area follows the same two-line pattern, e.g. "89m²\n建筑面积".
        mTvArea.setText(HouseAddGuard.styleArea(areaStr + "m²\n建筑面积"));
    }

    /**
     * 展示 时间
     */
    public final void showTimeInfo() {
        // Timestamps come in as second strings and are multiplied by 1000 into milliseconds, e.g.
        // "1600000000" becomes 1600000000000. A null or non-numeric value makes parseLong throw
        // NumberFormatException.
        mTvUpdateTime.setText(getResources().getString(R.string.update_time) + TimeUtils.GTMtoLocal("" + (Long.parseLong(houseSourceInfo.getUpdated()) * 1000)));
        mTvCreatedTime.setText("房源发布于" + TimeUtils.GTMtoLocal("" + (Long.parseLong(houseSourceInfo.getCreated_time()) * 1000)));
        // A null click count shows "0人浏览".
        mTvReadCount.setText(houseSourceInfo.getClick_num() == null ? "0人浏览" : houseSourceInfo.getClick_num() + "人浏览");
    }

}
