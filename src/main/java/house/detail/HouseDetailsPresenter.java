/*
 * Fetches one house listing's details and related data over the network and pushes each result to
 * the view, and also turns price data into chart series and a price hint text. loadData is the
 * entry point: when the detail response arrives it starts the price history, comments, borough
 * info, price reference, broker claim and price prediction requests, which need the borough id and
 * prices from that response. The context fields set by setParams are shared by every request, and
 * city is filled with the user's default city the first time a loader finds it empty. Each request
 * registers its Disposable with addSubscription. Many callbacks check mView.isFinish() before
 * touching the view. requestVirtualPhone uses a busy flag so only one lookup runs at a time, and
 * on success it records the call through saveVirtualPhoneRecord.
 */
package house.detail;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.google.gson.JsonObject;
import com.zhuge.common.bean.DetailsBoroughDataEntity;
import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.entity.ClientVirtualPhoneEntity;
import com.zhuge.common.entity.DetailsHousePriceReferenceEntity;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.entity.HouseDescriptionEntity;
import com.zhuge.common.entity.HouseinfotimemachineEntity;
import com.zhuge.common.entity.ZGHousePredictModel;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.AgencyColors;
import com.zhuge.common.tools.utils.LogUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import api.ApiService;

/**
 * Presenter for the house detail screen; mView is the HouseDetailView it drives, and getActivity
 * assumes that view is an Activity.
 */
public class HouseDetailsPresenter extends AbstractBasePresenter<HouseDetailView> {

    /**
     * Request context read by every loader below; setParams must run before loadData, because
     * loadPricePrediction parses houseId as an int.
     */
    public String houseId;
    public String city;
    public int isShop;
    public int houseType;
    public String fromType;
    public String datumId;
    public String govId;

    /**
     * Only stores the values and sends no request, so a later loadData call uses whatever was last
     * set here.
     */
    public void setParams(String id, String city, int isShop, int houseType, String fromType, String datumId, String govId) {
        this.houseId = id;
        this.city = city;
        this.isShop = isShop;
        this.houseType = houseType;
        this.fromType = fromType;
        this.datumId = datumId;
        this.govId = govId;
    }

    /**
     * 加载房源详情
     */
    public void loadData() {
        Log.e("WXEntryActivity", "详情页----loadData");
        Map<String, String> params = new HashMap<>();
        params.put("house_id", this.houseId);
        // The default city is written back to the field, so the loaders started from onNext reuse
        // it and get the same city.
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        params.put("city", city);
        params.put("token", UserSystemTool.getInstance().getCurrentUserToken());
        params.put("is_shop", String.valueOf(isShop));
        params.put("house_type", String.valueOf(houseType));
        if (!TextUtils.isEmpty(datumId)) {
            params.put("datum_id", datumId);
        }
        if (!TextUtils.isEmpty(govId)) {
            params.put("gov_id", govId);
        }
        params.put("broker_id", UserSystemTool.getUserId());
        // For any non-null fromType both branches send the same text; String.valueOf turns a null
        // fromType into the text "null".
        if (!TextUtils.isEmpty(fromType)
                && fromType.equals("4")) {
            params.put("from_type", "4");
        } else {
            params.put("from_type", String.valueOf(fromType));
        }
        // Subscribing sends the request; onSubscribe hands the Disposable to addSubscription.
        ApiService.getInstance().getHouseDetail(params).subscribe(new ApiObserver<HouseSourceInfoEntity.DataBean>() {
            @Override
            public void onNext(HouseSourceInfoEntity.DataBean data) {
                // Progress is hidden and the detail shown before the follow-up loads start, so
                // each section fills in on its own as its response arrives.
                mView.hideProgress();
                mView.showHouseSource(data);
                loadPriceHistory();
                loadComments();
                loadBoroughInfo(data.getBorough_id(), data.getBorough_name());
                loadPriceReference(data.getBorough_id(), data);
                // isShop is compared as text, so broker claims are skipped only for the value 3;
                // the claim price is min_price, falling back to house_price when min_price is
                // empty.
                if (!"3".equals(String.valueOf(isShop))) {
                    loadBrokerClaims((TextUtils.isEmpty(data.getMin_price()) ? data.getHouse_price() : data.getMin_price()), data.getBorough_id());
                }
                loadPricePrediction();
            }

            @Override
            public void onError(ApiException e) {
                // The failure toast is shown only if the view is still live.
                if (mView.isFinish()) {
                    return;
                }
                mView.showToast(getActivity().getString(R.string.server_exception));
                mView.hideProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 加载商圈信息
     *
     * @param boroughId
     * @param boroughName
     */
    public void loadBoroughInfo(final String boroughId, String boroughName) {
        // Uses the city field as left by loadData and the borough id and name from the detail
        // response.
        ApiService.getInstance().getBoroughInfo(UserSystemTool.getInstance().getCurrentUserToken(), String.valueOf(1), city, boroughId, boroughName).subscribe(new ApiObserver<DetailsBoroughDataEntity.DataBean>() {
            @Override
            public void onNext(DetailsBoroughDataEntity.DataBean data) {
                if (mView.isFinish()) {
                    return;
                }
                // A response with no data counts as a parse failure and only shows a toast.
                if (data != null) {
                    mView.showBrokerContact(data.getLayout_map(), data.getAddr(), data.getBorough_name());
                } else {
                    mView.showToast(getActivity().getString(R.string.parse_error));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Unlike onNext, this path shows the server's own message and hides progress
                // without checking whether the view has finished.
                mView.showToast(e.getErrorMessage());
                mView.hideProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });

    }

    /**
     * 加载同商圈参考价
     *
     * @param boroughId
     * @param houseSourceInfoEntity
     */
    public void loadPriceReference(final String boroughId, final HouseSourceInfoEntity.DataBean houseSourceInfoEntity) {
        // With no borough id no request is made and the view receives nothing for this section.
        if (TextUtils.isEmpty(boroughId)) {
            return;
        }
        ApiService.getInstance().getBoroughPrice(UserSystemTool.getInstance().getCurrentUserToken(), String.valueOf(1), city, boroughId).subscribe(new ApiObserver<DetailsHousePriceReferenceEntity.DataBean>() {
            @Override
            public void onNext(DetailsHousePriceReferenceEntity.DataBean datas) {
                if (mView.isFinish()) {
                    return;
                }
                if (datas != null) {
                    // The borough's high and low prices go to the view together with the detail
                    // entity, which is the input buildSourceHint takes to compare the listing's
                    // unit price.
                    mView.showHouseSourceAt(datas.getHigh_price(), datas.getLow_price(), houseSourceInfoEntity);
                } else {
                    mView.showToast(getActivity().getString(R.string.parse_error));
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView.isFinish()) {
                    return;
                }
                mView.showToast(getActivity().getString(R.string.server_exception));
                mView.hideProgress();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 加载房源价格变化
     */
    public void loadPriceHistory() {
        // Keyed by username rather than token; the city fallback matches loadData's.
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        params.put("city", city);
        params.put("username", UserSystemTool.getUserName());
        params.put("house_type", String.valueOf(houseType));
        params.put("house_id", houseId);
        ApiService.getInstance().getHouseTimeMachine(params).subscribe(new ApiObserver<HouseinfotimemachineEntity.DataBean>() {
            @Override
            public void onNext(HouseinfotimemachineEntity.DataBean data) {
                if (mView.isFinish()) {
                    return;
                }
                List<HouseSourceInfoEntity.DataBean.PriceArrBean> dataArr = data.getPrice_arr();
                // onLoadComplete runs whether or not the list has points, and onError calls it
                // too, so the loading state ends on every outcome while the view is live.
                mView.onLoadComplete();
                if (dataArr != null && !dataArr.isEmpty()) {
                    mView.showPriceHistory(dataArr);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView.isFinish()) {
                    return;
                }
                mView.onLoadComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric house id or user id
     * before any request is made.
     */
    public void loadPricePrediction() {
        Map<String, Object> params = new HashMap<>();
        params.put("house_id", Integer.parseInt(houseId));
        params.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        params.put("city", city);
        ApiService.getInstance().getHousePredict(params).subscribe(new ApiObserver<ZGHousePredictModel.DataBean>() {
            @Override
            public void onNext(ZGHousePredictModel.DataBean data) {
                if (mView.isFinish()) {
                    return;
                }
                mView.showPricePrediction(data);
            }

            // A failed prediction is passed on as null, and this path does not check isFinish.
            @Override
            public void onError(ApiException e) {
                mView.showPricePrediction(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * city is used as it stands here; when called from loadData it has already been filled.
     * minPrice + "" sends the text "null" for a null price.
     */
    public void loadBrokerClaims(String minPrice, String boroughId) {
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("house_type", houseType + "");
        params.put("house_id", houseId);
        params.put("min_price", minPrice + "");
        params.put("borough_id", boroughId);
        ApiService.getInstance().getBrokerClaims(params).subscribe(new ApiObserver<HouseBrokerClaim.OuterDataBean>() {
            @Override
            public void onNext(HouseBrokerClaim.OuterDataBean data) {
                if (mView.isFinish()) {
                    return;
                }
                // Only a non-empty claim list reaches the view; errors are ignored, so a failure
                // leaves the section as it was.
                List<HouseBrokerClaim.OuterDataBean.DataBean> dataArr = data.getData();
                if (dataArr != null && !dataArr.isEmpty()) {
                    mView.showBrokerClaims(dataArr);
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Busy flag for requestVirtualPhone: set before the request and cleared in onError, or in
     * onNext after the isFinish check.
     */
    public boolean virtualPhoneLoading;

    /**
     * 建立房源和经纪人虚拟电话映射关系
     *
     * @param claimsEntity
     */
    public void requestVirtualPhone(final HouseBrokerClaim.OuterDataBean.DataBean claimsEntity) {
        // A call that arrives while a lookup is still running returns at once and makes no
        // request.
        if (virtualPhoneLoading) {
            return;
        }
        virtualPhoneLoading = true;
        String ownerPhone = claimsEntity.getOwner_phone();
        String servicePhone = claimsEntity.getService_phone();
        // The owner's phone is preferred; the service phone is used only when the owner's is
        // empty.
        String brokerPhone = TextUtils.isEmpty(ownerPhone) ? servicePhone : ownerPhone;
        Map<String, String> params = new HashMap<>();
        params.put("city", city);
        params.put("broker_phone", brokerPhone);
        // house_type is sent as 1 here, not from the houseType field.
        params.put("house_type", "1");
        params.put("house_id", houseId);
        final String finalBrokerPhone = brokerPhone;
        ApiService.getInstance().getVirtualPhone(params).subscribe(new ApiObserver<ClientVirtualPhoneEntity>() {
            @Override
            public void onNext(ClientVirtualPhoneEntity entity) {
                if (mView.isFinish()) {
                    return;
                }
                // Empty responses or an empty virtual number clear the flag and stop, so nothing
                // is dialed or recorded.
                virtualPhoneLoading = false;
                if (entity == null) {
                    return;
                }
                String virtualPhone = entity.getVirtual_phone();
                if (TextUtils.isEmpty(virtualPhone)) {
                    return;
                }
                // Hands the virtual number and the real broker number to phoneToBroker, then
                // records the mapping; the broker user name uses the same owner-then-service
                // fallback as brokerPhone.
                LogicOlderUtil.phoneToBroker(getActivity(), houseId, virtualPhone, finalBrokerPhone, UserSystemTool.getUserName());
                String brokerUserName = claimsEntity.getOwner_phone();
                brokerUserName = TextUtils.isEmpty(brokerUserName) ? claimsEntity.getService_phone() : brokerUserName;
                saveVirtualPhoneRecord(houseId, 1, claimsEntity.getGov_id(),
                        claimsEntity.getSource(), brokerUserName, claimsEntity.getBroker_id(),
                        claimsEntity.getOwner_name(), virtualPhone);
            }

            @Override
            public void onError(ApiException e) {
                virtualPhoneLoading=false;
                // The flag is cleared first, so the user can retry after this toast.
                mView.showToast("获取联系方式失败");
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Nothing happens with the result: both result callbacks are empty, so a failed save is not
     * reported to the user.
     */
    public void saveVirtualPhoneRecord(String houseid, int houseType, String govid, String brokerSource,
                                       String brokerUsername, String brokerId, String brokerName, String virtualPhone) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseid);
        params.put("house_type", "" + houseType);
        params.put("platformType", "4");
        params.put("gov_id", govid);
        params.put("tel_type", "4");
        params.put("broker_real_name", brokerName);
        params.put("broker_id", brokerId);
        params.put("virtualPhone", virtualPhone);
        params.put("broker_username", brokerUsername);
        params.put("source", brokerSource);
        // Only the Disposable is kept, so the request can be disposed with the others.
        ApiService.getInstance().saveVirtualPhoneRecord(params).subscribe(new ApiObserver<JsonObject>() {

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onNext(JsonObject jsonObj) {

            }

            @Override
            public void onSubscribe(Disposable o) {
                addSubscription(o);
            }
        });
    }

    /**
     * 评论信息
     */
    public void loadComments() {
        // Requests only the first page with at most three comments, enough for a preview.
        Map<String, String> params = new HashMap<String, String>();
        params.put("house_id", houseId);
        if (TextUtils.isEmpty(city)) {
            city = UserSystemTool.getCityEn();
        }
        params.put("city", city);
        params.put("page_start", 1 + "");
        params.put("page_limit", 3 + "");
        params.put("house_type", "1");
        params.put("token", UserSystemTool.getInstance().getCurrentUserToken());
        ApiService.getInstance().getCommentList(params).subscribe(new ApiObserver<HouseDescriptionEntity.DataBean>() {
            @Override
            public void onNext(HouseDescriptionEntity.DataBean descriptionResponse) {
                if (mView.isFinish()) {
                    return;
                }
                // A null or empty comment list shows the empty view; the response object itself is
                // not null-checked, and errors are ignored.
                if (descriptionResponse.getCommentslist() != null && !descriptionResponse.getCommentslist().isEmpty()) {
                    mView.showHouseDescription(descriptionResponse);
                } else {
                    mView.showEmptyView();
                }
            }

            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Casts the view, so a HouseDetailView that is not an Activity makes this throw
     * ClassCastException.
     */
    public Activity getActivity() {
        return (Activity) mView;
    }

    /**
     * Not started by loadData. The disclaimer URL goes to showError before showDisclaimer, and no
     * isFinish check is made.
     */
    public void loadDisclaimer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("house_type", "1");
        ApiService.getInstance().getDisclaimer(params).subscribe(new ApiObserver<Disclaimer>() {
            @Override
            public void onNext(Disclaimer entity) {
                if (entity != null) {
                    mView.showError(entity.getUrl());
                    mView.showDisclaimer(entity);
                }
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Builds a chart with two series, deal prices and listing prices, that share one x-axis by
     * list index; it returns null when either list is missing or empty.
     */
    public LineData buildTransactionPriceChart(HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean houseprcieBean) {
        List<HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean.BaseBean> doneData = ObjectUtil.changeToList(houseprcieBean.getDone_price(), HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean.BaseBean[].class);
        List<HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean.BaseBean> tagoutData = ObjectUtil.changeToList(houseprcieBean.getTagout_price(), HouseSourceInfoEntity.DataBean.BoroughHouseprcieBean.BaseBean[].class);

        if (doneData == null || tagoutData == null || doneData.isEmpty() || tagoutData.isEmpty()) {
            return null;
        }
        // Both lists are reversed in place, so index 0 on the chart is the last element as
        // received.
        Collections.reverse(doneData);
        Collections.reverse(tagoutData);

        ArrayList<Entry> list_done = new ArrayList();
        ArrayList<Entry> list_tagout = new ArrayList();
        ArrayList<String> done_labels = new ArrayList<String>();
        ArrayList<String> tagout_labels = new ArrayList<String>();

        for (int index = 0; index < doneData.size(); index++) {
            int price = doneData.get(index).getPrice();
            // A zero price adds no point but its label is still added, so indexes stay in line
            // with the labels and the line has a gap there.
            if (0 != price)
                list_done.add(new Entry(price, index));
            String date = doneData.get(index).getDate() + "";
            // The label is built from the digits of the date, for example "123456" becomes
            // "34/56"; a date with fewer than four digits throws StringIndexOutOfBoundsException.
            done_labels.add(date.substring(2, 4) + "/" + date.substring(4));
        }

        for (int index = 0; index < tagoutData.size(); index++) {
            int price = tagoutData.get(index).getPrice();
            if (0 != price)
                list_tagout.add(new Entry(price, index));

            String date = tagoutData.get(index).getDate() + "";
            tagout_labels.add(date.substring(2, 4) + "/" + date.substring(4));
        }
        LineDataSet setDone = new LineDataSet(list_done, "成交价(元/m²)");
        setDone.setLineWidth(2.5F);
        setDone.setCircleRadius(4.5F);
        setDone.setColor(Color.parseColor("#1A66FF"));
        setDone.setCircleColor(Color.parseColor("#1A66FF"));
        setDone.setDrawValues(false);
        setDone.setHighLightColor(Color.parseColor("#878787"));
        setDone.setDrawHorizontalHighlightIndicator(false);
        LineDataSet setTagout = new LineDataSet(list_tagout, "挂牌价(元/m²)");
        setTagout.setLineWidth(2.5F);
        setTagout.setCircleRadius(4.5F);
        setTagout.setColor(Color.parseColor("#878787"));
        setTagout.setCircleColor(Color.parseColor("#878787"));
        setTagout.setDrawValues(false);
        setTagout.setHighLightColor(Color.parseColor("#878787"));
        setTagout.setDrawHorizontalHighlightIndicator(false);

        List<ILineDataSet> datasets = new ArrayList<>();
        datasets.add(setDone);
        datasets.add(setTagout);

        // The longer label list becomes the x-axis; on equal lengths the listing labels are used.
        return done_labels.size() > tagout_labels.size() ? new LineData(done_labels, datasets) : new LineData(tagout_labels, datasets);
    }

    /**
     * Compares two sources by total price, but if either total is 0 the result is 1 no matmatter
     * which side it is on. Example: totals 200 and 180 give 200 - 180 > 0, so 1; equal totals give
     * 0.
     */
    public static int compareTotalPrice(HouseSourceInfoEntity.DataBean.ChildrenBean childrenBean, HouseSourceInfoEntity.DataBean.ChildrenBean otherBean) {
        if (childrenBean.getTotalprice() == 0.0 || otherBean.getTotalprice() == 0.0) {
            return 1;
        }
        if (childrenBean.getTotalprice() - otherBean.getTotalprice() > 0) {
            return 1;
        } else if (childrenBean.getTotalprice() - otherBean.getTotalprice() == 0.0) {
            return 0;
        }
        return -1;
    }

    /**
     * Builds the hint text in two parts: who is selling and which source has the lowest total
     * price, then how the listing's unit price compares with the borough's low and high prices.
     */
    public CharSequence buildSourceHint(int high_price, int low_price, HouseSourceInfoEntity.DataBean sourceInfo) {

        List<HouseSourceInfoEntity.DataBean.ChildrenBean> children = ObjectUtil.changeToList(sourceInfo.getChildren(), HouseSourceInfoEntity.DataBean.ChildrenBean[].class);
        StringBuilder stringBuilder = new StringBuilder();

        //第一步处理顶部文案
        if (children != null && !children.isEmpty()) {
            //判断列表中是否包含业主、是否包含其他来源
            boolean[] isContains = new boolean[2];
            // Each child counts as the owner only when its source name is exactly "业主"; every
            // other name counts as an agency.
            for (HouseSourceInfoEntity.DataBean.ChildrenBean child : children) {
                if ("业主".equals(child.getSource_name())) {
                    isContains[0] = true;
                } else {
                    isContains[1] = true;
                }
            }

            // With both kinds present the agency count is the list size minus one, for the single
            // owner entry.
            if (isContains[0] && isContains[1]) {
                stringBuilder.append("本房源已委托" + (children.size() - 1) + "个经纪公司出售，您也可以直接联系业主。");
            } else if (isContains[0] && !isContains[1]) {
                stringBuilder.append("本房源为直售房源，您可以直接联系业主。");
            } else if (!isContains[0] && isContains[1]) {
                stringBuilder.append("本房源已委托" + children.size() + "个经纪公司出售。");
            }

            // The lowest total is picked with compareTotalPrice, so zero totals follow its rule
            // instead of counting as the cheapest.
            HouseSourceInfoEntity.DataBean.ChildrenBean min = Collections.min(children,
                    (childrenBean, otherBean) -> compareTotalPrice(childrenBean, otherBean));
            StringBuilder temp = new StringBuilder();
            temp.append("当前最低报价为来自");
            for (HouseSourceInfoEntity.DataBean.ChildrenBean item : children) {
                // Every source whose total equals the minimum is appended, so tied sources are all
                // named, joined with no separator.
                if (item.getTotalprice() == min.getTotalprice()) {
                    if (TextUtils.isEmpty(temp.toString())) {
                        temp.append(item.getSource_name());
                    } else {
                        temp.append("" + item.getSource_name());
                    }
                }
            }
            stringBuilder.append(temp);
        }

        //第二步处理底部文案
        String housePrice = "";//总【单位万】
        // The listing price is a total in units of ten thousand, taken from min_price and falling
        // back to house_price.
        if (TextUtils.isEmpty(sourceInfo.getMin_price())) {
            housePrice = sourceInfo.getHouse_price();
        } else {
            housePrice = sourceInfo.getMin_price();
        }
        String totalArea = sourceInfo.getHouse_totalarea();//面积
        if (!TextUtils.isEmpty(housePrice) && !TextUtils.isEmpty(totalArea)) {
            // Float.parseFloat throws NumberFormatException for text that is not a number; a zero
            // area skips the price verdict.
            float price_float = Float.parseFloat(housePrice);
            float area_float = Float.parseFloat(totalArea);
            if (area_float != 0) {
                // Example: price 300 and area 100 give 300 * 10000 / 100 = 30000; with low 25000
                // and high 35000 that is the reasonable-price text, and a value equal to low_price
                // also counts as reasonable.
                float value = (price_float * 10000) / area_float;
                int price_result = (int) value;
                if (price_result < low_price) {
                    stringBuilder.append("该房源当前价格偏低，建议尽快预约看房。");
                } else if (price_result < high_price) {
                    stringBuilder.append("该房源当前价格合理，建议预约看房，综合周边情况考虑。");
                } else {
                    stringBuilder.append("该套房源当前价格偏高，建议与房东/经纪人砍价。");
                }
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds one line per source name over a shared axis with one label for each element of
     * price_arr, and carries each known price forward across the dates that follow it.
     */
    public LineData buildPriceTrend(List<HouseSourceInfoEntity.DataBean.PriceArrBean> price_arr) {

        List<String> x_vals = new ArrayList<>();
        Map<String, List<Entry>> list_data = new HashMap<>();
        List<Entry> data = null;
        int childSize = price_arr.size();
        for (int i = 0; i < childSize; i++) {
            long date = price_arr.get(i).getDate();
            // Each date is read as a yyyyMMdd number and shown as "MM/dd"; a date that cannot be
            // parsed is shown as the raw number.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            SimpleDateFormat labelFormat = new SimpleDateFormat("MM/dd");
            try {
                x_vals.add(labelFormat.format(sdf.parse(date + "")));
            } catch (ParseException e) {
                e.printStackTrace();
                x_vals.add("" + date);
            }
            List<HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean> dataBeans = ObjectUtil.changeToList(price_arr.get(i).getData(), HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean[].class);
            if (dataBeans != null && !dataBeans.isEmpty()) {
                for (HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean item : dataBeans) {
                    //一个source_name对应多个价格
                    data = list_data.get(item.getSource_name());
                    if (data == null) {
                        data = new ArrayList<>();
                        list_data.put(item.getSource_name(), data);
                    }
                    // Prices that are not positive or not numeric are skipped, and an earlier
                    // point at the same index i is removed first, so the last valid price for a
                    // source on a date wins.
                    String price = item.getNow_house_price();
                    try {
                        float price_float = Float.parseFloat(price);
                        if (price_float > 0) {
                            Iterator<Entry> iterator = data.iterator();
                            while (iterator.hasNext()) {
                                Entry pricePoint = iterator.next();
                                if (pricePoint.getXIndex() == i) {
                                    iterator.remove();
                                }
                            }
                            data.add(new Entry(price_float, i));
                        }
                    } catch (Exception exp) {
                        exp.printStackTrace();
                    }
                }
            }

        }


        List<ILineDataSet> datasets = new ArrayList<>();
        ArrayList<Entry> lineValues = null;
        int listIndex = 0;
        //循环判断一个名字对应多个时间点的情况，少于的补值（历史价）
        for (String key : list_data.keySet()) {
            data = list_data.get(key);
            if (data == null || data.isEmpty()) continue;
            lineValues = new ArrayList<>();

            // The walk starts at the last point and moves back, which relies on each list being in
            // ascending getXIndex() order; points are appended as i grows, so that order holds.
            listIndex = data.size() - 1;
            //从后向前顺序开始
            int preIndex = x_vals.size();
            for (int i = x_vals.size() - 1; i >= 0; i--) {
                Entry item = data.get(listIndex);
                int toIndex = item.getXIndex();
                // Each point's value is repeated from its own getXIndex() up to, but not including,
                // the getXIndex() of the point after it, and the last point runs to the final label.
                // Example: with 5 labels and points at getXIndex() 1 (100) and 3 (120), entries come
                // out as 3 and 4 at 120, then 1 and 2 at 100; label 0 gets no entry.
                for (int j = toIndex; j < preIndex; j++) {
                    lineValues.add(new Entry(item.getVal(), j));
                }
                preIndex = item.getXIndex();
                listIndex--;
                // Stops once every point of this source has been used, even if labels remain.
                if (listIndex < 0) break;
            }
            // Points were added from the back toward the front, so they are sorted by getXIndex()
            // before the series is built.
            Collections.sort(lineValues, (lhs, rhs) -> compareByIndex(lhs, rhs));

            // Logs each filled point as index and value for debugging.
            for (Entry entry : lineValues) {
                LogUtils.d("HouseDetailsPresenter", entry.getXIndex() + "," + entry.getVal());
            }

            LineDataSet set1 = new LineDataSet(lineValues, key);
            set1.setLineWidth(2.5F);
            set1.setCircleRadius(4.5F);
            set1.setDrawValues(false);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setHighLightColor(Color.parseColor("#878787"));
            set1.setColor(AgencyColors.getInstance().getColorStr(key));
            set1.setCircleColor(AgencyColors.getInstance().getColorStr(key));
            datasets.add(set1);
        }
        ArrayList<String> listXVals = new ArrayList<>(x_vals);
        return new LineData(listXVals, datasets);
    }

    /**
     * Sorts entries by ascending x index; the subtraction cannot overflow for the non-negative
     * indexes used here.
     */
    public static int compareByIndex(Entry lhs, Entry rhs) {
        return lhs.getXIndex() - rhs.getXIndex();
    }

}
