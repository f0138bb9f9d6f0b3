package publish;

import com.zhuge.common.bean.BoroughVerifyEntity;
import com.zhuge.common.bean.CanUseParamBean;
import com.zhuge.common.bean.CommunityData;
import com.zhuge.common.bean.ResourcesSolnoRelBean;
import com.zhuge.common.entity.BusinessBuildingInfoEntity;
import com.zhuge.common.entity.BusinessTagEntity;
import com.zhuge.common.entity.HouseTagEntity;
import com.zhuge.common.entity.InputHouseVerifyFiles;
import com.zhuge.common.entity.UploadImageEntity;
import com.zhuge.common.tools.base.BaseView;

import java.io.File;
import java.util.List;

/**
 * The listing publish form, as HousePublishPresenter drives it.
 */
public interface BusinessBuildingInfoView extends BaseView {

    /** Whether the form's input is complete enough to submit. */
    boolean validateInput();

    void setSubmitEnabled(boolean enabled);

    void onUploadSuccess(UploadImageEntity.DataBean dataBean, int type, File file);

    void onUploadFailed(int type, File file);

    void showBusinessTags(BusinessTagEntity entity);

    void showHouseTags(HouseTagEntity entity);

    void showVerifyFiles(List<InputHouseVerifyFiles> files);

    void showCanUseParams(CanUseParamBean.DataBean data);

    /** mode 1 for a sale listing's data, 2 for a rent listing's. */
    void bindSolnoRelData(ResourcesSolnoRelBean.DataBean data, int mode);

    void onSolnoRelDataLoaded(ResourcesSolnoRelBean.DataBean data);

    void showCommunityData(CommunityData data);

    void onCommunityDataFailed();

    void onBuildingInfoLoaded(BusinessBuildingInfoEntity entity);

    void updateBuildingInfo(BusinessBuildingInfoEntity entity);

    void showBoroughVerifyResult(BoroughVerifyEntity entity);
}
