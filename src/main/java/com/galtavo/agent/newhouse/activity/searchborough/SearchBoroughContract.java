/*
 * Pairs the search screen with its presenter. The presenter takes a keyword and a type code and
 * reports each outcome back through one of the two View callbacks.
 */
package com.galtavo.agent.newhouse.activity.searchborough;

import com.zhuge.common.entity.BoroughGuessEntity;
import com.zhuge.common.tools.base.BaseView;

import java.util.List;

public class SearchBoroughContract {

    public interface  View extends BaseView {
        void loadSuccess(List<BoroughGuessEntity.DataBean> list);
        void loadFail();
    }

    public interface Presenter {
        void loadNetRequest(String keyword, int searchType);
    }
}
