/*
 * Static helpers for older screens: shrinking a bitmap to bytes, filling sale-state and
 * feature-tag TextViews, normalising strings where empty or the literal "null" counts as missing,
 * checking phone numbers and repeated text, keeping a legacy login token, and showing one-time
 * guide overlays. Guides and the token persist in SharedPreferences, and no other state is shared
 * between calls.
 */
package com.zhuge.common.tools.shouldDelete;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zhuge.common.tools.BaseApp;

import java.io.ByteArrayOutputStream;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

@Deprecated
public class CommonOldLogic {

    /**
     * Labels for positions 0 to 2 in getDistanceStr.
     */
    private static String[] distance = {"1", "2", "3",};

    /**
     * Keeps the PNG bytes when they fit in 32 KB. Otherwise it re-encodes as JPEG at quality 100,
     * 90, 80 and so on until a result fits, so the output format depends on size and the result
     * may still exceed 32 KB.
     */
    public static byte[] bitmap2ByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int quality = 100;
        do {
            if (baos.toByteArray().length > 32 * 1024 && quality != 10) {//大小大于32K时降低质量重新压缩
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                // After the quality-20 pass the value becomes 10, which ends the loop, so 20 is
                // the lowest quality tried.
                quality -= 10;
            } else {
                break;
            }
        } while (true);
        return baos.toByteArray();
    }

    /**
     * Empty or "null" hides the view. Any code other than "1" to "6" leaves the view visible with
     * its earlier text and background.
     */
    public static void fillSaleState(TextView tvSaleState, String saleState) {
        if (CommonOldLogic.isEmpty(saleState)) {
            tvSaleState.setVisibility(View.GONE);
            return;
        }
        tvSaleState.setVisibility(View.VISIBLE);
        switch (saleState) {
            case "1":
                tvSaleState.setText("在售");
                tvSaleState.setBackgroundColor(Color.parseColor("#1A66FF"));
                break;
            case "2":
                tvSaleState.setText("尾盘");
                tvSaleState.setBackgroundColor(Color.parseColor("#FF5C36"));
                break;
            case "3":
                tvSaleState.setText("待售");
                tvSaleState.setBackgroundColor(Color.parseColor("#3F91F0"));
                break;
            case "4":
                tvSaleState.setText("售罄");
                tvSaleState.setBackgroundColor(Color.parseColor("#AEAEAE"));
                break;
            case "5":
                tvSaleState.setText("期房在售");
                tvSaleState.setBackgroundColor(Color.parseColor("#6CB700"));
                break;
            case "6":
                tvSaleState.setText("现房在售");
                tvSaleState.setBackgroundColor(Color.parseColor("#FF4100"));
                break;
            default:
                break;
        }
    }

    /**
     * Prints at most two decimals without trailing zeros, so "3.10" gives "3.1" and "12" gives
     * "12". Unparseable input also yields "0".
     */
    public static String formatDot(String text) {
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return "0";
        }
        try {
            DecimalFormat decimalFormat = new DecimalFormat("#0.##");
            return decimalFormat.format(Double.parseDouble(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static void formatFratures(Context context, TextView tvFeature, List<String> features) {
        if (features == null || features.isEmpty()) {
            tvFeature.setVisibility(View.GONE);
            return;
        }

        // Removes blank and "null" entries from the caller's list itself, so the list must support
        // removal. If all entries are removed, the view stays visible with empty text.
        Iterator<String> it = features.iterator();
        while (it.hasNext()) {
            String feature = it.next();
            if (TextUtils.isEmpty(feature) || "null".equals(feature)) {
                it.remove();
            }
        }

        tvFeature.setVisibility(View.VISIBLE);
        int[] bgIndexs = new int[features.size()];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < features.size(); i++) {
            sb.append("  " + features.get(i));
            // Each grey chip ends two characters past its text, covering the spaces that follow.
            // For ["A","BC"] the text is "  A    " then "  BC    ", giving ends 5 and 13.
            bgIndexs[i] = sb.toString().length() + 2;
            sb.append("    ");
        }
        SpannableString sp = new SpannableString(sb.toString());
        for (int i = 0; i < bgIndexs.length; i++) {
            if (i == 0) {
                sp.setSpan(new BackgroundColorSpan(Color.parseColor("#EEEEEE")), 0, bgIndexs[i], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                // Later chips start two characters past the previous end, leaving a two-space
                // plain gap. In the example the second span covers 7 to 13.
                sp.setSpan(new BackgroundColorSpan(Color.parseColor("#EEEEEE")), bgIndexs[i - 1] + 2, bgIndexs[i], Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        tvFeature.setText(sp);
    }

    /**
     * A negative position throws, and 3 or more returns an empty string.
     */
    public static String getDistanceStr(int position) {

        if (position < distance.length) {
            return distance[position];
        } else {
            return "";
        }

    }

    /**
     * 获取上次登录用户旧版缓存token
     */
    private static String getOldToken() {
        // Reads the key that setOldToken writes, and returns null when none was saved.
        SharedPreferences saveUserInfo = BaseApp.getApp().getSharedPreferences("last_login_user", Context.MODE_PRIVATE);
        return saveUserInfo.getString("last_login_user_token_key", null);
    }

    public static boolean initGuide(Activity activity, final String key, int id) {
        return initGuide(activity, key, id, false);
    }

    /**
     * 验证是否是手机
     */
    public static boolean isMobile(String mobile) {
        // Accepts 11 digits starting with 1, such as "13800000000". The mobile argument must not
        // be null.
        String regex = "^[1][3|4|5|6|7|8|9][0-9]{9}$";
        Pattern p =  Pattern.compile(regex);
        return p.matcher(mobile).matches();
    }

    /**
     * 文本是否有重复
     */
    public static boolean matchTextRepeat(String str){
        // True when some non-empty piece of text appears at least four times in a row, as in
        // "aaaa" or "abababab". "aaa" is false.
        Pattern pattern  = Pattern.compile("([\\w|\\W]+)(\\1){3,}");
        return pattern.matcher(str).find();
    }

    /**
     * 保存上次登录用户旧版token
     *
     * @param token 用户token
     */
    public static void setOldToken(String token) {
        SharedPreferences saveUserInfo = BaseApp.getApp().getSharedPreferences("last_login_user", Context.MODE_PRIVATE);
        // commit writes synchronously before returning.
        saveUserInfo.edit().putString("last_login_user_token_key", token).commit();
    }

    /**
     * 引导页
     */
    public static boolean initGuide(final Activity activity, final String key, int id, boolean isMatch) {
        // The key is written only when the overlay is tapped, so the guide shows again on each
        // call until it is dismissed, and true means the overlay was added. Only the key's
        // presence is checked, so the stored 0 is just a marker.
        final SharedPreferences sp = activity.getSharedPreferences("guide_info", Context.MODE_PRIVATE);
        if (!sp.contains(key)) {
            final FrameLayout contentView = (FrameLayout) activity.findViewById(android.R.id.content);
            final ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            contentView.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            Glide.with(activity).load(id).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentView.removeView(v);
                    sp.edit().putInt(key, 0).apply();
                }
            });
            return true;
        }
        return false;
    }

    public static boolean initGuide(Activity activity, final String key, View view) {
        // Tracks keys in the separate file "guide_info1". The view must not already have a parent,
        // and its click listener is replaced by the dismiss handler.
        final SharedPreferences sp = activity.getSharedPreferences("guide_info1", Context.MODE_PRIVATE);
        if (!sp.contains(key)) {
            final FrameLayout contentView = (FrameLayout) activity.findViewById(android.R.id.content);
            contentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentView.removeView(v);
                    sp.edit().putInt(key, 0).apply();
                }
            });
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String text) {
        // The literal "null" counts as empty, a rule shared by the helpers below and by
        // fillSaleState.
        return TextUtils.isEmpty(text) || "null".equals(text);
    }

    public static String isEmptyDefault(String text, String defaultText) {
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return defaultText;
        } else {
            return text;
        }
    }

    public static String isEmptyOthers(String text) {
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return "其他";
        } else {
            return text;
        }
    }

    public static boolean isEmptyValue(CharSequence price) {
        // Also treats "0" as empty, so a zero price counts as no value.
        return price == null || price.length() == 0 || "null".equals(price) || "0".equals(price);
    }

    /**
     * 判断是否为空，或者为null，为空时返回0
     */
    public static String isEmptyZero(String text) {
        if (TextUtils.isEmpty(text) || "null".equals(text)) {
            return "0";
        } else {
            return text;
        }
    }

}
