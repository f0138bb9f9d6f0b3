package contract;

import com.zhuge.common.entity.EntrustHouseDetailEntity;
import com.zhuge.common.entity.UnFollowHouseEntity;
import com.zhuge.common.tools.base.BaseView;

/**
 * The entrusted house's details screen, as EntrustHousePresenter drives it.
 */
public interface EntrustHouseDetailView extends BaseView {

    void onHouseDetailLoaded(EntrustHouseDetailEntity entity);

    void setVirtualPhone(String phone);

    void onUnfollowResult(UnFollowHouseEntity entity);
}
