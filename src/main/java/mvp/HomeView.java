package mvp;

import com.zhuge.common.entity.AdvertListEntity;
import com.zhuge.common.entity.CPTAuthEntity;
import com.zhuge.common.entity.HomeStatisticsEntity;
import com.zhuge.common.entity.HomeTabEntity;
import com.zhuge.common.entity.HouseManagerNumEntity;
import com.zhuge.common.tools.base.BaseView;

/**
 * The home tab as its presenter sees it.
 */
public interface HomeView extends BaseView {

    void onHomeTabLoaded(HomeTabEntity.DataBean data);

    void hideLoading();

    void showCptAuth(CPTAuthEntity.DataBean dataBean);

    void showAdverts(AdvertListEntity.DataBean advertData);

    void showStatistics(HomeStatisticsEntity.DataBean data);

    void showHouseManagerNum(HouseManagerNumEntity.DataBean data);
}
