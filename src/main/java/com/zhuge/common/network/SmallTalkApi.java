package com.zhuge.common.network;

import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.Observable;
import rx.RxSchedulers;

/** The chat side's calls (notices), asked on io and answered on the main thread. */
public class SmallTalkApi {
    private static final SmallTalkApi INSTANCE = new SmallTalkApi();

    public static SmallTalkApi getInstance() {
        return INSTANCE;
    }

    /** The agent's system notices (通知). */
    public Observable<ChatNotifyEntity> getNoticeList(Map<String, String> params) {
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .getNotifyEntity(params)
                .compose(RxSchedulers.<ChatNotifyEntity>ioMain());
    }
}
