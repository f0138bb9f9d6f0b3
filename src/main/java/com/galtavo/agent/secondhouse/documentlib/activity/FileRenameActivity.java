/*
 * Lets the user rename a library document and send the new name to the server. onAfterInitView
 * fills the edit box from the launching Intent and turns the title bar's right text into a save
 * button. submitRename gathers the id, the city, the url extra and the edited name into a map,
 * then sends it through the default Retrofit service. It observes the result on the main thread
 * and closes the screen only when the server returns a record id.
 */
package com.galtavo.agent.secondhouse.documentlib.activity;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.network.RetrofitProvider;
import com.zhuge.common.entity.FileRenameEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.ToastUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.secondhouse.R;

import java.util.HashMap;

@Route(name = "文件名称", path = "/second_house/file_rename")
public class FileRenameActivity extends BaseActivity {

    public TextView titleRightTextView;
    public EditText nameEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_rename;
    }

    @Override
    public String getTitleString() {
        return "文件名称";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {

        super.onAfterInitView(savedInstanceState);
        titleRightTextView = findViewById(R.id.title_right_textview);
        nameEditText = findViewById(R.id.tv_name);
        // The starting text is read under the extra key "titile", spelled exactly as here.
        nameEditText.setText(getIntent().getStringExtra("titile"));
        titleRightTextView.setText("保存");
        titleRightTextView.setTextColor(ContextCompat.getColor(FileRenameActivity.this, R.color.color_1A66FF));
        titleRightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View presenter) {
                // Trimming means a name made only of spaces, such as "   ", is rejected with a
                // toast and nothing is sent.
                if (nameEditText.getText().toString().trim().length() == 0) {
                    ToastUtil.showShortToast(FileRenameActivity.this.getContext(), "请输入内容");
                } else {
                    submitRename();
                }

            }
        });
    }


    //重命名申请
    public void submitRename() {
        showProgress("");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        map.put("city", UserSystemTool.getCityEn());
        map.put("article_url", getIntent().getStringExtra("url"));
        // Every ASCII space is removed, not just the ends, so "new plan .pdf" is sent as
        // "newplan.pdf".
        map.put("article_tile", nameEditText.getText().toString().replaceAll(" ", ""));

        RetrofitProvider.getDefaultInstance()
                .createService(DefautService.class)
                .getRename(map)
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<FileRenameEntity>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is passed to the base activity through addDisposable
                        // instead of being kept here.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(FileRenameEntity fileRenameEntity) {
                        // The screen closes only when the returned record has a nonzero id;
                        // otherwise it stays open with the edited name. The spinner is hidden in
                        // either case.
                        if (fileRenameEntity.getData().getId() != 0) {
                            finish();
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A failure only hides the spinner: no message is shown and the screen
                        // stays open.
                        hideProgress();
                    }
                });
    }

}
