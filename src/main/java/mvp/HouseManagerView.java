package mvp;

import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.ArrayList;

/**
 * The house management screen, as HouseManagerPresenter drives it.
 */
public interface HouseManagerView extends BaseView {

    /** The agent's latest house dynamics. */
    void onDynamicList(ArrayList<DynamicEntity> dynamicEntities);

    /** The load ended, answered or failed. */
    void onLoadFinished();
}
