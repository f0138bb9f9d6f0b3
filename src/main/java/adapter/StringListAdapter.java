package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galtavo.agent.R;

import java.util.List;

/**
 * The rows of a string list popup (PopWindowStringListSelector): one text each, the selected row
 * set apart in the accent colour.
 */
public class StringListAdapter extends BaseAdapter {
    private final Context context;
    private final List<?> data;
    private int selectedIndex = -1;

    public StringListAdapter(Context context, List<?> data) {
        this.context = context;
        this.data = data;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popwin_option, parent, false);
        }
        TextView text = convertView.findViewById(R.id.popwin_option_text);
        text.setText(textOf(position));
        text.setSelected(position == selectedIndex);
        return convertView;
    }

    /** The row's text: the item itself. */
    protected CharSequence textOf(int position) {
        return String.valueOf(data.get(position));
    }
}
