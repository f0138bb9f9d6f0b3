/*
 * Builds a recruitment poster. generatePosterBitmap scales a background image to the screen width
 * and paints text1, text2 and qrCodeText onto it. createPosterView places that image in an
 * inflated layout with the QR code, avatar, user name and phone, and generatePoster captures the
 * layout as one Bitmap. qrCodeY and the horizontal padding are in the background's own pixels and
 * are multiplied by the same scale factor as the image.
 */
package com.zhuge.common.tools;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhuge.common.tools.utils.DevicesUtil;
import com.zhuge.common.tools.utils.ScreenShotUtil;
import com.zhuge.common.ui.widegt.CircleImageView;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.commonuitools.R;

public class RecruitPosterBitmapGenerator {
    public static View createPosterView(Activity activity, Bitmap qrBmp, Bitmap headBmp, Bitmap posterBitmap, String text1, String text2, String qrCodeText, String qrCodeY, String qrCodeColor) {
        View posterView = View.inflate(activity, R.layout.recruit_poster_mini_moments_layout, null);
        TextView name = posterView.findViewById(R.id.name);
        String name_str = UserSystemTool.getCurrentUserInfo().getBroker_info().getReal_name();
        name.setText(name_str);
        ((ImageView) posterView.findViewById(R.id.posterImg)).setImageBitmap(generatePosterBitmap(activity, posterBitmap, text1, text2, qrCodeText, qrCodeY, qrCodeColor));
        ((ImageView) posterView.findViewById(R.id.qr_code)).setImageBitmap(qrBmp);
        ((TextView) posterView.findViewById(R.id.phoneNum)).setText(UserSystemTool.getUserStatus().getPhone());
        TextView tips = posterView.findViewById(R.id.tips);
        StringBuilder sb = new StringBuilder();
        ((CircleImageView) posterView.findViewById(R.id.head_pic)).setImageBitmap(headBmp);
        // Same spacing rule as the tip line: each name character is followed by a space, so "AB"
        // becomes "A B ".
        for (int i = 0; i < name.length(); i++) {
            sb.append(name_str.substring(i, i + 1)).append(" ");
        }
        tips.setText("找 房 看 房 咨 询 扫 码 找 " + sb.toString());
        return posterView;
    }

    /**
     * Draws on a scaled copy and returns it, leaving the caller's bitmap unchanged. Text colour
     * comes from qrCodeColor and is black when that is empty.
     */
    public static Bitmap generatePosterBitmap(Activity activity, Bitmap bitmap, String text1, String text2, String qrCodeText, String qrCodeY, String qrCodeColor) {
        // Target width is the screen width less 15dp on each side. If 15dp is 45 px on a 1080 px
        // screen, width is 990, so a 750×1334 source gets wScale 1.32 and becomes 990×1760.
        int width = activity.getResources().getDisplayMetrics().widthPixels - DevicesUtil.dp2px(15) * 2;
        int height = bitmap.getHeight();
        int rectWidth = bitmap.getWidth();
        float wScale = width * 1f / rectWidth;
        // The ARGB_8888 copy keeps the caller's bitmap out of the scaling and drawing that follow.
        bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        bitmap = Bitmap.createScaledBitmap(bitmap, width, (int) (height * wScale), true);

        width = bitmap.getWidth();
        height = bitmap.getHeight();
        // 75 is in source pixels. Multiplied by wScale it becomes the left inset, and twice that
        // is taken off each layout width, e.g. 75 × 1.32 = 99 px per side.
        int paddingHor = 75;
        int textSize = DevicesUtil.sp2px(activity, 15);
        int phoneTextSize = DevicesUtil.sp2px(activity, 15.5f);
        int text1Size = DevicesUtil.sp2px(activity, 18.5f);

        int textColor;

        if (TextUtils.isEmpty(qrCodeColor)) {
            textColor = Color.BLACK;
        } else {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for text it cannot parse; nothing here catches it.
            textColor = Color.parseColor(qrCodeColor);
        }

        Layout.Alignment align;

        // From API 28 text starts at the padded origin; on older versions it is centred within the
        // layout width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            align = Layout.Alignment.ALIGN_NORMAL;
        } else {
            align = Layout.Alignment.ALIGN_CENTER;
        }

        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(Typeface.create("monospace", Typeface.BOLD));

        if (text1 != null) {
            StaticLayout layout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This layout holds a single space, so it draws nothing visible. Its effect is the
                // translate below, which moves the origin that the text2 and qrCodeText blocks are
                // offset from.
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(" ", 0, 0, textPaint, (int) (width - paddingHor * wScale * 2));
                builder.setMaxLines(1).setAlignment(align).setEllipsize(TextUtils.TruncateAt.END);
                layout = builder.build();
            } else {
                layout = new StaticLayout(" ", textPaint, width, align, 1.0f, 65, false);
            }
            if (TextUtils.isEmpty(qrCodeY)) {
                qrCodeY = "0";
            }
            // qrCodeY is a decimal string in source pixels, treated as "0" when empty, and
            // Float.parseFloat throws NumberFormatException on other text. For example, "300" with
            // wScale 1.32 puts the origin 396 px down.
            canvas.translate(paddingHor * wScale, Float.parseFloat(qrCodeY) * wScale);
            layout.draw(canvas);
        }

        TextPaint phoneTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        phoneTextPaint.setTextSize(phoneTextSize);
        phoneTextPaint.setColor(textColor);
        phoneTextPaint.setFakeBoldText(false);
        phoneTextPaint.setTypeface(Typeface.create("monospace", Typeface.NORMAL));

        if (text2 != null) {
            StaticLayout layout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text2, 0, text2.length(), phoneTextPaint, (int) (width - paddingHor * wScale * 2));
                builder.setMaxLines(1).setAlignment(align).setEllipsize(TextUtils.TruncateAt.END);
                layout = builder.build();
            } else {
                layout = new StaticLayout(text2, phoneTextPaint, (int) (width - paddingHor * wScale * 2), align, 1.0f, 50, false);
            }
            // Translations accumulate on this canvas: text2 sits 95 px below the text1 origin and
            // qrCodeText a further 70 px, both unscaled. If text1 is null, the first translate is
            // skipped and these offsets start from the top-left corner.
            canvas.translate(0, 95);
            layout.draw(canvas);
        }

        TextPaint qrCodeTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        qrCodeTextPaint.setTextSize(textSize);
        qrCodeTextPaint.setColor(textColor);
        qrCodeTextPaint.setFakeBoldText(false);
        qrCodeTextPaint.setTypeface(Typeface.create("monospace", Typeface.NORMAL));
        if (qrCodeText != null) {
            StaticLayout layout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(qrCodeText, 0, qrCodeText.length(), qrCodeTextPaint, (int) (width - paddingHor * wScale * 2));
                // qrCodeText may wrap to five lines, with the last one ellipsized; text1 and text2
                // are limited to one.
                builder.setMaxLines(5).setAlignment(align).setEllipsize(TextUtils.TruncateAt.END);
                layout = builder.build();
            } else {
                layout = new StaticLayout(qrCodeText, qrCodeTextPaint, width, align, 1.0f, 50, false);
            }
            canvas.translate(0, 70);
            layout.draw(canvas);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            align = Layout.Alignment.ALIGN_NORMAL;
        } else {
            align = Layout.Alignment.ALIGN_CENTER;
        }
        // A fresh Canvas has no translation, so text1 is drawn at the padded qrCodeY origin with
        // the larger 18.5sp bold paint, independent of the offsets above.
        canvas = new Canvas(bitmap);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(text1Size);
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(true);
        textPaint.setTypeface(Typeface.create("monospace", Typeface.BOLD));

        if (text1 != null) {
            StaticLayout layout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(text1, 0, text1.length(), textPaint, (int) (width - paddingHor * wScale * 2));
                builder.setMaxLines(1).setAlignment(align).setEllipsize(TextUtils.TruncateAt.END);
                layout = builder.build();
            } else {
                layout = new StaticLayout(text1, textPaint, (int) (width - paddingHor * wScale * 2), align, 1.0f, 65, false);
            }
            if (TextUtils.isEmpty(qrCodeY)) {
                qrCodeY = "0";
            }
            canvas.translate(paddingHor * wScale, Float.parseFloat(qrCodeY) * wScale);
            layout.draw(canvas);
        }

        return bitmap;
    }

    /**
     * Entry point for callers that want the final image: builds the layout view and renders it
     * through ScreenShotUtil.getViewCache.
     */
    public static Bitmap generatePoster(Activity activity, Bitmap qrBmp, Bitmap headBmp, Bitmap bgBitmap, String text1, String text2, String qrCodeText, String qrCodeY, String qrCodeColor) {
        View posterView = createPosterView(activity, qrBmp, headBmp, bgBitmap, text1, text2, qrCodeText, qrCodeY, qrCodeColor);
        return ScreenShotUtil.getViewCache(posterView);
    }
}
