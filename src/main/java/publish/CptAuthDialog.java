package publish;

import android.content.Context;

import com.galtavo.agent.secondhand.cloudchoose.bean.BoroughCptAuthEntity;

import java.util.Map;

import dialog.BaseCptAuthDialog;

/**
 * Confirmation dialog opened by CptAuthCallback. Both submit paths publish with action 2, using
 * the arguments the callback saved.
 */
public class CptAuthDialog extends BaseCptAuthDialog {
    public final CptAuthCallback callback;


    @Override
    public void onSubmit() {
        callback.presenter.submitHouseListing(2,callback.params,callback.houseId,callback.startDate,callback.endDate,callback.pageEntrance,callback.pageTag);
    }
    public CptAuthDialog(final CptAuthCallback callback, Context context, BoroughCptAuthEntity.DataBean obj) {
        super(context,obj);
        this.callback = callback;
    }


    @Override
    public void onSubmitWithParams(Map<String,String> map) {

        // Dialog values are merged into the shared params first, replacing keys of the same name.
        // Then the listing is submitted.
        callback.params.putAll(map);
        callback.presenter.submitHouseListing(2,callback.params,callback.houseId,callback.startDate,callback.endDate,callback.pageEntrance,callback.pageTag);
    }

}
