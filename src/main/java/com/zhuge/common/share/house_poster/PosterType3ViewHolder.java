/*
 * Holds the single image view, id iv, from the poster image item layout that both poster image
 * adapters inflate.
 */
package com.zhuge.common.share.house_poster;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhuge.commonuitools.R;

public class PosterType3ViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public PosterType3ViewHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.iv);
    }
}
