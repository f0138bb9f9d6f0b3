/*
 * Fetches a message from the broker repository and passes it to the view along with a house source
 * id and name, and submits house fields through HouseService. A canSubmit flag blocks duplicate
 * submissions. The agencies list stored when the message is loaded is handed back to the view
 * after a successful add. Each request registers its Disposable through addSubscription on the
 * base presenter. A successful add also raises a "houseNumber" counter kept in shared preferences.
 */
package app.house.contact;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import app.api.HouseService;

import com.gaodedk.agent.R;
import com.google.gson.JsonObject;
import com.zhuge.common.model.Agency;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;

import app.house.BrokerDataRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加房源业务逻辑处理
 */
public class AgencyPresenter extends AbstractBasePresenter {

    /**
     * Set once in the constructor; every result and error below goes through it.
     */
    public AgencyView view;

    /**
     * Cleared when addHouse starts a request and set back on success or error, so a second call
     * while a request is pending returns without sending anything.
     */
    public boolean canSubmit = true;

    /**
     * Stored by loadAgencyTypes and passed unchanged to onHouseAdded; it stays null if addHouse
     * runs before any load.
     */
    public List<Agency> agencies;

    public AgencyPresenter(AgencyView view) {
        this.view = view;
    }

    public void loadAgencyTypes(String houseSourceId, String houseSourceName, List<Agency> currentAgencies) {
        this.agencies = currentAgencies;
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        // The request always carries type=1, and the returned string is passed on as the view's
        // third argument.
        BrokerDataRepository.getInstance().fetchLawMessage(params).subscribe(new ApiObserver<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }

            @Override
            public void onNext(String message) {
                view.onAgencyLoaded(houseSourceId, houseSourceName, message);
            }

            @Override
            public void onError(ApiException exception) {
                // Only server-side failures reach the user; an error of any other kind is dropped
                // without feedback.
                if (exception.getThrowable() instanceof ServerException) {
                    ServerException serverException = (ServerException) exception.getThrowable();
                    view.showToast(serverException.getServerMessage());
                }
            }
        });


    }



    public void addHouse(String houseSourceId, String houseSourceName, Map<String, String> params) {
        if (!canSubmit) {
            return;
        }
        canSubmit = false;

        HouseService.getInstance().addHouse(params).subscribe(new ApiObserver<JsonObject>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
                // The progress dialog opens as soon as the request is subscribed, before any
                // response arrives.
                view.showProgress("添加此房...", true);
            }

            @Override
            public void onNext(JsonObject jsonObject) {
                if (view.isFinish()) return;
                view.showToast("添加成功");
                view.hideProgress();
                view.onHouseAdded(houseSourceId, houseSourceName, agencies);
                canSubmit = true;
                //存储用户的添加房源数量
                int houseNumber =  SharedPreferenceUtil.getInt("houseNumber",0);
                houseNumber++;
                SharedPreferenceUtil.putInt("houseNumber",houseNumber);
            }

            @Override
            public void onError(ApiException exception) {
                if (view.isFinish()) return;
                view.hideProgress();
                // When the exception has no display message, a generic string resource is shown
                // instead.
                if (LogicOlderUtil.isEmptyValue(exception.getDisplayMessage())) {
                    view.showToast(R.string.server_exception);
                } else {
                    view.showToast(exception.getDisplayMessage());
                }
                canSubmit = true;
            }
        });
    }

    public static AgencyView getView(AgencyPresenter presenter) {
        return presenter.view;
    }

    public static List<Agency> getAgencies(AgencyPresenter presenter) {
        return presenter.agencies;
    }

    /**
     * Returns the value it was given, not the previous state of the flag.
     */
    public static boolean setCanSubmit(AgencyPresenter presenter, boolean canSubmit) {
        presenter.canSubmit = canSubmit;
        return canSubmit;
    }
}
