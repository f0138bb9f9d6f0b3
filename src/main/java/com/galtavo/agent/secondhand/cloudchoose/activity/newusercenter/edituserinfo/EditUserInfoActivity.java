/*
 * Loads one customer's details for the signed-in broker, shows them in a form, and saves the
 * edited name, gender and level back to the server. onAfterInitView sets listeners on the three
 * radio groups first and then fetches the current record. Filling the form checks radio buttons,
 * which fires those listeners, so gender and level end up holding the server's values instead of
 * their defaults. Saving sends those fields plus the trimmed name; on success it posts a refresh
 * event over EventBus and closes the screen. phoneNumber and searchType come from the route and
 * pick the customer in both requests.
 */
package com.galtavo.agent.secondhand.cloudchoose.activity.newusercenter.edituserinfo;

import mainthread.MainThreadScheduler;

import schedulers.IoSchedulers;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.entity.BrokerFollowInfo;
import com.zhuge.common.event.NewUserCenterInfoEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/user_center_info_edit", name = "编辑客源详情")
public class EditUserInfoActivity extends BaseActivity {
    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.et_phone)
    public TextView etPhone;
    @BindView(R.id.rg_gender)
    public RadioGroup rgGender;
    @BindView(R.id.rg_level)
    public RadioGroup rgLevel;
    @BindView(R.id.rg_source)
    public RadioGroup rgSource;
    @BindView(R.id.rb_man)
    public RadioButton rbMan;
    @BindView(R.id.rb_woman)
    public RadioButton rbWoman;
    @BindView(R.id.rb_level_a)
    public RadioButton rbLevelA;
    @BindView(R.id.rb_level_b)
    public RadioButton rbLevelB;
    @BindView(R.id.rb_level_c)
    public RadioButton rbLevelC;
    @BindView(R.id.iv_edit_user_icon)
    public ImageView ivEditUserIcon;
    @BindView(R.id.rb_source)
    public RadioButton rbSource;

    /**
     * Sent in both the fetch and the save request, so both address the same customer record.
     */
    @Autowired(name = "phone_number")
    public String phoneNumber;
    @Autowired(name = "search_type")
    public String searchType;

    /**
     * 1男  2女
     */
    public String gender = "1";
    /**
     * 1A 2B 3C
     */
    public String level = "1";
    /**
     * 1来源
     */
    public String source = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds views by id, so binding has to follow super.onCreate. Every @BindView
        // field stays null until it runs.
        ButterKnife.bind(this);
    }

    @Override
    public String getTitleString() {
        return "编辑客户信息";
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);

        StatisticsUtils.reportTitleInterLocutionPage("编辑客户信息页", "lock_customer_edit_page", "", "", UserSystemTool.getCityEn());
        StatisticsUtils.reportBtnClick("lock_customer_edit_page", "", "edit_customer_info_button", "", "编辑访客信息", "");

        // 性别
        rgGender.setOnCheckedChangeListener((group, i) -> {
            // Fires both on user taps and on setChecked calls from the fetch result. Any other
            // checked id leaves gender at its previous value, which is "1" by default.
            if (i == R.id.rb_man){
                gender = String.valueOf(1);
            } else if (i == R.id.rb_woman){
                gender = String.valueOf(2);
            }
        });

        // 等级
        rgLevel.setOnCheckedChangeListener((group, i) -> {
            if (i == R.id.rb_level_a){
                level = String.valueOf(1);
            } else if (i == R.id.rb_level_b){
                level = String.valueOf(2);
            } else if (i == R.id.rb_level_c){
                level = String.valueOf(3);
            }
        });

        // 来源
        rgSource.setOnCheckedChangeListener((group, i) -> {
            // The group has a single button, so source can only ever be set to "1".
            if (i == R.id.rb_source){
                source = String.valueOf(1);
            }
        });

        // 获取客源信息
        getBrokerFollowInfo();
    }

    /**
     * Builds the query from the broker id, the injected customer keys and the current city, then
     * fills the form from the returned record. An error only shows a toast, and the form and
     * fields keep their defaults.
     */
    public final void getBrokerFollowInfo(){
        HashMap<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("phone_number", phoneNumber);
        // String concatenation turns a null searchType into the text "null" here, while the save
        // request puts the raw value.
        map.put("search_type", "" + searchType);
        map.put("city", UserSystemTool.getCityEn());

        // The handleResult transformer unwraps the response, so the observer receives only the
        // DataBean payload.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).getUserInfo(map)
                .compose(RxSchedulers.handleResult())
                .subscribe(new ApiObserver<BrokerFollowInfo.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base activity's addDisposable so it is
                        // tracked with the screen's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BrokerFollowInfo.DataBean dataBean) {
                        etName.setText(dataBean.getReal_name());
                        etPhone.setText(dataBean.getUsername());

                        // 性别
                        if (dataBean.getSex().equals("1")) {
                            // Checking a button triggers the rgGender listener, which copies the
                            // value into gender. A sex other than "1" or "2" leaves both buttons
                            // and gender untouched.
                            rbMan.setChecked(true);
                            rbWoman.setChecked(false);
                        } else if (dataBean.getSex().equals("2")) {
                            rbMan.setChecked(false);
                            rbWoman.setChecked(true);
                        }

                        // 等级
                        if (dataBean.getUser_level().equals("1")){
                            // Level uses the same pattern, with "1", "2" and "3" mapping to A, B
                            // and C. For example, "2" checks rbLevelB and the listener sets level
                            // to "2".
                            rbLevelA.setChecked(true);
                            rbLevelB.setChecked(false);
                            rbLevelC.setChecked(false);
                        } else if (dataBean.getUser_level().equals("2")){
                            rbLevelA.setChecked(false);
                            rbLevelB.setChecked(true);
                            rbLevelC.setChecked(false);
                        } else if (dataBean.getUser_level().equals("3")){
                            rbLevelA.setChecked(false);
                            rbLevelB.setChecked(false);
                            rbLevelC.setChecked(true);
                        }

                        // 来源
                        if (dataBean.getSource_from().equals("1")){
                            // Only the value "1" is handled; anything else leaves rbSource as it
                            // was.
                            rbSource.setChecked(true);
                        }
                    }
                });
    }

    @OnClick({R.id.tv_upload})
    public void onViewClicked(View view) {
        // Only tv_upload is bound to this handler, so the check just guards against other ids.
        if (view.getId() == R.id.tv_upload) {
            StatisticsUtils.reportBtnClick("lock_customer_edit_page", "", "save_button", "", "保存", "");
            //上传用户信息
            uploadUserInfo();
        }
    }

    /**
     * 更新客户信息
     */
    public final void uploadUserInfo() {
        // The progress dialog is hidden in both onError and onNext, so every outcome closes it.
        showProgress("提交中...");

        HashMap<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("phone_number", phoneNumber);
        map.put("search_type", searchType);
        map.put("city", UserSystemTool.getCityEn());
        map.put("sex", gender);
        map.put("level", level);
        // The name is sent trimmed and only when it has non-space content. "  Li " is sent as
        // "Li", while "   " leaves real_name out of the request.
        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
            map.put("real_name", etName.getText().toString().trim());
        }

        // The request runs on the IO scheduler and its results are delivered on the main thread,
        // where the observer touches views.
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class).editUser(map)
                .compose(RxSchedulers.ioMain())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException e) {
                        hideProgress();
                        showToast(e.getErrorMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        // A response counts as saved only with code 200. Any other code, or a null
                        // result, shows the failure toast and keeps the screen open.
                        if (result != null && result.getCode() == 200){
                            // Posted before the screen finishes, so EventBus subscribers can
                            // reload the customer data; the event carries the value 1.
                            EventBus.getDefault().post(new NewUserCenterInfoEvent(1));
                            showToast("提交成功");
                            finishView();
                        } else {
                            showToast("提交失败");
                        }
                    }
                });
    }

}
