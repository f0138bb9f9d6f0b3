/*
 * Callbacks driven by FollowStatusPresenter: one receives the loaded follow status, the other
 * signals failure.
 */
package follow;

import com.zhuge.common.entity.FollowStatusEntity;
import com.zhuge.common.tools.base.BaseView;

public interface FollowStatusView extends BaseView {

    void showFollowStatus(FollowStatusEntity.DataBean followStatusEntity);

    void error();
}
