package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galtavo.agent.R;
import com.zhuge.common.entity.HouseBrokerClaim;
import com.zhuge.common.model.TagItem;

import java.util.List;

/**
 * The agencies that list the house on its detail page (at most four): logo, name, price (万 for
 * houseType 1, 元/月 for 2) and when each took the listing; the call button hands the listener a
 * TagItem of type 1 with the row's position.
 */
public class MediumInfoAdapter extends BaseAdapter {
    public interface OnTagClickListener {
        void onTagClick(View v, TagItem item);
    }

    private final Context context;
    private final int houseType;
    private final List<HouseBrokerClaim.OuterDataBean.DataBean> brokers;
    private OnTagClickListener listener;

    public MediumInfoAdapter(Context context, int houseType, List<HouseBrokerClaim.OuterDataBean.DataBean> brokers) {
        this.context = context;
        this.houseType = houseType;
        this.brokers = brokers;
    }

    public void setListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return brokers == null ? 0 : brokers.size();
    }

    @Override
    public Object getItem(int position) {
        return brokers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_medium_info, parent, false);
        }
        BrokerAdapter.bindAgency(context, convertView, brokers.get(position), houseType);
        convertView.findViewById(R.id.tv_medium_call).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(v, new TagItem(1, position));
            }
        });
        return convertView;
    }
}
