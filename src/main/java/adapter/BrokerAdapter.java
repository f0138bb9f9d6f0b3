package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtavo.agent.R;
import com.zhuge.common.entity.HouseBrokerClaim;

import java.util.List;

/**
 * The agencies listing one house (中介列表): each row shows the agency's logo and name, its price
 * for the house (万 for sale, 元/月 for rent) and when it took the listing.
 */
public class BrokerAdapter extends BaseAdapter {
    private final Context context;
    private final List<HouseBrokerClaim.OuterDataBean.DataBean> brokers;
    private final int houseType;
    private final String houseId;

    public BrokerAdapter(Context context, List<HouseBrokerClaim.OuterDataBean.DataBean> brokers, int houseType, String houseId) {
        this.context = context;
        this.brokers = brokers;
        this.houseType = houseType;
        this.houseId = houseId;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_medium_broker, parent, false);
        }
        bindAgency(context, convertView, brokers.get(position), houseType);
        return convertView;
    }

    /** One agency's row: logo, name, its price for the house (万 for sale, 元/月 for rent), time. */
    static void bindAgency(Context context, View row, HouseBrokerClaim.OuterDataBean.DataBean bean, int houseType) {
        ((TextView) row.findViewById(R.id.tv_medium_source_name)).setText(bean.getSource_name());
        String price = bean.getHouse_price();
        ((TextView) row.findViewById(R.id.tv_medium_price)).setText(TextUtils.isEmpty(price) ? "价格未知"
                : price + (houseType == 2 ? "元/月" : "万"));
        ((TextView) row.findViewById(R.id.tv_medium_time)).setText(bean.getReceive_time());
        Glide.with(context).load(bean.getSource_logo())
                .apply(new RequestOptions().placeholder(R.mipmap.source).error(R.mipmap.source))
                .into((ImageView) row.findViewById(R.id.iv_medium_logo));
    }
}
