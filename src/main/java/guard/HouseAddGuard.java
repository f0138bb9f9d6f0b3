package guard;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import com.galtavo.agent.R;
import com.zhuge.common.tools.utils.DialogUtils;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import java.math.BigDecimal;

/**
 * The shop's house quota before a house is added (a full shop gets the quota dialog: the free
 * package's for a broker without VIP, the maximum's otherwise), and the house page's two-line
 * figures (the value over its label).
 */
public final class HouseAddGuard {
    private HouseAddGuard() {
    }

    /**
     * True while the shop holds fewer than payMaxCount houses; otherwise shows the quota dialog
     * and returns false.
     */
    public static boolean canAddHouse(Activity activity, int houseCount, int payMaxCount, int collMaxCount,
                                      String shareUrl, byte[] shareLogo, String shareTitle, String selfIntroduce) {
        if (houseCount < payMaxCount) {
            return true;
        }
        UserStatus status = UserSystemTool.getUserStatus();
        if (status == null || status.getVip_status() <= 0) {
            DialogUtils.getInstance().showFreeMaxHouseDialog(activity,
                    String.format(activity.getString(R.string.free_add_house), payMaxCount, houseCount),
                    activity.getString(R.string.know));
        } else {
            DialogUtils.getInstance().showMaxHouseDialog(activity,
                    "店铺内最多添加 " + payMaxCount + " 套房源，您已经添加 " + houseCount + " 套房源。");
        }
        return false;
    }

    public static CharSequence formatPriceText(String text) {
        return twoLines(text);
    }

    public static CharSequence formatRoomText(String text) {
        return twoLines(text);
    }

    public static CharSequence formatAreaText(String text) {
        return twoLines(text);
    }

    /** The first line bold at 18sp, the label after the line break at 12sp in grey. */
    private static CharSequence twoLines(String text) {
        SpannableString s = new SpannableString(text);
        int br = text.indexOf('\n');
        int end = br < 0 ? text.length() : br;
        s.setSpan(new AbsoluteSizeSpan(18, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (br >= 0) {
            s.setSpan(new AbsoluteSizeSpan(12, true), br + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), br + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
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