package ac;

import com.galtavo.agent.secondhand.housing.bean.DynamicEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.ArrayList;

/** The house dynamics list: the first page, each further page, or a failed load. */
public interface DynamicListView extends BaseView {
    void onFirstPageLoaded(ArrayList<DynamicEntity> dynamics);

    void onMoreLoaded(ArrayList<DynamicEntity> dynamics);

    void onLoadError();
}
