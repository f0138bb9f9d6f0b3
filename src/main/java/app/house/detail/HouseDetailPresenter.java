/*
 * Loads a house detail screen in two stages. loadHouseSource fetches the house info, and only when
 * that succeeds does it start three further requests, for comments, price history and the
 * disclaimer. Every request sends house_type 2 and registers its Disposable through
 * addSubscription. Results go to mView from AbstractBasePresenter, reached through six static
 * accessors that all return that same field and are cast to HouseDetailView. Errors in the
 * follow-up requests are ignored, and a failed info load only hides progress.
 */
package app.house.detail;

import android.text.TextUtils;

import app.house.BrokerDataRepository;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import api.ApiService;

import com.zhuge.common.bean.Disclaimer;
import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.entity.HouseinfotimemachineEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.base.BaseView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.secondhand.cloudchoose.bean.RentBrokerConmmentList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseDetailPresenter extends AbstractBasePresenter<HouseDetailView> {

    /**
     * 加载房源信息
     */
    public void loadHouseSource(String houseId, String fromType, String housekeeper) {
        Map<String, String> params = new HashMap<>();
        params.put("house_id", houseId);
        params.put("city", UserSystemTool.getCityEn());
        // is_shop and house_type are fixed at 1 and 2 for every call.
        params.put("is_shop", String.valueOf(1));
        params.put("house_type", String.valueOf(2));
        params.put("broker_id", UserSystemTool.getUserId());
        // Concatenating with "" turns a null fromType into the literal string "null" rather than
        // leaving the key out.
        params.put("from_type", fromType + "");
        // datum_id is sent only when a housekeeper value is present.
        if (!TextUtils.isEmpty(housekeeper)) {
            params.put("datum_id", housekeeper);
        }
        ApiService.getInstance().getHouseSourceInfo(params)
                .subscribe(new ApiObserver<HouseSourceInfoEntity.DataBean>() {
                    @Override
                    public void onError(ApiException exception) {
                        getErrorView(HouseDetailPresenter.this).hideProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(HouseSourceInfoEntity.DataBean dataBean) {
                        // Progress is hidden before the data is shown; on failure, onError hides
                        // it as well.
                        getDetailView(HouseDetailPresenter.this).hideProgress();
                        ((HouseDetailView) getSourceView(HouseDetailPresenter.this)).showHouseSource(dataBean);
                        // The three follow-ups start only after the info has loaded. They run
                        // independently, so their view callbacks can arrive in any order.
                        loadComments(houseId);
                        loadPriceHistory(houseId);
                        loadDisclaimer();
                    }
                });
    }

    public void loadDisclaimer() {
        HashMap<String,String> params=new HashMap<>();
        params.put("house_type","2");
        ApiService.getInstance().getDisclaimer(params).subscribe(new ApiObserver<Disclaimer>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onNext(Disclaimer disclaimer) {
                // A null disclaimer leaves the view untouched.
                if(disclaimer!=null){
                    ((HouseDetailView) getDisclaimerView(HouseDetailPresenter.this)).showDisclaimer(disclaimer);
                }
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    public void loadComments(String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("house_id", houseId);
        map.put("city", UserSystemTool.getCityEn());
        map.put("house_type", String.valueOf(2));
        // Requests the first page with a limit of three comments.
        map.put("page_start", "1");
        map.put("page_limit", "3");

        BrokerDataRepository.getInstance().fetchRentBrokerComments(map)
                .subscribe(new ApiObserver<RentBrokerConmmentList>() {
                    @Override
                    public void onError(ApiException exception) {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(RentBrokerConmmentList rentBrokerConmmentList) {
                        // A null result is skipped; otherwise the view gets the comment list
                        // together with the count string from the same response.
                        if (rentBrokerConmmentList!=null){
                            ((HouseDetailView) getCommentsView(HouseDetailPresenter.this)).showComments(rentBrokerConmmentList.getComments_list(),rentBrokerConmmentList.getComments_num());
                        }

                    }

                });
    }

    /**
     * 加载房源价格变更信息的接口
     */
    public void loadPriceHistory(String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("username", UserSystemTool.getUserName());
        map.put("house_type",String.valueOf(2));
        map.put("house_id",houseId);
        ApiService.getInstance().getPriceHistory(map).subscribe(new ApiObserver<HouseinfotimemachineEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            // price_arr is passed straight to the view through a raw ArrayList cast, without being
            // copied or converted.
            @Override
            public void onNext(HouseinfotimemachineEntity.DataBean dataBean) {
                ((HouseDetailView) getPriceView(HouseDetailPresenter.this)).showPriceHistory((ArrayList) dataBean.getPrice_arr());
            }

            @Override
            public void onError(ApiException exception) {

            }
        });
    }

    /**
     * This accessor and the five below all return the same mView; only their names differ.
     */
    public static BaseView getCommentsView(HouseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getPriceView(HouseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getDetailView(HouseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getSourceView(HouseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getErrorView(HouseDetailPresenter presenter) {
        return presenter.mView;
    }

    public static BaseView getDisclaimerView(HouseDetailPresenter presenter) {
        return presenter.mView;
    }
}
