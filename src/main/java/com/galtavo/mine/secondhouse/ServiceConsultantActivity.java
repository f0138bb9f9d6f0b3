/*
 * Shows the broker's service consultant. onCreate asks the presenter to load it with the current
 * user's name, id and city. The presenter's callback showBrokerBd either binds the name,
 * description, avatar and phone number, or switches to the empty layout. Tapping iv_exclu records
 * a statistics event and starts a call to the stored number, which stays null until a successful
 * load.
 */
package com.galtavo.mine.secondhouse;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zhuge.common.bean.BrokerBDEntity;
import com.zhuge.common.tools.base.BaseMVPActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.galtavo.mine.R;
import com.galtavo.mine.R2;

import java.util.HashMap;

import app.broker.profile.BrokerBdPresenter;
import app.broker.profile.BrokerBdView;

@Route(name = "服务顾问", path = "/mine/service_consultant")
public class ServiceConsultantActivity extends BaseMVPActivity<BrokerBdPresenter> implements BrokerBdView {


    @BindView(R2.id.layout_root)
    public View root_exclu;
    @BindView(R2.id.layout_empty)
    public View layout_empty;

    @BindView(R2.id.img_user_header)
    public CircleImageView iv_exclu;
    @BindView(R2.id.tv_name)
    public TextView tv_exclu_name;
    @BindView(R2.id.tv_descri)
    public TextView tv_exclu_describe;

    public String mobile; //顾问的电话

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_exclu;
    }

    @Override
    public String getTitleString() {
        return "服务顾问";
    }
    @OnClick({R2.id.iv_exclu})
    public void onClick(View v) {
        if (v.getId() == R.id.iv_exclu) {
            // If no number has been loaded yet, a toast appears instead of a call.
            if (!LogicOlderUtil.isEmpty(mobile)) {
                try {
                    //保存Sensors埋点
                    trackCallEvent();
                    // The event is recorded before the call is tried, so it is logged even if the
                    // call then throws.
                    PhoneCallUtil.callPhoneCompetence(this, mobile);
                } catch (Exception e) {
                    // Any exception from tracking or calling is printed and swallowed, so the tap
                    // has no further effect.
                    e.printStackTrace();
                }
            } else {
                showToast(getString(R.string.getPhoneFail));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The consultant is requested once per creation. Nothing here reloads it later.
        loadConsultant();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BrokerBdPresenter getPresenter() {
        return new BrokerBdPresenter();
    }

    @Override
    public void showBrokerBd(BrokerBDEntity bean) {
        try{
            // A null response or any code other than 200 returns without touching either layout.
            if (null == bean || bean.getCode() != 200){
                return;
            }
            if (bean.getData() != null) {
                bindConsultant(bean.getData());
            } else {
                // A successful response with no data shows the empty layout instead of the
                // consultant.
                root_exclu.setVisibility(View.GONE);
                layout_empty.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void loadConsultant() {
        HashMap<String, String> params = new HashMap<>();
        params.put("username", UserSystemTool.getUserName());
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        mPresenter.loadBrokerBd(params);
    }

    public final void bindConsultant(BrokerBDEntity.DataBean data) {
        // isEmptyDefault is given "" as the fallback for both name and description.
        tv_exclu_name.setText(LogicOlderUtil.isEmptyDefault(data.getUser_nicename(), ""));
        tv_exclu_describe.setText(LogicOlderUtil.isEmptyDefault(data.getContent(), ""));

        // The default avatar is used as the placeholder while loading and as the image if loading
        // fails.
        Glide.with(this).load(data.getHeader_pic())
                .apply(new RequestOptions().placeholder(R.mipmap.default_exclu).error(R.mipmap.default_exclu))
                .into(iv_exclu);
        // Stored for onClick. A null or empty number here makes a later tap show the failure
        // toast.
        mobile = data.getMobile();

        root_exclu.setVisibility(View.VISIBLE);
        layout_empty.setVisibility(View.GONE);
    }

    public final void trackCallEvent(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("city",UserSystemTool.getCityEn());
        // The consultant's phone number is sent under "username", and the current user's name
        // under "broker_username".
        map.put("username", mobile);
        map.put("broker_username", UserSystemTool.getUserName());
        StatisticsUtils.statisticsSensorsData(this, "B_CallAdviserPhone", map);
    }
}
