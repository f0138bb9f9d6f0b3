/*
 * Shows recharge packages in a list with at most one selected row. The selection lives in
 * selectedMap, keyed by adapter position. toggleSelection replaces the map's contents and redraws,
 * convertData reads it to style each row, and getSelectedPosition and hasSelection report it.
 * convertData also formats the price, an optional struck-through old price and an optional
 * discount, and picks and sizes the introduction icon from the package's pack version.
 */
package com.galtavo.agent.commonality.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zhuge.common.model.RechargePackages;
import com.zhuge.common.tools.base.AbsRecyclerAdapter;
import com.galtavo.agent.R;

import java.util.List;

/**
 * <p>
 * 充值页面，充值包列表的Adapter
 */

public class PayByOtherPackageAdapter extends AbsRecyclerAdapter<RechargePackages> {

    //利用SparseBooleanArray记录选中状态
    public SparseBooleanArray selectedMap = new SparseBooleanArray();

    /**
     * Used for colors, drawables and display metrics while binding.
     */
    public Context context;

    public PayByOtherPackageAdapter(Context context, List<RechargePackages> list) {
        super(context, list);
        this.context = context;
    }

    /**
     * 思路：SparseBooleanArray是由(key,value)结构组成，value存储的是boolean型数据，key存储的是int型的数据。
     * indexOfValue(E value) : 在SparseBooleanArray中查找值为value的位置。
     * 返回的是在SparseBooleanArray的位置。
     * 利用indexOfValue进行搜索，找到位置。
     * <p/>
     * keyAt(int index) : 通过位置得到索引，返回的是索引的值。
     *
     * @return 已选择的那一个充值包的索引
     */

    public int getSelectedPosition() {

        // indexOfValue gives an index into the map's entries, not an adapter position, so keyAt
        // converts it. With the map {3: true} the index is 0 and the result is 3; with {3: false},
        // after a second toggle, the index is -1 and -1 is returned.
        int selectedPosition = selectedMap.indexOfValue(true);
        if (selectedPosition < 0)
            return selectedPosition;
        if (selectedPosition >= selectedMap.size()) {
            return -1;
        }
        int key = selectedMap.keyAt(selectedPosition);
        return key;
    }

    /**
     * 检查是否有充值包已经选中
     *
     * @return true表示已选中
     */
    public boolean hasSelection() {

        // True only when some entry holds true, so a map holding only a false entry counts as no
        // selection.
        final int selectedPostion = selectedMap.indexOfValue(true);
        getSelectedPosition();

        return selectedPostion >= 0;   // 优先根据是否有选中 下标判断
    }

    @Override
    public RecyclerView.ViewHolder productViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout params come from the
        // RecyclerView.
        View view = layoutInflater.inflate(R.layout.item_pay_by_other_recharge_packages, parent, false);
        return new PackageViewHolder(view);
    }

    @Override
    public void convertData(RecyclerView.ViewHolder holder, int position) {
        PackageViewHolder packageViewHolder = (PackageViewHolder) holder;
        RechargePackages rechargePackages = list.get(position);
        String price = rechargePackages.getGoods_price();
        packageViewHolder.packageMoneyText.setText("￥ " + price);
        packageViewHolder.packageDescText.setText(rechargePackages.getContent());
        //判断原价是否为0，以及是否有原价
        String oldPrice = rechargePackages.getOldprice();
        // The old price shows only when it is non-empty and not exactly the string "0"; a value
        // such as "0.00" still shows.
        if (!TextUtils.isEmpty(oldPrice) && !"0".equals(oldPrice)) {
            packageViewHolder.oldPriceText.setVisibility(View.VISIBLE);
            //一条中删除线
            oldPrice = "\uffe5" + oldPrice;
            SpannableString spannableString = new SpannableString(oldPrice);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The span covers the whole string, so the prefix and the amount are both struck
            // through.
            spannableString.setSpan(strikethroughSpan,0,oldPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            packageViewHolder.oldPriceText.setText(spannableString);
        } else {
            packageViewHolder.oldPriceText.setVisibility(View.GONE);

        }

        //可能有折扣
        String discount = rechargePackages.getDiscount();
        // Same rule as the old price: the discount is hidden when empty or exactly "0".
        if(!TextUtils.isEmpty(discount) && !"0".equals(discount)){
            packageViewHolder.discountTxt.setVisibility(View.VISIBLE);
            packageViewHolder.discountTxt.setText(discount);
        }else{
            packageViewHolder.discountTxt.setVisibility(View.GONE);

        }

        // Positions never toggled read as false. Both branches set the same four properties, so a
        // recycled row carries no styling from its previous position.
        if (selectedMap.get(position, false)) {
            packageViewHolder.rechargeSelectorImg.setVisibility(View.VISIBLE);
            packageViewHolder.rechargeLayout.setBackgroundResource(R.drawable.shap_stroke_ff8400);
            packageViewHolder.packageMoneyText.setTextColor(context.getResources().getColor(R.color.color_1A66FF));
            packageViewHolder.packageDescText.setTextColor(context.getResources().getColor(R.color.color_1A66FF));

        } else {
            packageViewHolder.rechargeSelectorImg.setVisibility(View.GONE);
            packageViewHolder.rechargeLayout.setBackgroundResource(R.drawable.shap_stroke_ffdcdcdc);
            packageViewHolder.packageMoneyText.setTextColor(context.getResources().getColor(R.color.color_FF333333));
            packageViewHolder.packageDescText.setTextColor(context.getResources().getColor(R.color.color_FF333333));
        }

        // getPack_version must not return null here, since equals is called on its result.
        // Versions "2" to "5" each get their own icon, and any other value gets the VIP icon.
        if (rechargePackages.getPack_version().equals("2")) {
            packageViewHolder.ivIntroduction.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_introduction));
        } else if (rechargePackages.getPack_version().equals("3")) {
            packageViewHolder.ivIntroduction.setImageDrawable(context.getResources().getDrawable(R.mipmap.personalcenter_gaodeporthouse_tag));
        } else if (rechargePackages.getPack_version().equals("4")) {
            packageViewHolder.ivIntroduction.setImageDrawable(context.getResources().getDrawable(R.mipmap.personalcenter_gaodeportbusiness_tag));
        } else if (rechargePackages.getPack_version().equals("5")) {
            packageViewHolder.ivIntroduction.setImageDrawable(context.getResources().getDrawable(R.mipmap.personalcenter_multicpa_tag));
        }else{
            packageViewHolder.ivIntroduction.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_pay_vip));

        }

        //设置宽高
        if (rechargePackages.getPack_version().equals("3") || rechargePackages.getPack_version().equals("4") || rechargePackages.getPack_version().equals("5")) {
            // The dp values are converted to pixels and truncated to int; at a density of 2.0 this
            // gives 156 by 32 pixels.
            int widthPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 78, context.getResources().getDisplayMetrics());
            packageViewHolder.ivIntroduction.getLayoutParams().width = widthPixels;
            int heightPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
            packageViewHolder.ivIntroduction.getLayoutParams().height = heightPixels;
            packageViewHolder.ivIntroduction.requestLayout();
        } else {
            // Restores the size captured when the holder was created, which a recycled holder
            // needs after it has shown a version 3, 4 or 5 row.
            packageViewHolder.ivIntroduction.getLayoutParams().width = packageViewHolder.defaultIconWidth;
            packageViewHolder.ivIntroduction.getLayoutParams().height = packageViewHolder.defaultIconHeight;
            packageViewHolder.ivIntroduction.requestLayout();
        }

    }

    /**
     * Clearing before the put keeps at most one entry. Starting empty, toggleSelection(2) gives
     * {2: true}; calling it again gives {2: false}, so nothing is selected; toggleSelection(5)
     * then gives {5: true}.
     */
    public void toggleSelection(int pos) {
        //判断选中和取消选中
        Boolean selected = selectedMap.get(pos, false);
        selectedMap.clear();
        selectedMap.put(pos, !selected);
        //刷新数据
        notifyDataSetChanged();
    }

    /**
     * 清除所有的Item选择标记（为了防止错误状态）
     */
    public void clearSelection() {
        // Does not call notifyDataSetChanged, so visible rows keep their selected look until the
        // next refresh.
        selectedMap.clear();
    }

    public class PackageViewHolder extends RecyclerView.ViewHolder {
        //描述文本
        @BindView(R.id.package_desc_text)
        public TextView packageDescText;
        //金额文本
        @BindView(R.id.package_money_text)
        public TextView packageMoneyText;
        //原价
        @BindView(R.id.old_price_text)
        public TextView oldPriceText;
        //选择图片
        @BindView(R.id.recharge_selector_img)
        public ImageView rechargeSelectorImg;
        //介绍图
        @BindView(R.id.iv_introduction)
        public ImageView ivIntroduction;
        @BindView(R.id.recharge_layout)
        public RelativeLayout rechargeLayout;
        @BindView(R.id.discount_txt)
        public TextView discountTxt;
        //介绍图的布局原始宽高
        private int defaultIconWidth;
        private int defaultIconHeight;

        public PackageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before convertData can change them, so these hold the
            // layout's own width and height values.
            defaultIconWidth = ivIntroduction.getLayoutParams().width;
            defaultIconHeight = ivIntroduction.getLayoutParams().height;
        }
    }
}
