package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zhuge.common.bean.BusinessBuildingTypeBean;
import com.zhuge.commonuitools.R;

import java.util.List;

/**
 * A business building menu's deal types (sale, rent): each row shows its name,
 * the selected one in the highlight colour (-1: none).
 */
public class BusinessTypeAdapter extends BaseAdapter {
    private final Context context;
    private final List<BusinessBuildingTypeBean> list;
    private int selectedPosition = -1;

    public BusinessTypeAdapter(Context context, List<BusinessBuildingTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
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
            convertView = LayoutInflater.from(context).inflate(R.layout.drop_down_menu_list_item_layout, parent, false);
        }
        TextView text = convertView.findViewById(R.id.drop_down_menu_item_text);
        text.setText(list.get(position).getName());
        text.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.color_1A66FF : R.color.color_FF111111));
        return convertView;
    }
}
