package mvp;

import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;

import borough.BoroughApi;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;

/**
 * Loads the first page of the agent's house dynamics in the city for the house management screen.
 */
public class HouseManagerPresenter extends AbstractBasePresenter<HouseManagerView> {

    public void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        params.put("page", "1");
        params.put("num", "10");
        BoroughApi.getInstance().getDynamics(params).subscribe(new ApiObserver<ArrayList<DynamicEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(ArrayList<DynamicEntity> dynamics) {
                if (mView != null) {
                    mView.onDynamicList(dynamics);
                    mView.onLoadFinished();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.onLoadFinished();
                }
            }
        });
    }
}
