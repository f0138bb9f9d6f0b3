package contract;

import com.zhuge.common.entity.DocumentListEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.ArrayList;

/**
 * The document library's list as its presenter sees it.
 */
public interface DocumentView extends BaseView {

    void onDocumentsLoaded(ArrayList<DocumentListEntity.DataBean> dataBeans);
}
