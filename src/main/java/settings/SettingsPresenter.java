package settings;

import broker.BrokerInfoRepository;

import com.zhuge.common.entity.BaseEntity;
import com.zhuge.common.tools.UpdateManager;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.Map;

import observer.ApiObserver;

/**
 * The settings screen's calls: sign-out (broker_id) and the version check.
 */
public class SettingsPresenter extends AbstractBasePresenter<SettingsView> {

    public void logout(Map<String, String> map) {
        BrokerInfoRepository.getInstance().logout(map)
                .subscribe(new ApiObserver<BaseEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        mView.hideProgress();
                        mView.onLogoutResult(baseEntity);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.hideProgress();
                        mView.onLogoutResult(null);
                    }
                });
    }

    /** A check asked for by the user: it answers "已是最新版本" or opens the update screen. */
    public void checkUpdate() {
        UpdateManager.getInstance().checkUpdate(1);
    }
}
