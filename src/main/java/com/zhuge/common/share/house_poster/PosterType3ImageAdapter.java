/*
 * RecyclerView adapter for the third poster style. The first image is drawn large and each later
 * one small; every image is loaded synchronously from its URL with Glide, and the fixed
 * placeholder is shown when loading fails.
 */
package com.zhuge.common.share.house_poster;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.GlideUtil;
import com.zhuge.commonuitools.R;

import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 分享海报第三种样式
 */
public class PosterType3ImageAdapter extends RecyclerView.Adapter<PosterType3ViewHolder> {
    private List<String> imgUrls;
    private Context context;
    private LayoutInflater inflater;

    public PosterType3ImageAdapter(Context context, List<String> urls) {
        this.imgUrls = urls;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull PosterType3ViewHolder holder, int position) {
        // Position 0 gets 240dp and all others 100dp. The height is set by replacing the image
        // view's own layout params.
        int height = position == 0 ? DevicesUtil.dp2px(240) : DevicesUtil.dp2px(100);
        Bitmap bitmap = null;
        try {
            holder.imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            // Waits on Glide's future. Any exception leaves bitmap null, and the check below then
            // shows the placeholder.
            bitmap = Glide.with(context).asBitmap().apply(GlideUtil.getRequestOptions().placeholderOf(R.mipmap.pre_complex_big))
                    .load(imgUrls.get(position)).submit().get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            holder.imageView.setImageResource(R.mipmap.pre_complex_big);
        } else {
            holder.imageView.setImageBitmap(bitmap);
        }
    }

    @NonNull
    @Override
    public PosterType3ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params declared on the item root in XML are not
        // applied.
        View view = inflater.inflate(R.layout.item_house_poster_type3, null);
        return new PosterType3ViewHolder(view);

    }

    @Override
    public int getItemCount() {
        return imgUrls.size();
    }

}
