/*
 * Lists housing estates, one row per FindBoroughEntity.DataBean, built on AbsRecyclerAdapter. The
 * base class calls productViewHolder to create rows and convertData to fill them. Each row shows
 * an image, a name and an area/year/listing-count line. It also shows the nearby agency names, a
 * price per square metre, the month-on-month price change, and an add button whose look follows
 * isAdd. Both the add area and the whole row get a RecyclerViewClickEvent tag on each bind. This
 * adapter is their click listener, so taps are handled through the base class.
 */
package com.galtavo.agent.newhouse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zhuge.common.entity.FindBoroughEntity;
import com.zhuge.common.event.RecyclerViewClickEvent;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.zhuge.common.tools.utils.ObjectUtil;
import com.galtavo.agent.R;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public class FindBoroughListAdapter extends AbsRecyclerAdapter {





    public Context context;
    /**
     * May be null: the count then falls back to zero.
     */
    public List<FindBoroughEntity.DataBean> boroughs;
    public LayoutInflater inflater;



    @Override
    public void convertData( RecyclerView.ViewHolder holder, int position) {

        FindBoroughEntity.DataBean boroughInfo = boroughs.get(position);

        MyViewHolder viewHolder = ((MyViewHolder) holder);

        // Each tag pairs a per-view code (1 for the add area, 2 for the row) with the position.
        // They are set before the null check, so rows are tagged even when the entry is null.
        viewHolder.rlAdd.setTag(R.id.rl_add,new RecyclerViewClickEvent(1,position));
        viewHolder.mLlItem.setTag(R.id.llItem,new RecyclerViewClickEvent(2,position));

        if(boroughInfo!=null){

            Glide.with(context)
                    .load(boroughInfo.getPic())
                    .apply(new RequestOptions()
                            .error(R.mipmap.default_single)
                            .placeholder(R.mipmap.default_single))
                    .into(viewHolder.iv);

            String boroughName = boroughInfo.getBoroughname();
            viewHolder.tvTitle.setText(boroughName);

            String cityaraName = boroughInfo.getCityareaname();
            String boroughCompletion = boroughInfo.getBoroughcompletion();
            int houseCount = boroughInfo.getHousecount();

            // Example: area "A", completion "2005" and 12 listings give "A/建于2005年/在售二手房12套".
            // Empty or "null" parts are left out, and a zero count is skipped.
            StringBuilder descBuilder = new StringBuilder();

            if(!TextUtils.isEmpty(cityaraName)&&!"null".equals(cityaraName)){
                descBuilder.append(cityaraName);
            }

            if(!TextUtils.isEmpty(boroughCompletion)&&!"null".equals(boroughCompletion)){
                descBuilder.append("/"+"建于"+boroughCompletion+"年");
            }

            if(houseCount!=0){
                descBuilder.append("/"+"在售二手房"+houseCount+"套");
            }

            //设置添加按钮
            boolean isAdd = boroughInfo.isAdd();
            // Both branches set text, colour and background, because recycled rows would otherwise
            // keep the previous row's add state.
            if(isAdd){
                viewHolder.tv_add.setText("已添加");
                viewHolder.tv_add.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.tv_add.setBackground(context.getResources().getDrawable(R.drawable.round_bg_f6f6f6));

            }else{
                viewHolder.tv_add.setText("添加小区");
                viewHolder.tv_add.setTextColor(context.getResources().getColor(R.color.color_FFFFFFFF));
                viewHolder.tv_add.setBackground(context.getResources().getDrawable(R.drawable.round_3dp_ff8400_ff4100));
            }

            viewHolder.tvDesc.setText(descBuilder.toString());

            List<String> sourcearr = boroughInfo.getSourcearr();
            if(sourcearr!=null){

                // The list is converted through ObjectUtil.changeToList into strings. A null or
                // empty result shows the label alone.
                List<String> agents = ObjectUtil.changeToList(sourcearr, String[].class);
                if(agents==null||agents.isEmpty()){
                    viewHolder.tvAgencies.setText("周边中介：");
                }else{
                    StringBuilder agentBuilder = new StringBuilder();
                    agentBuilder.append("周边中介：");
                    for (String agent : agents) {
                        // Empty names and the literal "null" are skipped, so they add no extra
                        // separator.
                        if(!TextUtils.isEmpty(agent)&&!"null".equals(agent)){
                            agentBuilder.append(agent);
                            agentBuilder.append("、");
                        }
                    }

                    String agentDes = agentBuilder.toString();
                    // Drops the trailing separator, so "周边中介：A、B、" becomes "周边中介：A、B". When no
                    // name was kept, only the label is shown.
                    if(agentDes.contains("、")){
                        int index = agentDes.lastIndexOf("、");
                        String agentText = agentDes.substring(0, index);
                        viewHolder.tvAgencies.setText(agentText);
                    }else{
                        viewHolder.tvAgencies.setText("周边中介：");
                    }

                }
            }else{
                viewHolder.tvAgencies.setText("周边中介：");
            }

            // The price is turned into text with String.valueOf, and formatPrice decides between
            // the unit-suffixed text and an empty string.
            viewHolder.tvPriceDes.setText(formatPrice(String.valueOf(boroughInfo.getPrice()),(int)
                    viewHolder.tvPriceDes.getTextSize()));
            viewHolder.tvFeatures.setText(formatPriceChange(String.valueOf(boroughInfo.getPricerate())));

            boroughInfo.getSubwayarr();
        }

    }


    /**
     * Appends the unit to a usable price: "35000" becomes "35000元/㎡". An empty string or the
     * literal "null", which is what String.valueOf gives for a null object, yields "".
     */
    public final CharSequence formatPrice(String originPrice,int textSize){

        StringBuilder targetPrice = new StringBuilder();

        if(!TextUtils.isEmpty(originPrice)&&!"null".equals(originPrice)){
            targetPrice.append(originPrice);
            targetPrice.append("元/㎡");
        }else{
            return "";
        }


        return targetPrice.toString();


    }

    /**
     * Reads the first comma-separated field as a percentage change. Example: "-2.5,x" gives
     * "环比上月降2.5%". "3" gives "环比上月涨3.0%", because a double always prints with a decimal part.
     */
    public final String formatPriceChange(String originData){

        StringBuilder priceChangeText = new StringBuilder();
        priceChangeText.append("环比上月");
        // These defaults stand whenever the first field is empty, "null" or unparseable, giving
        // "环比上月持平0%".
        String impact = "持平";
        String rate ="0";
        try {
            String[] strings = originData.split(",");
            if(strings!=null){
                String firstData = strings[0];
                if(!TextUtils.isEmpty(firstData)&&!"null".equals(firstData)){

                    double origin = Double.parseDouble(firstData);

                    // The sign picks the wording and the absolute value supplies the number, so
                    // the rate itself never carries a minus.
                    if(origin>0){
                        impact = "涨";
                    }else if(origin<0){
                        impact = "降";
                    }else{
                        impact = "持平";
                    }

                    double abs = Math.abs(origin);
                    rate = abs+"";


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        priceChangeText.append(impact+rate+"%");

        return priceChangeText.toString();
    }


    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        View externalItem = inflater.inflate(R.layout.item_find_borough, parent, false);
        MyViewHolder holder = new MyViewHolder(externalItem);
        // Both click targets use this adapter as their listener. They are set once per created
        // holder, while convertData refreshes the tags on every bind.
        holder.rlAdd.setOnClickListener(this);
        holder.mLlItem.setOnClickListener(this);
        return holder;
    }


    @Override
    public int getItemCount() {
        return boroughs!=null?boroughs.size():0;
    }


    /**
     * Both base-class arguments are null. Fields are assigned afterwards by whoever creates the
     * subclass instance or uses this constructor within the package.
     */
    protected FindBoroughListAdapter() {
        super(null,null);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv)
        public ImageView iv;
        @BindView(io.rong.imkit.R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_desc)
        public TextView tvDesc;
        @BindView(R.id.tv_agencies)
        public TextView tvAgencies;
        @BindView(R.id.tv_price_des)
        public TextView tvPriceDes;
        @BindView(R.id.tv_features)
        public TextView tvFeatures;
        @BindView(R.id.house_item_status_img)
        public ImageView houseItemStatusImg;
        @BindView(R.id.tv_add)
        public TextView tv_add;
        @BindView(R.id.rl_add)
        public RelativeLayout rlAdd;
        @BindView(R.id.llItem)
        public LinearLayout mLlItem;

        public MyViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

    }


}
