/*
 * Posts a read-status change for a message and returns the reply as an Observable through a lazily
 * created singleton. A DefautService is created on RetrofitProvider's default instance at each
 * call.
 */
package app.house;

import rx.RxSchedulers;

import com.google.gson.JsonObject;
import com.zhuge.common.network.services.DefautService;

import java.util.Map;

import app.network.RetrofitProvider;
import io.reactivex.Observable;

/**
* @file: ReadStatusRepository.java
* @description: 已读状态修改请求
*/
public class ReadStatusRepository {
    public static volatile ReadStatusRepository instance;

    public static ReadStatusRepository getInstance() {
        if (instance == null) {
            synchronized (ReadStatusRepository.class) {
                if (instance == null) {
                    instance = new ReadStatusRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 消息未读变已读
     */
    public Observable<JsonObject> postReadStatus(Map<String, String> map) {
        // The caller's map is forwarded unchanged, and transformData is typed here to emit a
        // JsonObject.
        return RetrofitProvider.getDefaultInstance().createService(DefautService.class)
                .changeReadStatus(map)
                .compose(RxSchedulers.transformData());

    }
}
