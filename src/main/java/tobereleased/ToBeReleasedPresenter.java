package tobereleased;

import android.app.Activity;

import com.zhuge.common.bean.ToBeReleasedBean;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.house.BuildingRepository;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;

/**
 * Loads, releases and deletes the agent's houses waiting to be released, of one page type
 * (1 sale, 2 rent).
 */
public class ToBeReleasedPresenter {

    private ToBeReleasedView view;
    private final int pageType;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public ToBeReleasedPresenter(ToBeReleasedView view, int pageType) {
        this.view = view;
        this.pageType = pageType;
    }

    /** One page (pageIndex from 0, pageSize rows) of the waiting houses. */
    public void loadData(int pageIndex, int pageSize, boolean isRefresh) {
        Map<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("username", UserSystemTool.getUserName());
        map.put("page", String.valueOf(pageIndex));
        map.put("limit", String.valueOf(pageSize));
        Observable<ToBeReleasedBean.DataBean> call = pageType == 2
                ? BuildingRepository.getInstance().fetchToBeReleasedDetail(map)
                : BuildingRepository.getInstance().fetchToBeReleasedList(map);
        call.subscribe(new ApiObserver<ToBeReleasedBean.DataBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(ToBeReleasedBean.DataBean dataBean) {
                if (view == null) {
                    return;
                }
                view.finishRefresh(isRefresh);
                view.showItems(dataBean == null || dataBean.getList() == null
                        ? new ArrayList<>() : dataBean.getList(), isRefresh);
                view.setEmptyState(false);
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                view.finishRefresh(isRefresh);
                view.showToast(e.getDisplayMessage());
                view.setEmptyState(isRefresh);
            }
        });
    }

    /** Releases the house id (of borough boroughId); position is its row. */
    public void releaseHouse(int boroughId, int pageType, Activity activity, String id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("borough_id", String.valueOf(boroughId));
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("username", UserSystemTool.getUserName());
        Observable<Result> call = pageType == 2
                ? BuildingRepository.getInstance().postBuildingCancel(map)
                : BuildingRepository.getInstance().postBuildingRestore(map);
        send(call, "发布成功", () -> view.onReleaseSuccess(position));
    }

    /** Deletes the house id; position is its row. */
    public void deleteHouse(String id, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("city", UserSystemTool.getCityEn());
        map.put("broker_id", UserSystemTool.getUserId());
        Observable<Result> call = pageType == 2
                ? BuildingRepository.getInstance().postBuildingConfirm(map)
                : BuildingRepository.getInstance().postBuildingAudit(map);
        send(call, "删除成功", () -> view.onDeleteSuccess(position));
    }

    private void send(Observable<Result> call, String done, Runnable onSuccess) {
        view.showProgress("请稍候...");
        call.subscribe(new ApiObserver<Result>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(Result result) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                if (result != null && result.getCode() == 200) {
                    view.showToast(done);
                    onSuccess.run();
                } else {
                    view.showToast(result == null ? "操作失败" : result.getMessage());
                }
            }

            @Override
            public void onError(ApiException e) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.showToast(e.getDisplayMessage());
            }
        });
    }

    public void onDestroy() {
        disposables.dispose();
        view = null;
    }
}
