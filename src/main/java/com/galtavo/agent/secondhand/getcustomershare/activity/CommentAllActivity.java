/*
 * Shows every comment for the logged-in user as a paged list in a SmartRefreshLayout. A pull
 * refresh resets page to 0 and a load-more increments it, then loadComments fetches pageSize items
 * from offset page*pageSize. bindComments replaces or appends the rows and records, per row, a
 * window over that comment's replies that the adapter keeps. As the adapter's
 * CommentActionListener, the activity opens the add-comment screen for replies and sends like and
 * cancel-like requests. Opening the screen also reports the comments as read, and a non-cancelled
 * result from the add-comment screen triggers a refresh.
 */
package com.galtavo.agent.secondhand.getcustomershare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observer.ApiObserver;

import butterknife.BindView;
import butterknife.OnClick;

import io.reactivex.disposables.Disposable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.zhuge.common.entity.CommentInfoEntity;
import com.zhuge.common.event.UnreadCommentsEvent;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.statistic.StatisticsUtils;
import com.zhuge.common.tools.utils.ToastUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.BrokenInfo;
import com.zhuge.common.usersystem.model.UserInfoDataBean;
import com.zhuge.net.bean.Result;
import com.zhuge.net.exception.ApiException;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.getcustomershare.adapter.CommentAllAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.house.ReadStatusRepository;

import org.greenrobot.eventbus.EventBus;

import app.refresh.RefreshLayout;

import io.reactivex.Observable;

import app.api.broker.BrokerApi;
import app.network.RetrofitProvider;
import schedulers.IoSchedulers;
import mainthread.MainThreadScheduler;
import router.Router;

/**
 * Route path by which Router can open this screen.
 */
@Route(name = "全部评论", path = "/app/customer_all_comment")
public class CommentAllActivity extends BaseActivity implements CommentAllAdapter.CommentActionListener {

    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.smart_refresh_layout)
    public SmartRefreshLayout smartRefreshLayout;

    public String realName;
    public UserInfoDataBean userInfo;

    /**
     * Request code tying the add-comment screen's result back to onActivityResult.
     */
    public final int addCommentRequestCode = 0x200;
    /**
     * Sent as the int "type" extra to the add-comment screen.
     */
    public final int commentType = 6;
    public int pageSize = 10;
    public CommentAllAdapter adapter;
    /**
     * Zero-based page index; the response handlers treat page 0 as a refresh and any larger value
     * as a load-more.
     */
    public int page = 0;
    /**
     * Comment count reported by the server, used in the title.
     */
    public int totalCount = 0;



    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_allcomment;
    }

    /**
     * realName is set only when user info and broker info both exist; otherwise it stays null and
     * is passed as null to the adapter's setUserName.
     */
    public final void initView() {
        titleText.setText("全部评价");
        userInfo = UserSystemTool.getCurrentUserInfo();
        if (userInfo != null) {
            BrokenInfo brokenInfo = userInfo.getBroker_info();
            if (brokenInfo != null) {
                realName = brokenInfo.getReal_name();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result is ignored; any other result code for the add-comment request
        // triggers autoRefresh, which runs onRefresh.
        if (resultCode == Activity.RESULT_CANCELED) return;
        if (requestCode == addCommentRequestCode) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onAfterInitView(Bundle savedInstanceState) {
        super.onAfterInitView(savedInstanceState);
        initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(linearLayoutManager);

        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        // Runs once on open, separate from list loading, to report the comments as read.
        fetchUnreadComments();
        // Starts the refresh animation and fires the refresh listener, which loads page 0.
        smartRefreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        // Load-more is turned back on because a short last page may have turned it off.
        smartRefreshLayout.setEnableLoadMore(true);
        loadComments();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request; loadComments lowers it again if the request fails or
        // returns no list.
        page++;
        loadComments();
    }


    /**
     * Posts the city and broker id to the read-status repository. Each successful response posts
     * an UnreadCommentsEvent carrying "0", and errors are ignored. If the repository returns null,
     * nothing is sent.
     */
    public void fetchUnreadComments() {
        final HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("city", UserSystemTool.getCityEn());
        stringStringHashMap.put("broker_id", UserSystemTool.getUserId());
        Observable<JsonObject> observable = ReadStatusRepository.getInstance().postReadStatus(stringStringHashMap);
        if (observable != null) {
            observable.subscribe(new ApiObserver<JsonObject>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSubscribe(Disposable d) {
                    CommentAllActivity.this.addDisposable(d);
                }

                @Override
                public void onNext(JsonObject unreadCommentsEntity) {
                    EventBus.getDefault().post(new UnreadCommentsEvent("0"));
                }
            });
        }
    }

    @OnClick({R.id.tv_go_comment})
    public void onViewClick(View view) {
        StatisticsUtils.reportTextJumpBtnClick("all_appraise_list", "",
                "send_appraise_button", "",
                "发表评价", "");
        // A new top-level comment, so every reply identifier is empty.
        openAddComment("请填写评论内容", "", "", "", "");
    }


    @Override
    public void showReplyInput(String hint, String replyId, String contentId, String repliedUserId, String repliedUserType) {
        openAddComment(hint, replyId, contentId, repliedUserId, repliedUserType);
    }


    /**
     * Opens the add-comment screen through Router, passing the hint, the reply identifiers and a
     * 40-character limit. The request code makes its result come back to onActivityResult.
     */
    public final void openAddComment(String hint, String replyId, String contentId, String repliedUserId, String repliedUserType) {
        Router.getInstance().build("/app/addComments")
                .withString("title", "添加评价")
                .withString("rightTitle", "提交")
                .withString("hint", hint)
                .withString("replyId", replyId)
                .withString("contentId", contentId)
                .withString("repliedUserId", repliedUserId)
                .withString("repliedUserType", repliedUserType)
                .withInt("type", commentType)
                .withInt("maxLength", 40)
                .navigation(this, addCommentRequestCode);
    }


    public final void loadComments() {
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // Offset of the page; for example page 2 with pageSize 10 asks for items from 20.
        stringStringHashMap.put("from", pageSize * page + "");
        stringStringHashMap.put("size", pageSize + "");
        stringStringHashMap.put("is_all", "1");
        // The current user id is sent both as invitation_id and as userid.
        stringStringHashMap.put("invitation_id", UserSystemTool.getUserId());
        stringStringHashMap.put("userid", UserSystemTool.getUserId());
        RetrofitProvider.getDefaultInstance().createService(BrokerApi.class)
                .getCommentList(stringStringHashMap)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<CommentInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed load-more stops the footer and lowers page so the next pull
                        // asks for the same offset; a failed refresh only stops the header.
                        if (page > 0) {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(CommentInfoEntity commentInfoEntity) {
                        if (page > 0) {
                            smartRefreshLayout.finishLoadMore();
                        } else {
                            smartRefreshLayout.finishRefresh();
                        }
                        // A response without a list changes no rows; a load-more also lowers page
                        // so the page can be asked for again.
                        if (commentInfoEntity == null || commentInfoEntity.getData() == null || commentInfoEntity.getData().getList() == null) {
                            if (page > 0) {
                                page--;
                            }
                            return;
                        }
                        List<CommentInfoEntity.DataBean.ListBean> lists = commentInfoEntity.getData().getList();
                        if (lists == null) {
                            lists = new ArrayList<>();
                        }
                        totalCount = commentInfoEntity.getData().getCount();
                        // The count is added to the title only when it is non-zero; for example 35
                        // gives "全部评价35条".
                        if (totalCount == 0) {
                            titleText.setText("全部评价" );
                        } else {
                            titleText.setText("全部评价" + totalCount + "条");
                        }
                        // A short page means there are no more items; for example 7 items with
                        // pageSize 10 turns load-more off.
                        if (lists.size() < pageSize) {
                            smartRefreshLayout.setEnableLoadMore(false);
                        }
                        bindComments(lists);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        CommentAllActivity.this.addDisposable(d);
                    }
                });
    }


    /**
     * Creates the adapter on the first response, then stores a reply window per row keyed by its
     * index in the whole list. Each window has size set to the reply count, start set to 0 and end
     * set to the smaller of the reply count and 2. For example 5 replies give size 5, start 0, end
     * 2, and 1 reply gives end 1.
     */
    public final void bindComments(List<CommentInfoEntity.DataBean.ListBean> lists) {
        if (adapter == null) {
            adapter = new CommentAllAdapter(new ArrayList<>(), this);
            adapter.setUserName(realName);
            adapter.setListener(this);
            recycleView.setAdapter(adapter);
        }
        if (page == 0) {
            //刷新了 清除每一项的回复page
            adapter.getReplyPageState().clear();
        }
        //如果有 加载的   需要对新的加载的item 分页状态 做处理
        Map<Integer, Map<String, Integer>> currentPageInfo = new HashMap();
        // New keys continue after the existing ones; with 10 rows already loaded, the next page's
        // rows get keys 10 to 19. This holds only while the map has exactly one entry per loaded
        // row.
        int startIndex = adapter.getReplyPageState().size();
        for (int i = 0; i < lists.size(); i++) {
            List<CommentInfoEntity.DataBean.ListBean.ReplyInfoBean> replyInfoBeans = lists.get(i).getReply_info();
            Map<String, Integer> map = new HashMap<>();
            map.put("size", replyInfoBeans.size());
            map.put("start", 0);
            if (replyInfoBeans.size() == 0) {
                map.put("end", 0);
            } else {
                if (replyInfoBeans.size() <= 2) {
                    map.put("end", replyInfoBeans.size());
                } else {
                    map.put("end", 2);
                }
            }
            currentPageInfo.put(i + startIndex, map);
        }
        // Page 0 replaces the adapter's rows, and later pages append to them; the reply windows
        // were already added for both cases.
        if (page == 0) {
            adapter.getReplyPageState().putAll(currentPageInfo);
            adapter.setDatas(lists);
        } else {
            adapter.getReplyPageState().putAll(currentPageInfo);
            adapter.addDatas(lists);
        }
    }

    /**
     * Sends cancel-like for the reply named by invitationId and replyId in params.
     * callback.onSuccess runs only on code 200. Any other code shows the server message without
     * calling the callback, a null result does nothing, and a request error shows the message and
     * calls onFailure.
     */
    @Override
    public void cancelLike(Map<String, Object> params, ReplyCallback callback) {
        HashMap<String, String> stringStringHashMap = buildReplyParams(params.get("invitationId").toString(), params.get("replyId").toString());
        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .commentGoodOff(stringStringHashMap)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getDisplayMessage());
                        callback.onFailure();

                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                callback.onSuccess();
                            } else {
                                ToastUtils.show(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Same flow as cancelLike, but calls commentGoodOn and reports the result through a
     * DeleteCallback.
     */
    @Override
    public void likeComment(Map<String, Object> params, DeleteCallback callback) {
        HashMap<String, String> stringStringHashMap = buildReplyParams(params.get("invitationId").toString(), params.get("replyId").toString());
        RetrofitProvider.getDefaultInstance()
                .createService(BrokerApi.class)
                .commentGoodOn(stringStringHashMap)
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiObserver<Result>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.show(e.getDisplayMessage());
                        callback.onFailure();
                    }

                    @Override
                    public void onNext(Result result) {
                        if (result != null) {
                            if (result.getCode() == 200) {
                                callback.onSuccess();
                            } else {
                                ToastUtils.show(result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Outcome of a cancel-like request; see cancelLike for when each method is called.
     */
    public interface ReplyCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Same shape as ReplyCallback; likeComment uses it to report its outcome.
     */
    public interface DeleteCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Body shared by the like and cancel-like requests: the comment and reply ids, the current
     * user id and a fixed user_type of "2".
     */
    public HashMap<String, String> buildReplyParams(String invitationId, String replyId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("invitation_id", invitationId);
        map.put("reply_id", replyId);
        map.put("user_id", UserSystemTool.getUserId());
        map.put("user_type", "2");
        return map;
    }
}
