/*
 * Dialog-style screen in which the user picks one feedback option, and the option's id is returned
 * to the caller as the result. Options are requested from the server by the user's role type. A
 * successful reply replaces the locally stored FeedBack table, and either way loadFeedBacks reads
 * that table, falling back to four built-in options when it is empty. A preference flag gates the
 * screen and is cleared each time it opens.
 */
package com.galtavo.agent.commonality.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.RetrofitProvider;

import observer.ApiObserver;
import rx.RxSchedulers;

import butterknife.BindView;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.app.App;
import com.zhuge.common.bean.FeedBack;
import com.zhuge.common.network.services.DefautService;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.SPUtils;
import com.zhuge.common.ui.widegt.DividerItemDecoration;
import com.zhuge.common.ui.widegt.ItemClickListener;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.commonality.adapter.TelFeedBackAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 来电反馈
 */
@Route(path = "/app/feedback", name = "反馈")
public class TelFeedBackActivity extends BaseActivity {


    @BindView(R.id.recycle_view)
    public RecyclerView recyclerView;
    public TelFeedBackAdapter adapter;
    /**
     * Backing list shared with the adapter; loadFeedBacks appends to it and then notifies the
     * adapter.
     */
    public List<FeedBack> feedBacks = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_tel_feed_back;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!((boolean) SPUtils.get(Constants.KEY_IS_APP_CALL, false))) {
            finish();
        }

        // The flag is cleared each time the screen is created, so it must be set again before the
        // next opening passes the check above.
        SPUtils.put(Constants.KEY_IS_APP_CALL, false);

        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window width is 85% of the display width, e.g. 1080 px gives 918 px; the cast drops
        // any fraction.
        lp.width = (int) (display.getWidth() * 0.85);
        lp.gravity = 285212672;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);//使昏暗的后面的窗口出明暗淡变化
        getWindow().setAttributes(lp);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws one-dp dividers between rows, converted to pixels for this context.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL, getResources().getColor(R.color.color_FFF6F6F6), DevicesUtil.dip2px(this, 1F));
        recyclerView.addItemDecoration(decoration);

        adapter = new TelFeedBackAdapter(this, feedBacks);
        adapter.setLoadMoreEnable(false);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new ItemClickListener(recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores taps outside the current list bounds, e.g. while the list is still
                // empty.
                if (position < 0 || position >= feedBacks.size()) {
                    return;
                }
                Intent intent = new Intent();
                // The chosen option's id goes back under the key type, with RESULT_OK.
                intent.putExtra("type", feedBacks.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        requestFeedBacks();
    }

    /**
     * Fills feedBacks from the stored table, or with four fixed id and text pairs numbered "1" to
     * "4" when the table is null or empty, then refreshes the adapter. It only appends, so each
     * call adds to whatever the list already holds.
     */
    public final void loadFeedBacks() {
        List<FeedBack> longs = App.getApp().getDaoSession().getFeedBackDao().queryBuilder().list();
        if (longs == null || longs.isEmpty()) {
            String[] ids = {"1", "2", "3", "4"};
            String[] instructions = {"购房意向较强，一键收藏TA持续关注", "无购房需求，不让TA出现在我的客源池", "有潜在购房需求，一键收藏TA持续关注", "已经购房，不让TA出现在我的客源池"};
            for (int i = 0; i < ids.length; i++) {
                FeedBack feedBack = new FeedBack();
                feedBack.setId(ids[i]);
                feedBack.setFeedback_content(instructions[i]);
                feedBacks.add(feedBack);
            }

        } else {
            feedBacks.addAll(longs);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests all feedback options for the current role type, applies
     * RxSchedulers.applySchedulers, and refreshes the list when either the reply or an error
     * arrives.
     */
    public final void requestFeedBacks() {
        HashMap<String, String> params = new HashMap<>();
        params.put("role_type", UserSystemTool.getUserStatus().getRole_type());
        RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getFeedbackAllContent(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<List<FeedBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription through the activity's addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ApiException ex) {
                        // A closing screen skips the refresh; on failure the list is built from
                        // whatever is stored.
                        if (isFinishing()) {
                            return;
                        }
                        loadFeedBacks();
                    }

                    @Override
                    public void onNext(List<FeedBack> bean) {
                        if (isFinishing())
                            return;
                        // A non-null reply replaces the stored table completely. An empty reply
                        // therefore leaves the table empty, and loadFeedBacks then shows the four
                        // built-in options. A null reply keeps the old table.
                        if(bean!=null) {
                            App.getApp().getDaoSession().getFeedBackDao().deleteAll();
                            App.getApp().getDaoSession().getFeedBackDao().insertOrReplaceInTx(bean);
                        }
                        loadFeedBacks();
                    }
                });

    }
}
