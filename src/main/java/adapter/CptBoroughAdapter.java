package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.housing.bean.CPTBoroughEntity;

import java.util.List;

/**
 * The broker's boroughs in the house list's menu: the name, and the Gaode and Baidu tags, each
 * shown only when its flag is exactly 1.
 */
public class CptBoroughAdapter extends BaseAdapter {
    private final Context context;
    private final List<CPTBoroughEntity.DataBean.ListBean> list;

    public CptBoroughAdapter(Context context, List<CPTBoroughEntity.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_cpt_borough, parent, false);
        }
        CPTBoroughEntity.DataBean.ListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(item.getBorough_name());
        boolean gaode = Integer.valueOf(1).equals(item.getGeo_cpt());
        convertView.findViewById(R.id.ll_tag_gaode).setVisibility(gaode ? View.VISIBLE : View.GONE);
        if (gaode) {
            Glide.with(context).load(item.getGeo_label_img()).into((ImageView) convertView.findViewById(R.id.iv_gao_de));
        }
        boolean baidu = Integer.valueOf(1).equals(item.getBd_cpt());
        convertView.findViewById(R.id.ll_tag_baidu).setVisibility(baidu ? View.VISIBLE : View.GONE);
        if (baidu) {
            Glide.with(context).load(item.getBd_label_img()).into((ImageView) convertView.findViewById(R.id.iv_baidu));
        }
        return convertView;
    }
}
