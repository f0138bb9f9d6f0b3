/*
 * Callbacks through which AgentHomePresenter delivers city-area lists, dynamics entries and
 * dynamics load failures to the screen.
 */
package agent;

import com.zhuge.common.bean.CityAreaBean;
import com.zhuge.common.tools.base.BaseView;
import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;

import java.util.ArrayList;

public interface AgentHomeView extends BaseView{
	void showCityAreas(ArrayList<CityAreaBean> list, int type);
	void showDynamics(ArrayList<DynamicEntity> list);
	void showLoadError();
}
