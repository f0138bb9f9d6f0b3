/*
 * View contract for the broker info presenter, also exposing the Activity that reportAvatarUpdate
 * passes to statistics.
 */
package app.broker.profile;

import android.app.Activity;

import com.zhuge.common.entity.RejectReasonEntity;
import com.zhuge.common.tools.base.BaseView;

public interface RejectReasonView extends BaseView {

    void showRejectReason(RejectReasonEntity.RejectReason entity);

    void onInfoUpdated();

    Activity getActivity();

    void showRejectToast(String url);
}
