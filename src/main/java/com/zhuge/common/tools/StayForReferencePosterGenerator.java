/*
 * Builds a poster view without rendering it, from an inflated layout. It fills an optional header
 * image scaled to fit, the QR code, avatar, the signed-in user's real name and phone, and a fixed
 * tip line. Turning the view into a bitmap is left to the caller.
 */
package com.zhuge.common.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

public class StayForReferencePosterGenerator {
    public static View createPosterView(Context context, Bitmap sightBg, Bitmap qrBmp, Bitmap headBmp) {
        View posterView = View.inflate(context, R.layout.stay_for_reference_poster_layout, null);
        ImageView headerImg = posterView.findViewById(R.id.header_img);
        // A null background hides the header, and the GONE state also removes the space it would
        // take.
        if (sightBg == null) {
            headerImg.setVisibility(View.GONE);
        } else {
            // Width is the screen width less 20dp on each side, and height keeps the aspect ratio.
            // At 1080 px with 20dp as 60 px, a 600×400 image becomes 960×640.
            int width = context.getResources().getDisplayMetrics().widthPixels - DevicesUtil.dp2px(20) * 2;
            int height = (int) (sightBg.getHeight() * (width * 1f / sightBg.getWidth()));

            // Scaling works on an ARGB_8888 copy, so the bitmap passed in is not the one placed in
            // the view.
            sightBg = sightBg.copy(Bitmap.Config.ARGB_8888, true);
            sightBg = Bitmap.createScaledBitmap(sightBg, width, height, true);
            headerImg.setImageBitmap(sightBg);
        }

        ((ImageView) posterView.findViewById(R.id.qr_code)).setImageBitmap(qrBmp);
        TextView name = posterView.findViewById(R.id.name);
        String name_str = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        name.setText(name_str);
        ((TextView) posterView.findViewById(R.id.phoneNum)).setText(UserSystemTool.getUserStatus().getPhone());
        TextView tips = posterView.findViewById(R.id.tips);
        ((CircleImageView) posterView.findViewById(R.id.head_pic)).setImageBitmap(headBmp);
        tips.setText("购 买 高 德 CPT 来 电 扫 码 查 看");
        return posterView;
    }
}
