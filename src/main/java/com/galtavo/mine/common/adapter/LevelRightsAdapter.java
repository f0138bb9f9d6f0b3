/*
 * Shows a list of level rights as a row of cells, each with a name, an icon loaded by Glide and a
 * tap target that opens the right's link in the app web view. The public rights list and context
 * must both be set before the adapter is attached, because counting, inflating and image loading
 * read them directly. onCreateViewHolder sizes each cell to a fifth of the usable width, and
 * onBindViewHolder fills the cell and rewires its click handler.
 */
package com.galtavo.mine.common.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zhuge.common.entity.LevelRightsEntity;
import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.ScreenUtils;
import com.galtavo.mine.R;

import java.util.List;

public class LevelRightsAdapter extends RecyclerView.Adapter<LevelRightsAdapter.RightsViewHolder> {

    /**
     * Read on every count and bind with no null check, so a null list throws in getItemCount.
     */
    public List<LevelRightsEntity.ListBean.RightsBean> rights;

    public Context context;

    @Override
    public void onBindViewHolder(@NonNull RightsViewHolder holder, int position) {
        final LevelRightsEntity.ListBean.RightsBean bean = rights.get(position);

        holder.titleView.setText(bean.getRight_name());

        // The bitmap is loaded straight into the icon view, so a rebind replaces the earlier
        // load and the placeholder and error images are shown.
        Glide.with(context).asBitmap()
            .error(R.mipmap.icon_more_rights).placeholder(R.mipmap.icon_more_rights)
            .load(bean.getRight_icon())
            .into(holder.iconView);

        // A new listener is set on each bind, so a recycled cell opens the link of the bean it now
        // shows, not the one it held before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty URL makes the tap do nothing.
                if (TextUtils.isEmpty(bean.getRight_url())) return;

                ARouter.getInstance().build("/app/webview")
                    .withString("url", bean.getRight_url())
                    .withBoolean("isHideShara", true)
                    .navigation();
            }
        });
    }

    @NonNull
    @Override
    public RightsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_level_rights, parent, false);

        // five items per row across the screen width minus 30dp of padding
        ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams((ScreenUtils.getScreenWidth() - DevicesUtil.dp2px(30.0F)) / 5, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);

        return new RightsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return rights.size();
    }

    /**
     * Holds the title and icon views, found once for each inflated cell so that binds avoid
     * repeated lookups.
     */
    public static class RightsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView iconView;

        public RightsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.right_tv);
            iconView = itemView.findViewById(R.id.right_icon);
        }
    }
}
