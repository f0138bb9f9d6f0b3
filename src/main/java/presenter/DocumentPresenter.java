package presenter;

import app.network.RetrofitProvider;

import contract.DocumentView;

import com.zhuge.common.entity.DocumentListEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import observer.ApiObserver;
import rx.RxSchedulers;

/**
 * Loads the agent's document library in the given order (sort 1 upload time, 2 name, 3 last
 * shared); a failed load only says so.
 */
public class DocumentPresenter extends AbstractBasePresenter<DocumentView> {

    public void loadDocuments(String sort) {
        Map<String, String> params = new HashMap<>();
        params.put("city", UserSystemTool.getCityEn());
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("sort", sort);
        mView.showProgress("加载中...");
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getDocumentList(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ApiObserver<ArrayList<DocumentListEntity.DataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(ArrayList<DocumentListEntity.DataBean> dataBeans) {
                        mView.hideProgress();
                        mView.onDocumentsLoaded(dataBeans);
                    }

                    @Override
                    public void onError(ApiException e) {
                        mView.hideProgress();
                        mView.showToast(e.getErrorMessage());
                    }
                });
    }
}
