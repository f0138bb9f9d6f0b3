/*
 * Receives from AreaPresenter the top-level areas and the child areas of a top-level area.
 */
package house.area;

import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.tools.base.BaseView;

import java.util.ArrayList;

public interface AreaView extends BaseView {
    void showTopAreas(ArrayList<CityAreaBean> cityAreaBeans);

    void showChildAreas(ArrayList<CityAreaBean> areas);

}
