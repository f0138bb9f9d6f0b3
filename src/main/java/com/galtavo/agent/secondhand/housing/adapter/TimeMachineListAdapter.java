/*
 * Feeds a list view with price-history rows. Each position is one PriceArrBean: its numeric date
 * is shown as MM/dd, and its nested price entries become one line each, with a unit chosen by
 * unitType. Every row is non-clickable. The last row drops its vertical connector and is prefixed
 * with the number of entries. The ButterKnife-bound ViewHolder is cached in each row's tag so
 * recycled rows skip the view lookups.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.bean.HouseSourceInfoEntity;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.galtavo.agent.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeMachineListAdapter extends BaseAdapter {

    public List<HouseSourceInfoEntity.DataBean.PriceArrBean> priceArrList;
    public Context context;
    /**
     * A value of 1 makes each price line end in 万, and any other value uses 元/月.
     */
    public int unitType;

    public TimeMachineListAdapter(List<HouseSourceInfoEntity.DataBean.PriceArrBean> priceArrList, Context context, int unitType) {
        this.priceArrList = priceArrList;
        this.context = context;
        this.unitType = unitType;

    }

    @Override
    public boolean isEnabled(int position) {
        // Returning false for every position makes the rows non-clickable.
        return false;
    }

    @Override
    public int getCount() {
        return priceArrList.size();
    }

    @Override
    public Object getItem(int position) {
        return priceArrList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no recycled view is given, and the holder is stored in
        // its tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_time_machine_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HouseSourceInfoEntity.DataBean.PriceArrBean priceArrBean = priceArrList.get(position);
        long date = priceArrBean.getDate();
        // The date is held as a number in yyyyMMdd digits, so it is turned into text, parsed, and
        // printed back as MM/dd.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2=new SimpleDateFormat("MM/dd");
        try {
            Date parsedDate = sdf.parse(date+"");
            holder.tvDate.setText(sdf2.format(parsedDate));
        } catch (ParseException e) {
            e.printStackTrace();
            holder.tvDate.setText(date+"");
        }

        List<HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean> priceList = ObjectUtil.changeToList(priceArrBean.getData(), HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean[].class);
        if (priceList == null || priceList.isEmpty()) {
            // With no price entries, the description is cleared and the connector set before returning.
            holder.tvDesc.setText("");
            holder.viewVertical.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            return convertView;
        }
        StringBuilder builder = new StringBuilder();
        if (!priceList.isEmpty()) {
            String unit = "";
            if (unitType == 1) {
                unit = "万";
            } else {
                unit = "元/月";
            }
            for (HouseSourceInfoEntity.DataBean.PriceArrBean.PriceArrDataBean priceArrDataBean : priceList) {
                // Each entry adds its desc, the unit and a newline, so entries "300" and "320"
                // with unitType 1 give "300万\n320万\n".
                builder.append(priceArrDataBean.getDesc() + unit + "\n");
            }

        }
        // Only the last row hides the connector and gets the count prefix, for example
        // "目前有2个渠道:\n" before the two lines above.
        if (position == getCount() - 1) {
            holder.viewVertical.setVisibility(View.GONE);
            holder.tvDesc.setText("目前有" + priceList.size() + "个渠道:\n" + builder);

        } else {
            // Both branches set visibility because a recycled view may come from the other case.
            holder.viewVertical.setVisibility(View.VISIBLE);
            holder.tvDesc.setText(builder.toString());
        }

        return convertView;
    }


    /**
     * The class is non-static, so each holder keeps a reference to its adapter. ButterKnife.bind
     * fills the three annotated fields through the generated binding class.
     */
    public class ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tvDate;
        @BindView(R.id.view_vertical)
        public View viewVertical;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
