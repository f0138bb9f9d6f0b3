package publish;

import android.content.Context;

import io.reactivex.disposables.Disposable;

import com.gaodedk.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.BoroughCptAuthEntity;

import java.util.Date;
import java.util.Map;

import io.reactivex.Observer;

/**
 * Holds the submitHouseListing arguments from checkCptAuth until the auth result arrives. params
 * is the caller's map itself, and the dialog may add to it.
 */
public class CptAuthCallback implements Observer<BoroughCptAuthEntity.DataBean> {
    public final Context context;
    public final Map params;
    public final String houseId;
    public final String pageEntrance;
    public final String pageTag;
    public final Date startDate;
    public final Date endDate;

    public final HousePublishPresenter presenter;

    public CptAuthCallback(HousePublishPresenter presenter, Context context,
                           Map params, String houseId, Date startDate, Date endDate, String pageEntrance, String pageTag) {
        this.presenter=presenter;
        this.context = context;
        this.params = params;
        this.houseId = houseId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.pageEntrance = pageEntrance;
        this.pageTag = pageTag;
    }


    @Override
    public void onNext(BoroughCptAuthEntity.DataBean dataBean) {
        // 三项状态都有值且任一为 1 时先弹框确认，否则直接提交
        if (dataBean.getGeo_cpt_status()!=null&&
            dataBean.getEquity_status()!=null&&dataBean.getBd_cpt_status()!=null&&
            (1==dataBean.getGeo_cpt_status()||1==dataBean.getEquity_status()||1==dataBean.getBd_cpt_status())) {
            // The dialog receives this callback so that its submit reuses the saved arguments.
            new CptAuthDialog(CptAuthCallback.this, context, dataBean).show();
        } else {

            // Action 2 publishes rather than stashes, the same as the dialog's submit.
            presenter.submitHouseListing(2,params, houseId, startDate, endDate, pageEntrance, pageTag);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!presenter.mView.isFinish()) {
            presenter.mView.showToast(R.string.server_exception);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onSubscribe(Disposable d) {

    }
}
