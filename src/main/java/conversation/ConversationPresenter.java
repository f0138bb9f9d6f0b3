package conversation;

import com.google.gson.JsonObject;
import com.zhuge.common.bean.CUserInfoEntity;
import com.zhuge.common.commonality.api.CUserCenterApi;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.TouristsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;

/**
 * The chat screen's calls: the visitor's profile (kept in the local visitors' table, then shown)
 * and collecting or uncollecting the visitor.
 */
public class ConversationPresenter extends AbstractBasePresenter<ConversationView> {

    public void loadUserProfileInfo(final String userId, String brokerId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("broker_id", brokerId);
        params.put("role_type", UserSystemTool.getUserStatus() == null ? "" : UserSystemTool.getUserStatus().getRole_type());
        params.put("type", "1");
        CUserCenterApi.getInstance().getGetCustomerInfo(params)
                .subscribe(new ApiObserver<CUserInfoEntity.DataBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(CUserInfoEntity.DataBean bean) {
                        TouristsUtils.insertDB(bean, userId);
                        if (mView != null && !mView.isFinish()) {
                            mView.onTouristsLoaded(TouristsUtils.transferUserInfoToTourists(bean, userId));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mView != null && !mView.isFinish()) {
                            mView.onTouristsLoaded(TouristsUtils.queryByUserId(userId));
                        }
                    }
                });
    }

    /**
     * collect true adds the visitor to the broker's collection, false takes it out. The view shows
     * the new state once the server has answered; on an error it keeps the old one.
     */
    public void collectUser(final boolean collect, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("user_id", userId);
        map.put("collect_type", "1");
        map.put("user_from", "1");
        map.put("role_type", UserSystemTool.getUserStatus() == null ? "" : UserSystemTool.getUserStatus().getRole_type());
        Observable<JsonObject> observable = collect ? CUserCenterApi.getInstance().getBrokerCollectUser(map)
                : CUserCenterApi.getInstance().getBrokerCancelCollectUser(map);
        observable.subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(JsonObject json) {
                if (mView != null && !mView.isFinish()) {
                    mView.updateCollectionStatus(collect);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null && !mView.isFinish()) {
                    mView.showToast(e.getDisplayMessage());
                }
            }
        });
    }
}
