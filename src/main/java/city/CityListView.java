package city;

import com.zhuge.common.tools.base.BaseView;

/**
 * @description 城市选择现实接口
 */
public interface CityListView extends BaseView {
    /**
     * 城市列表更新
     */
    void onCitiesUpdated();
}
