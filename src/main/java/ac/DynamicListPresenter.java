package ac;

import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import borough.BoroughApi;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;

/**
 * Pages through the broker's house dynamics in the city, 10 at a time: loadData(true) starts at
 * page 1, loadData(false) asks for the next page.
 */
public class DynamicListPresenter extends AbstractBasePresenter<DynamicListView> {
    private final String city;
    private final String brokerId;
    private final int pageSize = 10;
    private int page = 1;

    public DynamicListPresenter(DynamicListView view, String city, String brokerId) {
        setView(view);
        this.city = city;
        this.brokerId = brokerId;
    }

    public void loadData(final boolean first) {
        final int want = first ? 1 : page + 1;
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", brokerId);
        params.put("city", city);
        params.put("page", String.valueOf(want));
        params.put("num", String.valueOf(pageSize));
        BoroughApi.getInstance().getDynamics(params).subscribe(new ApiObserver<ArrayList<DynamicEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onNext(ArrayList<DynamicEntity> dynamics) {
                page = want;
                if (mView == null) {
                    return;
                }
                if (first) {
                    mView.onFirstPageLoaded(dynamics);
                } else {
                    mView.onMoreLoaded(dynamics);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (mView != null) {
                    mView.showToast(e.getErrorMessage());
                    mView.onLoadError();
                }
            }
        });
    }
}
