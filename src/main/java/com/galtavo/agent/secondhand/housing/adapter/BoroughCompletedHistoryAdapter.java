/*
 * Binds one completed-sale record of a housing estate to a list row, showing total price, unit
 * price, selling channel, room and hall layout, floor area and sale date. Numeric fields arrive as
 * strings, so each is checked for empty and parsed in its own try block, with placeholder text
 * shown when parsing fails. priceMode is fixed at construction and drives three things: the suffix
 * chosen in formatPriceText and formatUnitPriceText, and whether convert scales the total by 10000
 * before dividing by area. Both formatters read the target view's current text size to size their
 * spans.
 */
package com.galtavo.agent.secondhand.housing.adapter;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhuge.common.entity.BoroughCompletedHistoryEntity;
import com.galtavo.agent.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BoroughCompletedHistoryAdapter extends BaseQuickAdapter<BoroughCompletedHistoryEntity, BaseViewHolder> {


    /**
     * Read by convert and by both formatters; 1 and 2 are the only values they branch on.
     */
    public int priceMode;


    public BoroughCompletedHistoryAdapter(List<BoroughCompletedHistoryEntity> data, int priceMode) {
        super(R.layout.item_borough_completed_history, data);
        this.priceMode = priceMode;

    }

    @Override
    public void convert(BaseViewHolder holder, BoroughCompletedHistoryEntity entity) {
        String finishPrice = entity.getFinish_price();
        // An empty string and "0" both count as unknown. Otherwise commas are stripped and the int
        // cast drops the fraction, so "1,250.6" becomes 1250.
        if (TextUtils.isEmpty(finishPrice) || "0".equals(finishPrice)) {
            holder.setText(R.id.tv_residentia_money, "成交价未知");
        } else {
            finishPrice = finishPrice.replace(",", "");
            try {
                double doubleFinishPrice = Double.parseDouble(finishPrice);
                holder.setText(R.id.tv_residentia_money, formatPriceText((int) doubleFinishPrice, (int)((TextView) holder.getView(R.id.tv_residentia_money)).getTextSize()));
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.tv_residentia_money, "成交价未知");
            }
        }

        // finishPrice here is the comma-stripped value from above whenever it was non-empty, and a
        // value of "0" passes this check, giving a unit price of 0.
        if (TextUtils.isEmpty(finishPrice)){
            holder.setText(R.id.tv_money,"单价未知");
        } else {
            try {
                double totalPrice = Double.parseDouble(finishPrice);
                if (!TextUtils.isEmpty(entity.getHouse_area())) {
                    // The area is parsed as given, without the comma stripping used for tv_area,
                    // so an unparsable value ends up in the catch below.
                    double houseArea = Double.parseDouble(entity.getHouse_area());
                    if (houseArea <= 0) {
                        holder.setText(R.id.tv_money,"面积未知");
                    } else {
                        // In mode 1 the total is in ten-thousands, so 300 over 100 m² gives 300 *
                        // 10000 / 100 = 30000 per m². Other modes use the plain ratio, so a 5000
                        // rent over 50 m² gives 100.
                        double singlePrice = totalPrice / houseArea;
                        //单位万元
                        if (priceMode == 1) {
                            singlePrice = totalPrice * 10000 / houseArea;
                        }
                        // The int cast truncates the unit price toward zero before formatting.
                        holder.setText(R.id.tv_money, formatUnitPriceText((int)singlePrice, (int)((TextView) holder.getView(R.id.tv_money)).getTextSize()));
                    }
                } else {
                    holder.setText(R.id.tv_money,"单价未知");
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.setText(R.id.tv_money,"单价未知");
            }
        }
        String companyName = entity.getCompany_name();
        // With no company name, the row falls back to the other-channel text.
        if (TextUtils.isEmpty(companyName)){
            holder.setText(R.id.tv_medium_name, "成交于其他渠道");
        } else {
            holder.setText(R.id.tv_medium_name, "成交于" + companyName);
        }
        String room = entity.getHouse_room();
        // An empty or "0" room count shows only the hall count, and the layout reads as unknown
        // only when both are empty or "0". When rooms are known the hall is appended whenever it
        // is non-empty, so rooms "3" and hall "0" give 3 rooms and 0 halls.
        if (TextUtils.isEmpty(room) || "0".equals(room)){
            String hall = entity.getHouse_hall();
            if (TextUtils.isEmpty(hall) || "0".equals(hall)){
                holder.setText(R.id.tv_residentia_hall,"居室未知");
            } else {
                holder.setText(R.id.tv_residentia_hall,hall + "厅");
            }
        } else {
            String hall = entity.getHouse_hall();
            holder.setText(R.id.tv_residentia_hall,room +"室" );
            if (!TextUtils.isEmpty(hall)){
                ((TextView) holder.getView(R.id.tv_residentia_hall)).append(hall + "厅");
            }
        }

        // Commas are stripped and the area is truncated, so "1,089.7" shows as 1089 followed by
        // the square-metre suffix.
        String houseArea = entity.getHouse_area();
        if (TextUtils.isEmpty(houseArea)){
            holder.setText(R.id.tv_area,"面积未知");
        } else {
            try {
                houseArea = houseArea.replace(",","");
                double doubleArea = Double.parseDouble(houseArea);
                holder.setText(R.id.tv_area, (int)doubleArea + "平");
            } catch (Exception e){
                e.printStackTrace();
                holder.setText(R.id.tv_area,"面积未知");
            }
        }
        String finishTime = entity.getFinish_time();
        // The date view is shown only when a timestamp is present.
        holder.setVisible(R.id.tv_date, TextUtils.isEmpty(finishTime) ? false : true);
        if (!TextUtils.isEmpty(finishTime)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                // finish_time is read as seconds since the epoch and multiplied by 1000 for Date's
                // millisecond constructor, then formatted as year/month/day in the device's
                // default time zone.
                holder.setText(R.id.tv_date,sdf.format(new Date(Long.parseLong(finishTime.trim())* 1000l)));
            } catch (Exception e) {
                e.printStackTrace();
                // For an unparsable timestamp the view stays visible and no new date text is set.
                holder.setVisible(R.id.tv_date,true);
            }
        }
    }

    /**
     * The number is bolded and enlarged to 1.8 times the given size, while the unit suffix keeps
     * the view's size. For example, 300 at size 30 px renders "300" at 54 px followed by the
     * ten-thousand suffix.
     */
    public CharSequence formatPriceText(int price, int textSize) {
        int volume = price;
        String volStr = volume + "";
        SpannableString priceStr = new SpannableString("");
        if (priceMode == 1) {
            priceStr = new SpannableString(volStr + "万");
        } else if (priceMode == 2) {
            priceStr = new SpannableString(volStr + "元/月");
        }
        priceStr.setSpan(new StyleSpan(Typeface.BOLD), 0, volStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStr.setSpan(new AbsoluteSizeSpan((int)((double) textSize * 1.8)), 0, volStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceStr;
    }
    /**
     * The number keeps the view's size and only the suffix shrinks to 0.8 times textSize, for
     * example to 24 px from 30 px. The span runs from the end of the number to the end of the
     * string.
     */
    public final CharSequence formatUnitPriceText(int price, int textSize) {
        int volume = price;
        String volStr = volume + "";
        SpannableString priceStr = new SpannableString("");
        if (priceMode == 1){
            priceStr = new SpannableString(volStr + "元/平米");
        } else if (priceMode == 2){
            priceStr = new SpannableString(volStr + "元/平米/月");
        }
        priceStr.setSpan(new AbsoluteSizeSpan((int) ((double)textSize * 0.8)), volStr.length(), priceStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return priceStr;
    }
}
