/*
 * Receives the loaded notice entity, or a bare error signal, from the presenter.
 */
package app.chat;

import com.zhuge.common.bean.ChatNotifyEntity;
import com.zhuge.common.tools.base.BaseView;

public interface NoticeView extends BaseView {
    void showNotices(ChatNotifyEntity entity);

    void showNoticeError();
}
