/*
 * Loads data for a broker home screen: the broker's own BD record, a BD list, a goods list, and a
 * verification code request, each reporting to the view. The flags brokerLoading and listLoading
 * track whether the BD and list requests are outstanding, so loadIfIdle starts a full reload only
 * when neither is running. Each subscription is registered with the base presenter. User name, id
 * and city are read from UserSystemTool each time a request is built.
 */
package app.broker2;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.google.gson.JsonObject;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.entity.GoodsEntity;
import com.zhuge.common.entity.VerificationEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.zhuge.net.exception.ApiException;

import app.broker.BrokerRepository;
import observer.ApiObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BrokerHomePresenter extends AbstractBasePresenter<BrokerHomeView> {

    /**
     * Each flag is set true when its request starts and set false in that request's onNext or
     * onError; loadIfIdle reads both.
     */
    public boolean brokerLoading;
    public boolean listLoading;

    public BrokerHomePresenter(BrokerHomeView view) {
        mView = view;
    }

    /**
     * Example: while the list request is pending, listLoading is true and a call does nothing.
     * Once both callbacks have run, both flags are false and both requests start again.
     */
    public void loadIfIdle() {
        if (!(brokerLoading || listLoading)) {
            loadAll();
        }
    }

    public final void loadBrokerBd() {
        brokerLoading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("username", UserSystemTool.getUserName());
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        BrokerRepository.getInstance().fetchBrokerBD(params).subscribe(new ApiObserver<BrokerBDEntity.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(BrokerBDEntity.DataBean result) {
                // A null record is skipped, but the flag is still cleared so a later loadIfIdle
                // can run.
                if (result != null) {
                    mView.showBroker(result);
                }
                brokerLoading = false;
            }

            @Override
            public void onError(ApiException e) {
                brokerLoading = false;
            }

        });
    }

    public final void loadBrokerList() {
        listLoading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("username", UserSystemTool.getUserName());
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        // Only the first page of up to 100 entries is requested; this presenter fetches no further
        // pages.
        params.put("pageStart", "1");
        params.put("pageLimit", "100");
        BrokerRepository.getInstance().fetchBrokerBdList(params).subscribe(new ApiObserver<ArrayList<BrokerBDEntity.DataBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(ArrayList<BrokerBDEntity.DataBean> result) {
                // A null or empty list leaves what the view already shows untouched, while the
                // flag is cleared either way.
                if (result != null && !result.isEmpty()) {
                    mView.showBrokerList(result);
                }
                listLoading = false;
            }

            @Override
            public void onError(ApiException e) {
                listLoading = false;
            }

        });
    }

    /**
     * The type value is not sent to the server. It is passed back to the view in both callbacks,
     * letting the view tell which request answered.
     */
    public void sendVerificationCode(String phone, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        BrokerRepository.getInstance().fetchDynamicPassword(params).subscribe(new ApiObserver<VerificationEntity>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(VerificationEntity entity) {
                if (entity != null) {
                    mView.onCodeSent(phone, type, entity);
                }
            }

            @Override
            public void onError(ApiException e) {
                mView.onCodeError(type);
            }

        });
    }

    public void loadGoods() {
        Map<String, String> params = new HashMap<>();
        // Paging and filter values are fixed. The two role-type entries are added only when a user
        // status exists; otherwise the request goes without them.
        params.put("type", "2");
        params.put("num", "3");
        params.put("functype", "3");
        params.put("page", "1");
        params.put("pagenum", "20");
        UserStatus userStatus = UserSystemTool.getUserStatus();
        if (userStatus != null) {
            params.put("pack_use_type", userStatus.getRole_type());
            params.put("order_type", userStatus.getRole_type());
        }
        BrokerRepository.getInstance().fetchGoodsList(params).subscribe(new ApiObserver<JsonObject>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // The JSON is re-serialized and parsed into a GoodsEntity; a null parse result
                // shows nothing and no error.
                GoodsEntity entity = GoodsEntity.parseJson(jsonObject.toString());
                if (entity != null) {
                    mView.showGoods(entity);
                }
            }

            @Override
            public void onError(ApiException e) {
                mView.showToast(R.string.server_exception);
            }
        });
    }

    /**
     * Starts both requests together. Each sets its flag before building the request, so loadIfIdle
     * treats the reload as busy immediately.
     */
    public void loadAll() {
        loadBrokerBd();
        loadBrokerList();
    }

}
