package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.cloudchoose.bean.BoroughCptAuthEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Shown before a house is published when its borough has a CPT certification to confirm (any of
 * the geo, equity or Baidu statuses is 1): its title and message, and two ways on. "暂不认证"
 * publishes as it is (onSubmit); "确认认证" publishes with each status that is 1 sent as "1"
 * (onSubmitWithParams).
 */
public abstract class BaseCptAuthDialog extends Dialog {
    private final BoroughCptAuthEntity.DataBean data;

    public BaseCptAuthDialog(@NonNull Context context, BoroughCptAuthEntity.DataBean data) {
        super(context);
        this.data = data;
    }

    public abstract void onSubmit();

    public abstract void onSubmitWithParams(Map<String, String> map);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cpt_auth);
        ((TextView) findViewById(R.id.tv_cpt_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.tv_cpt_msg)).setText(data.getMsg());
        findViewById(R.id.btn_cpt_cancel).setOnClickListener(v -> {
            dismiss();
            onSubmit();
        });
        findViewById(R.id.btn_cpt_confirm).setOnClickListener(v -> {
            dismiss();
            Map<String, String> map = new HashMap<>();
            if (data.getGeo_cpt_status() != null && data.getGeo_cpt_status() == 1) map.put("geo_cpt_status", "1");
            if (data.getEquity_status() != null && data.getEquity_status() == 1) map.put("equity_status", "1");
            if (data.getBd_cpt_status() != null && data.getBd_cpt_status() == 1) map.put("bd_cpt_status", "1");
            onSubmitWithParams(map);
        });
    }
}
