/*
 * New-house search screen built on the second-hand SearchActivity, with the popup, house-type text
 * and search-type hooks left empty and the house type read from the launching intent. Typed text
 * reaches loadData, which asks NewHouseRequest for guess words and then fills or hides the
 * suggestion list. Picking a suggestion or submitting a query opens nothing further: the choice
 * goes back to the caller as a "searchBundle" result and the screen closes.
 */
package com.galtavo.agent.newhouse.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import request.NewHouseRequest;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.GuesswordEntity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.activity.SearchActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/app/NHSearchActivity")
public class NHSearchActivity extends SearchActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_nhsearch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initPopupWindow() {

    }

    @Override
    public void initHoustTypeText() {

    }

    @Override
    public void initHoustType() {
        // Defaults to 3 when the caller passes no "houseType" extra.
        houseType= getIntent().getIntExtra("houseType",3);
    }

    @Override
    public void searchTypeClick() {

    }

    @Override
    public void loadData(final String type, final String word, String boroughId, String houseType) {

        Map<String, String> map = new HashMap<>();
        map.put("city", UserSystemTool.getCityEn());
        map.put("word", word);
        map.put("platformType", "4");
        map.put("houseType", houseType+"");
        NewHouseRequest.getInstance().getGuessWords(map).subscribe(new ApiObserver<List<GuesswordEntity.KeywordBean>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // Calls cancelGuessRequest before guessDisposable is replaced, so the handle to
                // the earlier request is used before it is overwritten. addDisposable also
                // registers the new request with the activity.
                cancelGuessRequest();
                guessDisposable = d;
                addDisposable(d);
            }

            @Override
            public void onNext(List<GuesswordEntity.KeywordBean> keywordBeans) {
                // Drops results that arrive once the activity is finishing, so no views are
                // touched on a closing screen.
                if (isFinish()) {
                    return;
                }
                // A null or empty list clears the adapter and hides the list. Otherwise the list
                // is shown and the adapter receives the keywords together with the typed word.
                if (keywordBeans != null && !keywordBeans.isEmpty()) {
                    if (guesswordListView.getVisibility() == View.GONE) {
                        guesswordListView.setVisibility(View.VISIBLE);
                    }
                    guesswordAdapter.updateKeywords(keywordBeans, word);
                } else {
                    guesswordAdapter.updateKeywords(null, null);
                    guesswordListView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void guessWordInten(GuesswordEntity.KeywordBean bean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("word", bean.getKeyword());
        bundle.putString("other_id", bean.getOther_id());
        bundle.putString("type_id", bean.getType_id());
        bundle.putInt("houseType", houseType);
        intent.putExtra("searchBundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void queryIntent(String word) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("word", word);
        intent.putExtra("searchBundle", bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the cancel button is handled here, and the keyboard is hidden before the screen
        // closes.
        if (v.getId() == R.id.search_cancle) {
            hideInputKeyboard();
            finish();
        }
    }
}
