package conversation;

import com.zhuge.common.bean.Tourists;
import com.zhuge.common.tools.base.BaseView;

/** The chat screen: the visitor's profile once loaded, and the state of the collect button. */
public interface ConversationView extends BaseView {
    void onTouristsLoaded(Tourists tourists);

    void updateCollectionStatus(boolean collected);
}
