package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.zhuge.common.bean.FilterEntity;

import java.util.List;

/**
 * The rows of a drop-down filter (price, room type): each option's title, the checked one in the
 * highlight colour. Position 0 (不限) is checked until setCheckItem picks another.
 */
public class FilterOptionAdapter extends BaseAdapter {

    private final Context context;
    private final List<FilterEntity.FilterDataBean.Pms> list;
    private int checkItemPosition;

    public FilterOptionAdapter(Context context, List<FilterEntity.FilterDataBean.Pms> list) {
        this.context = context;
        this.list = list;
    }

    /** Checks the row and redraws, so the row checked before loses its highlight. */
    public void setCheckItem(int position) {
        this.checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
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
        text.setText(list.get(position).getTitle());
        text.setTextColor(context.getResources().getColor(position == checkItemPosition
                ? R.color.color_1A66FF : R.color.color_FF111111));
        return convertView;
    }
}
