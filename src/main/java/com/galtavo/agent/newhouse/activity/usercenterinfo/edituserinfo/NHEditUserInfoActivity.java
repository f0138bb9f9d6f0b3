/*
 * Lets a broker edit a customer's name, gender and level, keyed by the phone number and search
 * type the screen is routed with. onAfterInitView logs page statistics and wires the radio groups
 * so that sex, level and source track the checked buttons. It then calls getBrokerFollowInfo,
 * which loads the current record and checks the matching buttons. Tapping tv_upload calls
 * uploadUserInfo, which sends the fields back. On code 200 it posts NewUserCenterInfoEvent(1),
 * shows a toast and calls finishView. Both requests register their subscriptions through
 * addDisposable.
 */
package com.galtavo.agent.newhouse.activity.usercenterinfo.edituserinfo;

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
import rxnet.ResponseTransformer;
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

/**
 * Reached by this ARouter path, and callers pass phone_number and search_type as extras.
 */
@Route(path = "/app/user_nh_center_info_edit", name = "编辑客源详情")
public class NHEditUserInfoActivity extends BaseActivity {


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
     * Injected from the Intent extra of the same key, and null if that extra is absent.
     */
    @Autowired(name = "phone_number")
    public String phone_number;

    @Autowired(name = "search_type")
    public String search_type;
    /**
     * Form codes as strings, which change only through the radio group listeners. If nothing gets
     * checked, for example when the load fails and the user changes nothing, the upload sends sex
     * "1" and level "1".
     */
    private String sex = "1";
    private String level = "1";
    private String source = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_nh_edit_user_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Requests the customer's current record by broker id, phone number, search type and city.
     * search_type is appended to an empty string, so a missing extra is sent as the text "null"
     * rather than as a null value.
     */
    private void getBrokerFollowInfo() {
        HashMap map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("phone_number", phone_number);
        map.put("search_type", "" + search_type);
        map.put("city", UserSystemTool.getCityEn());
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getUserInfo(map)
                .compose(RxSchedulers.transformData())
                .subscribe(new ApiObserver<BrokerFollowInfo.DataBean>() {
                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(BrokerFollowInfo.DataBean result) {
                        // The record's username is what is shown in etPhone.
                        etName.setText(result.getReal_name());
                        etPhone.setText(result.getUsername());
                        // Sex code "1" checks rbMan and "2" checks rbWoman. Any other value leaves
                        // both buttons as they were. Each setChecked(true) fires rgGender's
                        // listener, so sex takes the loaded value.
                        if (result.getSex().equals("1")) {
                            rbMan.setChecked(true);
                            rbWoman.setChecked(false);
                        } else if (result.getSex().equals("2")) {
                            rbMan.setChecked(false);
                            rbWoman.setChecked(true);
                        }

                        // Level codes "1", "2" and "3" check rbLevelA, rbLevelB and rbLevelC. For
                        // example, "2" checks B, and the rgLevel listener sets level to "2". Any
                        // other value changes nothing.
                        if (result.getUser_level().equals("1")) {
                            rbLevelA.setChecked(true);
                            rbLevelB.setChecked(false);
                            rbLevelC.setChecked(false);
                        } else if (result.getUser_level().equals("2")) {
                            rbLevelA.setChecked(false);
                            rbLevelB.setChecked(true);
                            rbLevelC.setChecked(false);
                        } else if (result.getUser_level().equals("3")) {
                            rbLevelA.setChecked(false);
                            rbLevelB.setChecked(false);
                            rbLevelC.setChecked(true);
                        }
                        // Only code "1" is handled. It checks rbSource, and any other value leaves
                        // that button untouched.
                        if(result.getSource_from().equals("1")){
                            rbSource.setChecked(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }


    /**
     * Sends broker id, phone number, search type, city, sex and level. Unlike the load request,
     * search_type goes in as it is, so a missing extra gives a null map value.
     */
    private void uploadUserInfo() {
        showProgress("提交中...");
        HashMap<String, String> map = new HashMap<>();
        map.put("broker_id", UserSystemTool.getUserId());
        map.put("phone_number", phone_number);
        map.put("search_type", search_type);
        map.put("city", UserSystemTool.getCityEn());
        map.put("sex", sex);
        map.put("level", level);
        // Adds real_name only when the trimmed name is non-empty. For example, "  abc " goes as
        // "abc", and an all-space name is left out.
        if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
            map.put("real_name", etName.getText().toString().trim());
        }


        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .editUser(map)
                .map(new ResponseTransformer<Result>())
                .subscribeOn(IoSchedulers.io())
                .unsubscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException e) {
                        // Clears the progress shown at the start of uploadUserInfo before showing
                        // the error.
                        hideProgress();
                        showToast(e.getDisplayMessage());
                    }

                    @Override
                    public void onNext(Result result) {
                        hideProgress();
                        // Success needs a non-null Result with code 200. Anything else shows the
                        // failure toast and keeps the screen open.
                        if (result != null && result.getCode() == 200) {
                            EventBus.getDefault().post(new NewUserCenterInfoEvent(1));
                            showToast("提交成功");
                            finishView();
                        } else {
                            showToast("提交失败");
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });

    }

    /**
     * tv_upload is the only view bound to this handler, and it logs the save tap before uploading.
     */
    @OnClick({R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload:
                StatisticsUtils.reportBtnClick("lock_customer_edit_page", "", "save_button", "", "保存", "");
                uploadUserInfo();
                break;
        }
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
        // Maps the checked gender button to its code: rb_man gives "1" and rb_woman gives "2". It
        // runs for user taps and also for the setChecked calls in getBrokerFollowInfo's onNext.
        rgGender.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_man) {
                sex = String.valueOf(1);
            } else if (checkedId == R.id.rb_woman) {
                sex = String.valueOf(2);
            }
        });

        // Level buttons A, B and C set level to "1", "2" and "3".
        rgLevel.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_level_a) {
                level = String.valueOf(1);
            } else if (checkedId == R.id.rb_level_b) {
                level = String.valueOf(2);
            } else if (checkedId == R.id.rb_level_c) {
                level = String.valueOf(3);
            }
        });

        // rb_source is the only source option, and it sets "1", the value source already starts
        // with.
        rgSource.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_source) {
                source = String.valueOf(1);
            }
        });
        // Called after the three listeners are set, so the setChecked calls in onNext also update
        // sex, level and source. Without those listeners in place, the fields would keep their "1"
        // defaults while the buttons showed the loaded values.
        getBrokerFollowInfo();
    }

}
