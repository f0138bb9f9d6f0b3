/*
 * Helpers around phone numbers and calling. The calling paths show a CommonDialog confirm box and,
 * on confirm, start an ACTION_CALL intent and record in SPUtils that the app placed the call. The
 * permission-aware variants first obtain CALL_PHONE through AndPermission or PermissionUtils. The
 * pure string helpers validate 11-digit mobile numbers with regexes and mask their middle digits.
 */
package com.zhuge.common.tools.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.zhuge.common.tools.PermissionUtils;
import com.zhuge.common.tools.constants.Constants;
import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.commonuitools.R;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PhoneCallUtil {
    /**
     * Accepts exactly 11 digits: a 1, then 3, 5, 7 or 8, then nine more digits, so a number
     * starting 138 matches and one starting 166 does not.
     */
    public static final String REGEX_MOBILE = "^[1][3578][0-9]{9}$";

    /**
     * 弹出确认框后拨打电话
     */
    public static void callPhone(Context mContext, String phone) {
        // Does not request CALL_PHONE itself; if the permission is missing, startActivity throws a
        // SecurityException, which is caught below to show a toast.
        CommonDialog callPhoneDialog = new CommonDialog(mContext, R.style.MyDialog);
        callPhoneDialog.setTitle("提示").setContent("呼叫" + phone)
                .setPositiveButton("呼叫")
                .setPositiveListener(v -> {
                    try {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.fromParts("tel", phone, null);
                        intent.setData(data);
                        mContext.startActivity(intent);
                        // Written only after startActivity returns without throwing.
                        SPUtils.put(Constants.KEY_IS_APP_CALL, true);
                    } catch (Exception e) {
                        ToastUtils.showCustomToast(mContext, "没有权限");
                    }
                })
                .setNegativeButton("取消")
                .show();

    }

    /**
     * 申请拨打电话权限，授权后弹出确认框拨打电话
     */
    public static void callPhoneCompetence(final Activity context, final String number) {
        // The confirm dialog appears only after the runtime grant; a denial shows a toast and no
        // dialog.
        AndPermission.with(context)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    @SuppressLint("MissingPermission")
                    public void onAction(List<String> permissions) {
                        CommonDialog callPhoneDialog = new CommonDialog(context, R.style.MyDialog);
                        callPhoneDialog.setTitle("提示").setContent("呼叫" + number)
                                .setPositiveButton("呼叫")
                                .setPositiveListener(v -> {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.fromParts("tel", number, null);
                                        intent.setData(data);
                                        context.startActivity(intent);
                                        SPUtils.put(Constants.KEY_IS_APP_CALL, true);
                                    } catch (Exception e) {
                                        ToastUtils.showCustomToast(context, context.getString(R.string.call_permission_tips));
                                    }
                                })
                                .setNegativeButton("取消")
                                .show();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtils.getInstance().showToast(R.string.call_permission_tips);
                    }
                })
                .start();
    }

    /**
     * 隐藏手机号的中间位数为****
     */
    public static String hidePhoneNumber(String number) {
        String phoneNumber = number;
        // Both empty input and input that is not 11 characters long return an empty string after
        // logging.
        if (TextUtils.isEmpty(phoneNumber)) {
            Log.e("main", "手机号不能为空");
            return "";
        }
        if (phoneNumber.length() != 11) {
            Log.e("main", "非法的手机号");
            return "";
        }
        // Keeps the first three and last four digits, e.g. 12345678901 becomes 123****8901; 11
        // characters that are not all digits do not match and come back unchanged.
        return phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 判断手机号码是否合法
     */
    public static boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {
        // Allowed prefixes are 13x, 15x except 154, 166, 170 to 178, 18x, 198, 199, 147 and 145,
        // each followed by 8 digits for 11 in total; a null phone throws NullPointerException in
        // matcher.
        String regExp = "^((13[0-9])|(15[0-35-9])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * 匹配手机号码的位数
     */
    public static boolean isMobile(String mobiles) {
        // This uses the looser REGEX_MOBILE, so a number starting 179 passes here but fails
        // isChinaPhoneLegal, while one starting 166 fails here and passes there.
        return Pattern.matches(REGEX_MOBILE, mobiles);
    }

    /**
     * 校验拨打电话权限，有权限时弹出确认框
     */
    public static void callPhoneCompetence(Activity activity, String iteamName, String content, String buttonTextPlace, String buttonTextCancle, View.OnClickListener onClickListener) {
        String permission[] = {Manifest.permission.CALL_PHONE};
        // Without the permission, it shows a toast and requests the permission with a null
        // callback, so no dialog follows the grant; the dialog shows only on a later call.
        if (!PermissionUtils.hasPermissions(activity, permission)) {
            ToastUtils.getInstance().showToast(R.string.call_permission_tips);
            PermissionUtils.requestPermissions(activity, permission, null);
        } else {
            CommonDialog commonDialog = new CommonDialog(activity, R.style.MyDialog);
            // When LogicOlderUtil reports the name as empty, the title row is hidden instead of
            // being set.
            if (LogicOlderUtil.isEmptyValue(iteamName)) {
                commonDialog.setTitleVisible(false);
            } else {
                commonDialog.setTitle(iteamName);
            }
            commonDialog.setContent(content)
                    .setPositiveButton(buttonTextPlace)
                    .setPositiveListener(onClickListener)
                    .setNegativeButton(buttonTextCancle)
                    .show();
        }
    }

    public static boolean getLastOutgoingCall(Activity activity, String number) {
        return false;
    }
}
