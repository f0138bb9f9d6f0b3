/*
 * Renders one poster bitmap per background resource id. Each id gets a freshly inflated layout
 * filled with the title, content, QR code, avatar and the signed-in user's real name and phone.
 * ScreenShotUtil.getViewCache then turns that view into a Bitmap, and an empty id array yields an
 * empty list.
 */
package com.zhuge.common.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionAnswerPosterGenerator {
    @SuppressLint("SetTextI18n")
    private static View createPosterView(Context context, int sightBgResId, String title, String content, Bitmap qrBmp, Bitmap headBmp) {
        View posterView = View.inflate(context, R.layout.question_answer_poster_layout, null);
        ((ImageView) posterView.findViewById(R.id.header_img)).setImageResource(sightBgResId);
        ((TextView) posterView.findViewById(R.id.qa_title)).setText(title);
        ((TextView) posterView.findViewById(R.id.qa_content)).setText(content);
        ((ImageView) posterView.findViewById(R.id.qr_code)).setImageBitmap(qrBmp);
        TextView name = posterView.findViewById(R.id.name);
        String name_str = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        name.setText(name_str);
        ((TextView) posterView.findViewById(R.id.phoneNum)).setText(UserSystemTool.getUserStatus().getPhone());
        TextView tips = posterView.findViewById(R.id.tips);
        StringBuilder sb = new StringBuilder();
        ((CircleImageView) posterView.findViewById(R.id.head_pic)).setImageBitmap(headBmp);
        // Spaces out the name one character at a time, so a name "AB" becomes "A B ", matching the
        // spaced characters of the fixed prompt. The bound is the TextView's text length, which
        // equals name_str once it has been set.
        for (int i = 0; i < name.length(); i++) {
            sb.append(name_str.substring(i, i + 1)).append(" ");
        }
        tips.setText("找 房 看 房 咨 询 扫 码 找 " + sb.toString());
        return posterView;
    }

    /**
     * Bitmaps come back in the order of sightBgResIds, and the same qrBmp and headBmp are reused
     * on every poster.
     */
    public static List<Bitmap> generatePosters(Context context, int[] sightBgResIds, String title, String content, Bitmap qrBmp, Bitmap headBmp) {
        List<Bitmap> bitmaps = new ArrayList<>();
        for (int sightBgResId : sightBgResIds) {
            View posterView = createPosterView(context, sightBgResId, title, content, qrBmp, headBmp);
            bitmaps.add(ScreenShotUtil.getViewCache(posterView));
        }
        return bitmaps;
    }
}
