/*
 * Lazily created singleton that fetches lock-user profile data through UserApi, turning the
 * Result-wrapped stream into one of the bare DataBean.
 */
package app.user;

import app.network.RetrofitProvider;

import rx.RxSchedulers;

import com.zhuge.common.entity.NewUserCenterEntity;

import java.util.Map;

import io.reactivex.Observable;

public class UserCenterRepository {
    public static volatile UserCenterRepository instance;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static UserCenterRepository getInstance() {
        if (instance == null) {
            synchronized (UserCenterRepository.class) {
                if (instance == null) {
                    instance = new UserCenterRepository();
                }
            }
        }
        return instance;
    }
    public Observable<NewUserCenterEntity.DataBean> fetchLockUser(Map<String, String> params){
        // A new service is created on every call rather than cached.
        UserApi service = RetrofitProvider.getDefaultInstance().createService(UserApi.class);
        return service.getLockUser(params).compose(RxSchedulers.handleResult());
    }
}
