/*
 * Renders completed-deal records one row each, trimming area and prices and composing a
 * room-layout line. onBindViewHolder reads each record, runs its numbers through formatNumber and
 * formatPriceWithUnit, and fills the four views of a ComViewHolder made by onCreateViewHolder.
 * context, historyList and inflater are public fields that must be set before the list is shown.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.entity.BoroughCompeledHistoryEntity;
import com.zhuge.common.tools.time.TimeUtils;
import com.zhuge.common.tools.utils.LogicOlderUtil;
import com.galtavo.agent.R;

import java.text.DecimalFormat;
import java.util.List;

public class BorCompleAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<BoroughCompeledHistoryEntity.DataBean> historyList;

    public LayoutInflater inflater;

    /**
     * Trims a numeric string to at most two decimals with no trailing zeros, so "85.50" gives
     * "85.5" and "90.000" gives "90"; null or unparsable input is caught and yields "0".
     */
    public final String formatNumber(String numStr) {
        try {
            DecimalFormat df = new DecimalFormat("#0.##");
            return df.format(Double.parseDouble(numStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    /**
     * Builds a styled total price: the number, trimmed as in formatNumber, followed by 万; only
     * NumberFormatException is caught, so text that fails to parse becomes "0万".
     */
    public CharSequence formatPriceWithUnit(String price, int textSize) {
        String pri = "0";
        try {
            DecimalFormat df = new DecimalFormat("#0.##");
            pri = df.format(Double.parseDouble(price));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String priceStr = pri + "万";
        SpannableString styledText = new SpannableString(priceStr);
        // Both spans stop at the 万, leaving the unit plain: "350.5万" spans characters 0 to 5, and
        // a textSize of 40 px grows to 72 px.
        styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, priceStr.lastIndexOf("万"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new AbsoluteSizeSpan((int) (textSize * 1.8)), 0, priceStr.lastIndexOf("万"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return styledText;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComViewHolder comViewHolder = (ComViewHolder) holder;
        BoroughCompeledHistoryEntity.DataBean dataBean = historyList.get(position);
        // A null entry returns early and leaves whatever this recycled row showed before.
        if (dataBean == null) return;
        String houseArea = formatNumber(dataBean.getHouse_area()); //面积
        String finishTime = dataBean.getFinish_time(); //成交时间
        String companyName = dataBean.getCompany_name(); //公司名称
        String dataFrom = dataBean.getData_from(); //数据来源

        String roomNum = dataBean.getHouse_room(); //几居室
        String hallNum = dataBean.getHouse_hall(); //几厅
        String finishPrice = dataBean.getFinish_price(); //成交价格
        // The view's current text size in pixels is passed in, so the enlarged number scales from
        // the layout's own size.
        comViewHolder.tvComPrice.setText(formatPriceWithUnit(LogicOlderUtil.formatDot(finishPrice), (int) comViewHolder.tvComPrice.getTextSize()));
        comViewHolder.tvComUnit.setText(LogicOlderUtil.formatDot(dataBean.getFinish_unit_price()) + "元/平");
        comViewHolder.tvComDec.setText(context.getString(R.string.com_dec, TimeUtils.GTMtoLocal(finishTime), LogicOlderUtil.isEmptyOthers(companyName), LogicOlderUtil.isEmptyOthers(dataFrom)));

        StringBuilder houseNumStr = new StringBuilder();
        houseNumStr.append(LogicOlderUtil.isEmptyZero(roomNum) + "室");
        // The hall part is added only when the helper's result for hallNum is not "0", giving
        // "<room>室<hall>厅" or just "<room>室".
        if(! "0".equals(LogicOlderUtil.isEmptyZero(hallNum))) {
            houseNumStr.append(LogicOlderUtil.isEmptyZero(hallNum) + "厅");
        }
        // houseArea was already trimmed by formatNumber; trimming it again leaves a number as it
        // is, and "0" stays "0".
        houseNumStr.append("  " +formatNumber(houseArea) + "平");

        comViewHolder.tvCom.setText(houseNumStr.toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the RecyclerView's layout
        // params.
        View inflateView = inflater.inflate(R.layout.item_comple, parent, false);
        return new ComViewHolder(inflateView);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public static class ComViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_com)
        public TextView tvCom;

        @BindView(R.id.tv_com_dec)
        public TextView tvComDec;

        @BindView(R.id.tv_com_price)
        public TextView tvComPrice;

        @BindView(R.id.tv_com_unit)
        public TextView tvComUnit;

        public ComViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
