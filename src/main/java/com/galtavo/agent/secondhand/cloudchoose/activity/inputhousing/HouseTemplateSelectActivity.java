package com.galtavo.agent.secondhand.cloudchoose.activity.inputhousing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.adapter.HouseTemplateAdapter;
import com.zhuge.common.entity.HouseTemplateEntity;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.disposables.Disposable;
import observer.ApiObserver;
import rx.RxSchedulers;

/**
 * 选择房源模板: the agent's saved description templates for the page type that opened it (1 sale,
 * 2 rent). "使用模板" hands the template's texts back to the input page under result code 10, with
 * the extras the input page reads (sellingPoint, ownerAttitude, houseSupport, houseTravel,
 * serviceIntroduction).
 */
@Route(path = "/app/house_template_select", name = "选择房源模板")
public class HouseTemplateSelectActivity extends BaseActivity implements HouseTemplateAdapter.OnTemplateClickListener {
    public int pageType = 1;
    public RecyclerView recyclerView;
    public View emptyView;
    public HouseTemplateAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_template_select;
    }

    @Override
    public String getTitleString() {
        return "选择模板";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageType = getIntent().getIntExtra("pageType", pageType);
        recyclerView = findViewById(R.id.rv_template);
        emptyView = findViewById(R.id.ll_template_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HouseTemplateAdapter(this, pageType);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        loadTemplates();
    }

    public void loadTemplates() {
        Map<String, String> params = new HashMap<>();
        params.put("broker_id", UserSystemTool.getUserId());
        params.put("city", UserSystemTool.getCityEn());
        params.put("type", String.valueOf(pageType));
        RetrofitProvider.getDefaultInstance().createService(DefautService.class).getHouseTemplateList(params)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<HouseTemplateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(HouseTemplateEntity entity) {
                        if (entity.getCode() != null && entity.getCode() == 200 && entity.getData() != null) {
                            adapter.setData(entity.getData());
                        } else if (entity.getMessage() != null) {
                            showToast(entity.getMessage());
                        }
                        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.getErrorMessage());
                        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onTemplateSelected(HouseTemplateEntity.DataBean template) {
        Intent data = new Intent()
                .putExtra("sellingPoint", template.getSelling_point())
                .putExtra("ownerAttitude", template.getOwner_attitude())
                .putExtra("houseSupport", template.getHouse_support())
                .putExtra("houseTravel", template.getHouse_travel())
                .putExtra("serviceIntroduction", template.getService_introduction());
        setResult(10, data);
        finish();
    }
}
