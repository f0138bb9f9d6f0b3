/*
 * Submits a new house listing to the broker API in one of three ways and reports progress, toasts
 * and completion to an AddHouseView. The usual flow starts with submitHouseInfo, which stores the
 * chosen agencies and fetches a law message for the view. Then checkCptAuth fetches the borough's
 * certification status and either adds the house at once or first shows a CptAuthDialog whose
 * submit does the add. The three add methods share the canSubmit flag, so a new add request cannot
 * start while one is pending. Successful agency and non-agency adds also bump a stored house
 * counter.
 */
package app.house.add;

import android.content.Context;

import app.house.BrokerDataRepository;
import app.house.BuildingRepository;

import observer.ApiObserver;

import app.broker.BrokerApi;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.google.gson.JsonObject;
import com.galtavo.agent.secondhand.cloudchoose.bean.BoroughCptAuthEntity;
import com.zhuge.common.model.Agency;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.SharedPreferenceUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.zhuge.net.exception.ServerException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dialog.BaseCptAuthDialog;

import io.reactivex.Observer;

public class AddHousePresenter extends AbstractBasePresenter {
    /**
     * Agencies chosen in submitHouseInfo. This stays null until that method runs, and
     * addHouseWithAgency hands it back to the view on success.
     */
    public List<Agency> agencies;
    /**
     * Guards against duplicate add requests. Each add method clears it before calling the API and
     * sets it again in onError or onNext, but only while the view is not finished. A call made
     * while it is false does nothing at all.
     */
    public boolean canSubmit = true;
    /**
     * Set once in the constructor. Every add callback checks isFinish on it before touching the
     * UI, so a closed screen gets no toasts or progress changes.
     */
    public AddHouseView view;

    public AddHousePresenter(AddHouseView addHouseView) {
        this.view = addHouseView;
    }

    /**
     * Plain add. On success it calls onAddFinished and, unlike the other two add methods, leaves
     * the houseNumber counter alone.
     */
    public void addHouse(Map<String, String> map) {
        if (canSubmit) {
            canSubmit = false;
            BrokerApi.getInstance().addHouse(map).subscribe(new ApiObserver<JsonObject>() {
                public void onError(ApiException apiException) {
                    if (!AddHousePresenter.this.view.isFinish()) {
                        AddHousePresenter.this.view.hideProgress();
                        // An empty display message falls back to the generic server_exception
                        // string resource, so a failure is not shown as a blank toast.
                        if (LogicOlderUtil.isEmptyValue(apiException.getDisplayMessage())) {
                            AddHousePresenter.this.view.showToast(R.string.server_exception);
                        } else {
                            AddHousePresenter.this.view.showToast(apiException.getDisplayMessage());
                        }
                        AddHousePresenter.this.canSubmit = true;
                    }
                }

                public void onNext(JsonObject jsonObject) {
                    if (!AddHousePresenter.this.view.isFinish()) {
                        AddHousePresenter.this.view.showToast("添加成功");
                        AddHousePresenter.this.view.hideProgress();
                        AddHousePresenter.this.view.onAddFinished();
                        AddHousePresenter.this.canSubmit = true;
                    }
                }

                public void onSubscribe(Disposable disposable) {
                    AddHousePresenter.this.addSubscription(disposable);
                    // The progress dialog opens on subscribe, so it is already up before onNext or
                    // onError can hide it.
                    AddHousePresenter.this.view.showProgress("添加此房...", true);
                }
            });
        }
    }

    /**
     * Same guard and error handling as addHouse, but posts to the agency endpoint and passes
     * first, second and the stored agencies to onHouseAddedWithAgency. If submitHouseInfo has not
     * run, the agencies passed are null.
     */
    public void addHouseWithAgency(final String first, final String second, Map<String, String> map) {
        if (canSubmit) {
            canSubmit = false;
            BrokerApi.getInstance().addHouseWithAgency(map).subscribe(new ApiObserver<JsonObject>() {
                public void onError(ApiException apiException) {
                    if (!AddHousePresenter.this.view.isFinish()) {
                        AddHousePresenter.this.view.hideProgress();
                        if (LogicOlderUtil.isEmptyValue(apiException.getDisplayMessage())) {
                            AddHousePresenter.this.view.showToast(R.string.server_exception);
                        } else {
                            AddHousePresenter.this.view.showToast(apiException.getDisplayMessage());
                        }
                        AddHousePresenter.this.canSubmit = true;
                    }
                }

                public void onNext(JsonObject jsonObject) {
                    if (!AddHousePresenter.this.view.isFinish()) {
                        AddHousePresenter.this.view.showToast("添加成功");
                        AddHousePresenter.this.view.hideProgress();
                        AddHousePresenter.this.view.onHouseAddedWithAgency(first, second, AddHousePresenter.this.agencies);
                        AddHousePresenter.this.canSubmit = true;
                        // Read-modify-write of the stored houseNumber count. An absent value reads
                        // as 0, so the first success stores 1, and a stored 3 becomes 4.
                        SharedPreferenceUtil.putInt("houseNumber", SharedPreferenceUtil.getInt("houseNumber", 0) + 1);
                    }
                }

                public void onSubscribe(Disposable disposable) {
                    AddHousePresenter.this.addSubscription(disposable);
                    AddHousePresenter.this.view.showProgress("添加此房...", true);
                }
            });
        }
    }

    /**
     * Non-agency variant: success calls onHouseAdded with first and second and bumps the same
     * houseNumber counter.
     */
    public void addHouseWithoutAgency(final String first, final String second, Map<String, String> map) {
        if (canSubmit) {
            canSubmit = false;
            BrokerApi.getInstance().addHouseWithoutAgency(map).subscribe(new ApiObserver<JsonObject>() {
                public void onError(ApiException apiException) {
                    if (!AddHousePresenter.this.view.isFinish()) {
                        AddHousePresenter.this.view.hideProgress();
                        if (LogicOlderUtil.isEmptyValue(apiException.getDisplayMessage())) {
                            AddHousePresenter.this.view.showToast(R.string.server_exception);
                        } else {
                            AddHousePresenter.this.view.showToast(apiException.getDisplayMessage());
                        }
                        AddHousePresenter.this.canSubmit = true;
                    }
                }

                public void onNext(JsonObject jsonObject) {
                    if (!AddHousePresenter.this.view.isFinish()) {
                        AddHousePresenter.this.view.showToast("添加成功");
                        AddHousePresenter.this.view.hideProgress();
                        AddHousePresenter.this.view.onHouseAdded(first, second);
                        AddHousePresenter.this.canSubmit = true;
                        SharedPreferenceUtil.putInt("houseNumber", SharedPreferenceUtil.getInt("houseNumber", 0) + 1);
                    }
                }

                public void onSubscribe(Disposable disposable) {
                    AddHousePresenter.this.addSubscription(disposable);
                    AddHousePresenter.this.view.showProgress("添加此房...", true);
                }
            });
        }
    }

    /**
     * Builds the certification query from the logged-in broker, the city and houseType, with
     * second parsed as the borough id. Both the user id and second must be numeric strings, or
     * Integer.parseInt throws before any request is made. CloudChooseCallback keeps map, houseType
     * and both strings until it decides how to add.
     */
    public void checkCptAuth(String first, String second, Map<String, String> map, Context context, int houseType) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("broker_id", Integer.parseInt(UserSystemTool.getUserId()));
        hashMap.put("city", UserSystemTool.getCityEn());
        hashMap.put("borough_id", Integer.parseInt(second));
        hashMap.put("house_type", Integer.valueOf(houseType));
        BuildingRepository.getInstance().fetchBoroughCptAuth(hashMap).subscribe(new CloudChooseCallback(this, context, map, houseType, first, second));
    }

    /**
     * Stores list as agencies, then fetches the type 1 law message and hands it, with the four
     * strings, to onTypeSubmitted. No add request is sent here.
     */
    public void submitHouseInfo(final String first, final String second, final String third, List<Agency> list, final String last) {
        this.agencies = list;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        BrokerDataRepository.getInstance().fetchLawMessage(hashMap).subscribe(new ApiObserver<String>() {
            @Override
            public void onError(ApiException apiException) {
                // Only a ServerException cause produces a toast, using the server's own message.
                // Other failures end without feedback, and onTypeSubmitted is not called.
                if (apiException.getRawError() instanceof ServerException) {
                    AddHousePresenter.this.view.showToast(((ServerException) apiException.getRawError()).getServerMessage());
                }
            }

            @Override
            public void onNext(String lawMessage) {
                AddHousePresenter.this.view.onTypeSubmitted(first, second, third, lawMessage, last);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                AddHousePresenter.this.addSubscription(disposable);
            }
        });
    }

    /**
     * onSubscribe is empty, so this Disposable never goes to addSubscription. A failed auth check
     * adds nothing and shows the generic server_exception toast.
     */
    public class CloudChooseCallback implements Observer<BoroughCptAuthEntity.DataBean> {
        private final Context context;
        private final String first;
        private final int houseType;
        /**
         * Raw map of add parameters; it is the same object passed to checkCptAuth, and the dialog
         * merges extra entries into it.
         */
        private final Map map;
        private final AddHousePresenter presenter;
        private final String second;

        public void onComplete() {
        }

        public CloudChooseCallback(AddHousePresenter addHousePresenter, Context context, Map map, int houseType, String first, String second) {
            this.presenter = addHousePresenter;
            this.context = context;
            this.map = map;
            this.houseType = houseType;
            this.first = first;
            this.second = second;
        }

        public void onSubscribe(Disposable disposable) {
        }

        public void onError(Throwable e) {
            if (!this.presenter.view.isFinish()) {
                this.presenter.view.showToast(R.string.server_exception);
            }
        }

        public void onNext(BoroughCptAuthEntity.DataBean dataBean) {
            // Adds the house directly unless any certification status is 1, in which case the auth dialog is shown first
            if (dataBean.getGeo_cpt_status() == null || dataBean.getEquity_status() == null || dataBean.getBd_cpt_status() == null || (1 != dataBean.getGeo_cpt_status().intValue() && 1 != dataBean.getEquity_status().intValue() && 1 != dataBean.getBd_cpt_status().intValue())) {
                // A status left null also takes this direct path: statuses null, 1, 1 add at once,
                // while 0, 1, 0 open the dialog. houseType 1 selects the agency endpoint, and any
                // other value selects the non-agency one.
                if (this.houseType == 1) {
                    this.presenter.addHouseWithAgency(this.first, this.second, this.map);
                } else {
                    this.presenter.addHouseWithoutAgency(this.first, this.second, this.map);
                }
            } else {
                // The dialog gets this callback so its submit paths can reuse the stored map,
                // houseType and strings.
                new CptAuthDialog(this, this.context, dataBean).show();
            }
        }

        /**
         * Certification dialog whose two submit paths both end in the same houseType switch as
         * onNext, so each submit is still subject to the presenter's canSubmit guard.
         */
        public class CptAuthDialog extends BaseCptAuthDialog {
            private final CloudChooseCallback callback;

            public CptAuthDialog(CloudChooseCallback cloudChooseCallback, Context context, BoroughCptAuthEntity.DataBean dataBean) {
                super(context, dataBean);
                this.callback = cloudChooseCallback;
            }

            @Override // dialog.BaseCptAuthDialog
            public void onSubmitWithParams(Map<String, String> map) {
                // putAll changes the shared map itself. Dialog values overwrite keys with the same
                // name, and the new entries stay for any later submit.
                this.callback.map.putAll(map);
                if (this.callback.houseType == 1) {
                    this.callback.presenter.addHouseWithAgency(this.callback.first, this.callback.second, this.callback.map);
                } else {
                    this.callback.presenter.addHouseWithoutAgency(this.callback.first, this.callback.second, this.callback.map);
                }
            }

            @Override // dialog.BaseCptAuthDialog
            public void onSubmit() {
                if (this.callback.houseType == 1) {
                    this.callback.presenter.addHouseWithAgency(this.callback.first, this.callback.second, this.callback.map);
                } else {
                    this.callback.presenter.addHouseWithoutAgency(this.callback.first, this.callback.second, this.callback.map);
                }
            }
        }
    }
}
