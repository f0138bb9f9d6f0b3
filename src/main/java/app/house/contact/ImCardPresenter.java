/*
 * Runs three independent requests and sends their results to an ImCardView: a house list from an
 * observable the caller supplies, a jump-rule lookup built from six string values, and a batch
 * claim upload of house records. Each subscription registers its Disposable through
 * addSubscription. A failed list load calls showLoadError. Failures of the other two are only
 * logged under the "devUser" tag.
 */
package app.house.contact;

import android.util.Log;

import app.api.broker.BrokerApi;

import app.network.RetrofitProvider;

import observer.ApiObserver;

import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import com.google.gson.JsonObject;
import com.zhuge.common.app.App;
import com.zhuge.common.entity.HourseListEntity;
import com.zhuge.common.entity.ImCardJumpRuleEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

public class ImCardPresenter extends AbstractBasePresenter {

    public ImCardView view;

    public ImCardPresenter(ImCardView view) {
        this.view = view;
    }

    /**
     * Subscribes to the observable passed in; the request itself is built by the caller.
     */
    public void loadHouseList(Map<String, String> params, Observable<HourseListEntity> observable) {
        observable.subscribe(new ApiObserver<HourseListEntity>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onNext(HourseListEntity entity) {
                // Results that arrive after the view has finished are discarded.
                if (view.isFinish()) return;
                view.showHouseList(entity);
            }

            @Override
            public void onError(ApiException exception) {
                if (!view.isFinish()) view.showLoadError();
            }
        });

    }

    public void getImCardJumpRule(String type, String city, String borough_id, String house_id, String brokerId, String broker_mobile) {
        // All six values are put in exactly as given; HashMap also accepts null values.
        HashMap<String, String> params = new HashMap();
        params.put("type", type);
        params.put("city", city);
        params.put("borough_id", borough_id);
        params.put("house_id", house_id);
        params.put("brokerId", brokerId);
        params.put("broker_mobile", broker_mobile);

        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .getImCardJumpRule(params)
                .compose(RxSchedulers.dataTransformer())
                .subscribe(new ApiObserver<ImCardJumpRuleEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(ImCardJumpRuleEntity.DataBean dataBean) {
                        view.getImCardJumpRule(dataBean);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        Log.d("devUser", exception.toString());
                    }
                });
    }

    /**
     * Builds the upload body from the caller's records plus city, app version and token taken from
     * the current user and app.
     */
    public void uploadHouseData(int house_type, ArrayList<HashMap<String, Object>> data) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("house_type", house_type);
        params.put("city", UserSystemTool.getCityEn());
        params.put("data", data);
        params.put("s_app_version", App.getApp().getVersionName());
        params.put("token", UserSystemTool.getInstance().getCurrentUserToken());
        // source_id is added only when the broker's source string is non-empty, and it is parsed
        // as an int, so "12" is sent as 12. A non-numeric source would throw NumberFormatException
        // here, before the request is made.
        if (UserSystemTool.getCurrentUserInfo().getBroker_info().getSource() != null && !UserSystemTool.getCurrentUserInfo().getBroker_info().getSource().isEmpty()) {
            params.put("source_id", Integer.parseInt(UserSystemTool.getCurrentUserInfo().getBroker_info().getSource()));
        }

        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .batchClaimHouses(params)
                .compose(RxSchedulers.rawTransformer())
                .subscribe(new ApiObserver<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onNext(JsonObject response) {
                        // Reads the view through the static accessor and stops if the screen has
                        // already finished.
                        if (getView(ImCardPresenter.this).isFinish()) {
                            return;
                        }
                        // A toast appears only for code 200 with a non-empty message; any other
                        // code, or an empty message, produces no feedback.
                        if (response != null && response.get("code").getAsInt() == 200) {
                            String message = response.get("message").getAsString();

                            if (message != null && !message.isEmpty()) {
                                getView(ImCardPresenter.this).showToast(message);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {
                        Log.d("devUser", exception.toString());
                    }
                });

    }
    /**
     * Static accessor used by the callbacks above.
     */
    public static ImCardView getView(ImCardPresenter imCardPresenter) {
        return imCardPresenter.view;
    }

}
