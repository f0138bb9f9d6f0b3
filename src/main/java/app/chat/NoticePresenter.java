/*
 * Fetches the notice list with caller-supplied parameters and passes either the result or an error
 * signal to the view. It skips both once the view has finished, and registers the request
 * disposable with the base presenter.
 */
package app.chat;

import observer.ApiObserver;

import io.reactivex.disposables.Disposable;

import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.network.SmallTalkApi;
import com.zhuge.common.tools.base.AbstractBasePresenter;
import com.zhuge.net.exception.ApiException;

import java.util.Map;

public class NoticePresenter extends AbstractBasePresenter<NoticeView> {

    public void loadNotices(Map<String, String> map) {
      SmallTalkApi.getInstance().getNoticeList(map)
          .subscribe(new ApiObserver<ChatNotifyEntity>() {
            @Override
            public void onSubscribe(Disposable d) {
              addSubscription(d);
            }

            @Override
            public void onNext(ChatNotifyEntity chatNotifyEntity) {
                // The isFinish check keeps a late response from reaching a screen that is already
                // closed; the error path applies the same check.
                if (!mView.isFinish()) {
                    mView.showNotices(chatNotifyEntity);
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!mView.isFinish()) {
                    mView.showNoticeError();
                }
            }
          });
    }

}
