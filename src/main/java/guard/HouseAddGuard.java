package guard;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.galtavo.agent.R;
import com.zhuge.common.ui.dialog.CommonDialog;

import java.math.BigDecimal;

/**
 * The cloud shop's limit on released houses, and the price and room texts of a house's head.
 */
public class HouseAddGuard {

    private HouseAddGuard() {
    }

    /**
     * True while the shop holds fewer houses than collMaxCount. At the limit a dialog tells the
     * agent the limit and false is returned; the share fields (shop url, logo, title, introduction)
     * are what the shop would be shared with and are not sent from here.
     */
    public static boolean canAddHouse(Activity activity, int releasedCount, int payMaxCount, int collMaxCount,
                                      String shareUrl, byte[] logoBytes, String shareTitle, String selfIntroduce) {
        if (releasedCount < collMaxCount) {
            return true;
        }
        if (activity != null && !activity.isFinishing()) {
            new CommonDialog(activity, R.style.MyDialog)
                    .setTitle("温馨提示")
                    .setContent("主公大人，您的门店最多可发布" + collMaxCount + "套房源，已发布" + releasedCount + "套，请先移除部分房源再添加。")
                    .setGravity(1)
                    .setPositiveButton("知道了")
                    .setCancelVisible(false)
                    .show();
        }
        return false;
    }

    /**
     * A price without trailing zeros: "3500.00" gives "3500", "2.50" gives "2.5". Text that is no
     * number is returned as it is.
     */
    public static String getPriceFormat(String price) {
        if (TextUtils.isEmpty(price)) {
            return "";
        }
        try {
            return new BigDecimal(price.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }

    /**
     * The price line ("3500 元/月") in large bold, followed on the next line by the company name.
     */
    public static CharSequence styleMinPrice(String price, String companyName) {
        String text = price + "\n" + companyName;
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new AbsoluteSizeSpan(18, true), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(12, true), price.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /** "2室1厅1厨1卫\n户型": the first line large and bold, the label below it small. */
    public static CharSequence styleRoomHall(String text) {
        return styleFirstLine(text);
    }

    /** "89m²\n建筑面积": the first line large and bold, the label below it small. */
    public static CharSequence styleArea(String text) {
        return styleFirstLine(text);
    }

    private static CharSequence styleFirstLine(String text) {
        SpannableString ss = new SpannableString(text);
        int end = text.indexOf('\n');
        if (end < 0) {
            end = text.length();
        }
        ss.setSpan(new AbsoluteSizeSpan(18, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (end < text.length()) {
            ss.setSpan(new AbsoluteSizeSpan(12, true), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
