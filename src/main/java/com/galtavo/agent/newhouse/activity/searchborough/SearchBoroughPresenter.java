/*
 * Sends a search keyword to BoroughGuessApi and passes the answer to the contract's View. Each
 * call builds a new parameter map with the keyword, the type code, the user id and the city fixed
 * at construction, then subscribes. A non-null list goes to loadSuccess; a null list or any error
 * goes to loadFail. Every callback first checks view.isFinish, so nothing is delivered to a closed
 * screen.
 */
package com.galtavo.agent.newhouse.activity.searchborough;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import houseapi.BoroughGuessApi;

import java.util.HashMap;
import java.util.List;

import observer.ApiObserver;

public class SearchBoroughPresenter extends AbstractBasePresenter implements SearchBoroughContract.Presenter {

    private SearchBoroughContract.View view;
    private String city;

    public SearchBoroughPresenter(SearchBoroughContract.View view, String city, int houseType) {
        this.view = view;
        this.city = city;
    }

    @Override
    public void loadNetRequest(String keyword, int searchType) {
        HashMap<String, String> params = new HashMap<>();
        params.put("word", keyword);
        params.put("houseType", "1");
        // type_id carries the screen's searchType as text, so 3 becomes "3".
        params.put("type_id", searchType + "");
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", city);
        BoroughGuessApi.getInstance().getBoroughGuess(params)
                .subscribe(new ApiObserver<List<BoroughGuessEntity.DataBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onNext(List<BoroughGuessEntity.DataBean> list) {
                        if (view.isFinish()) {
                            return;
                        }
                        // An empty but non-null list still goes to loadSuccess, which shows the
                        // no-result toast itself.
                        if (list != null) {
                            view.loadSuccess(list);
                        } else {
                            view.loadFail();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (view.isFinish()) {
                            return;
                        }
                        view.loadFail();
                    }
                });
    }
}
