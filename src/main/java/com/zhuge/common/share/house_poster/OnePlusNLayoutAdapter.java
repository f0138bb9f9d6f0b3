/*
 * Vlayout delegate adapter that lays out poster images as one column-layout row, with column
 * weights and row height chosen by how many URLs there are. The constructor fixes the weights,
 * height and margins once, from the list size at that moment. Binding then applies that height to
 * each item and loads each image synchronously with Glide.
 */
package com.zhuge.common.share.house_poster;

import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.commonuitools.R;

import java.util.List;
import java.util.concurrent.ExecutionException;

public class OnePlusNLayoutAdapter extends DelegateAdapter.Adapter<PosterType3ViewHolder> {

    private List<String> imgUrls;
    private LayoutInflater inflater;
    public Context context;
    private ColumnLayoutHelper helper;
    private int height = 0;

    public OnePlusNLayoutAdapter(Context context, List<String> imgUrls) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.imgUrls = imgUrls;
        helper = new ColumnLayoutHelper();
        int size = imgUrls.size();
        // Three images get 66/34 weights, 202dp height and top and bottom margins of 10. Two
        // images get equal halves at 150dp. Zero or one image spans full width at 240dp. Any other
        // count sets no weights and leaves the height at 0.
        switch (size) {
            case 3:
                //设置比例
                helper.setWeights(new float[]{66, 34});
                height = dp2px(202);
                helper.setMargin(0, 10, 0, 10);
                break;
            case 2:
                helper.setWeights(new float[]{50, 50});
                height = dp2px(150);
                helper.setMargin(0, 10, 0, 0);
                break;
            case 0:
            case 1:
                //设置比例
                helper.setWeights(new float[]{100});
                // This case converts with DevicesUtil, while the other cases use the local dp2px.
                height = DevicesUtil.dp2px(240);
                break;
        }
    }

    /**
     * Converts dp to px with the system display metrics and truncates the result, so 202dp at
     * density 2.0 gives 404.
     */
    public static int dp2px(float dpValue) {
        return (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, //将dp值转换为px
                dpValue, //要转换的dp值
                Resources.getSystem().getDisplayMetrics() //运行程序设备的屏幕相关信息
        ));
    }

    @Override
    public void onBindViewHolder(PosterType3ViewHolder holder, int position) {
        // Every item gets the height fixed in the constructor, applied before the image loads.
        holder.itemView.getLayoutParams().height = height;
        try {
            // An empty URL shows the placeholder. A failed load prints the trace and leaves the
            // view unchanged.
            if (TextUtils.isEmpty(imgUrls.get(position))) {
                holder.imageView.setImageResource(R.mipmap.img_house_poster_placeholder);
            } else {
                // Blocks until Glide delivers the bitmap, so binding must happen off the main
                // thread.
                Bitmap bitmap = Glide.with(context).asBitmap().load(imgUrls.get(position)).submit().get();
                holder.imageView.setImageBitmap(bitmap);
            }

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public PosterType3ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PosterType3ViewHolder(inflater.inflate(R.layout.item_house_poster_type3, parent, false));
    }

    @Override
    public int getItemCount() {
        return imgUrls.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper built in the constructor, so later changes to the list size do not
        // change the weights.
        return helper;
    }
}
