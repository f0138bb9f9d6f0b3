/*
 * Builds and shows the app's dialogs through one lazily created shared instance. The tips and
 * limit dialogs are built with CustomDialog.Builder from an invitation layout. Their share button
 * passes the invite code to FileUtils, closes the dialog and opens a second share dialog wired to
 * the two listeners the caller supplies. The other methods show CommonDialog prompts about house
 * counts, payment and invitation codes, and several of their positive buttons route to
 * "/app/renew". Each call builds a new dialog, so the Context given must be one that can show a
 * dialog.
 */
package com.zhuge.common.tools.utils;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.zhuge.common.ui.dialog.CommonDialog;
import com.zhuge.common.ui.dialog.CustomDialog;
import com.zhuge.commonuitools.R;

import router.Router;

/**
 * @Description: 弹框封装类
 */
public class DialogUtils {
    /**
     * Declared volatile so that a thread passing the unlocked null check in getInstance sees a
     * fully constructed instance, not a partly published one.
     */
    private static volatile DialogUtils dialogUtils;
    /**
     * Holds the most recent tips or limit dialog. The click handlers use their own dialog, not
     * this field.
     */
    private CustomDialog shareDialog = null;
    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static DialogUtils getInstance() {
        if(dialogUtils == null) {
            synchronized (DialogUtils.class) {
                if(dialogUtils == null) {
                    dialogUtils = new DialogUtils();
                }
            }
        }
        return dialogUtils;
    }

    /**
     * The content string is formatted with the remaining and total counts and then parsed as HTML.
     * For example, 3 and 10 fill the two format slots in that order.
     */
    public void showTipsDialog(Context context, final int surplusHouseCount, final int surplusHouseLimit, final String inviteCode, View.OnClickListener friendOnClickListerner, View.OnClickListener circleOnClickListerner) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        // A local variable assigned by the same expression that creates the lambdas could not be
        // captured by them, so a final one-slot array is used; build() fills the slot before any
        // click can arrive.
        final CustomDialog[] dialog = new CustomDialog[1];
        shareDialog = dialog[0] = builder.widthdp(300)
                .heightdp(300)
                .cancelTouchout(true)
                .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                .setContentView(R.layout.dialog_invitation_free)
                .setTextView(R.id.content, Html.fromHtml(String.format(context.getString(R.string.your_surplus_house), surplusHouseCount, surplusHouseLimit)))
                .setTextView(R.id.title, String.format(context.getString(R.string.your_invite_code), inviteCode))
                .addViewOnclick(R.id.second_choice, v -> {
                    // The invite code goes to FileUtils before the dialog closes, so the share
                    // dialog that follows opens with the code already handed over.
                    FileUtils.copyFromClipboard(inviteCode, context);
                    // Dismissing first leaves only the share dialog on screen instead of stacking
                    // it over this one.
                    dialog[0].dismiss();
                    showShareDialog(context, friendOnClickListerner, circleOnClickListerner);
                }).addViewOnclick(R.id.text_ok, v -> {
                    // Navigation to the renew route is started before the dismiss; the dialog
                    // closes either way.
                    Router.getInstance().build("/app/renew").navigation();
                    dialog[0].dismiss();
                }).addViewOnclick(R.id.text_cancel, v -> {
                    dialog[0].dismiss();
                }).build();
        // The field and dialog[0] hold the same instance, so showing through the field shows the
        // dialog the click handlers later dismiss.
        shareDialog.show();
    }

    /**
     * Both buttons forward the caller's listeners unchanged; the dialog is not kept anywhere, and
     * this code does not dismiss it on those clicks, leaving that to touching outside or to the
     * listeners.
     */
    private void showShareDialog(Context context, View.OnClickListener friendOnClickListerner, View.OnClickListener circleOnClickListerner) {
        new CustomDialog.Builder(context)
                .setContentView(R.layout.webview_share_layout)
                .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                .widthpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .heightpx(ViewGroup.LayoutParams.WRAP_CONTENT)
                .cancelTouchout(true)
                .addViewOnclick(R.id.btn_wechat_friend, friendOnClickListerner)
                .addViewOnclick(R.id.btn_wechat_circle, circleOnClickListerner)
                .build()
                .show();
    }

    /**
     * @Description: 超过上限弹框显示
     */
    public void showLimitDialog(Context context, final int surplusHouseCount, final String inviteCode, View.OnClickListener friendOnClickListerner, View.OnClickListener circleOnClickListerner) {
        // Same share flow as showTipsDialog, but 50dp shorter, with only the remaining count in
        // the text; its ok button only dismisses and it has no cancel handler.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        final CustomDialog[] dialog = new CustomDialog[1];
        shareDialog = dialog[0] = builder.widthdp(300)
                .heightdp(250)
                .cancelTouchout(true)
                .style(android.R.style.Theme_DeviceDefault_Dialog_NoActionBar)
                .setContentView(R.layout.dialog_invitation_vip)
                .setTextView(R.id.content, Html.fromHtml(String.format(context.getString(R.string.your_surplus_house_vip), surplusHouseCount)))
                .setTextView(R.id.title, String.format(context.getString(R.string.your_invite_code), inviteCode))
                .addViewOnclick(R.id.second_choice, v -> {
                    FileUtils.copyFromClipboard(inviteCode, context);
                    dialog[0].dismiss();
                    showShareDialog(context, friendOnClickListerner, circleOnClickListerner);
                }).addViewOnclick(R.id.text_ok, v -> {
                    dialog[0].dismiss();
                }).build();
        shareDialog.show();
    }
    /**
     * @Description: 已达最大房源数弹框显示
     */
    public void showMaxHouseDialog(Context context, String content) {
        // The caller's content is parsed as HTML, and the dialog has a single acknowledge button
        // with no listener attached here.
        new CommonDialog(context, R.style.MyDialog)
                .setTitleVisible(false)
                .setCancelVisible(false)
                .setContent(Html.fromHtml(content))
                .setPositiveButton(context.getString(R.string.know))
                .show();
    }

    /**
     * @Description: 免费套餐超出房源上限
     */
    public void showFreeMaxHouseDialog(Context context, String content, String cancelText) {
        // Only the positive button has a listener, which routes to renew; the negative button's
        // label comes from the caller.
        new CommonDialog(context, R.style.MyDialog)
                .setTitleVisible(false)
                .setContent(Html.fromHtml(content))
                .setPositiveButton(context.getString(R.string.goto_pay))
                .setNegativeButton(cancelText)
                .setPositiveListener(v -> Router.getInstance().build("/app/renew").navigation())
                .show();
    }

    /**
     * @Description: 需要删除房源弹框提示
     */
    public void needDelHouseDialog(Context context, View.OnClickListener negativeListener) {
        // Touching outside does not close this dialog, so the user must pick pay or delete.
        // String.format with no arguments still processes escapes such as %% in the resource
        // string.
        new CommonDialog(context, R.style.MyDialog)
                .setTitleVisible(false)
                .setGravity(CommonDialog.LEFT)
                .setOnTouchOutside(false)
                .setContent(Html.fromHtml(String.format(context.getString(R.string.need_del_house))))
                .setPositiveButton(context.getString(R.string.goto_pay))
                .setPositiveListener(v1 -> {
                    Router.getInstance().build("/app/renew").navigation();
                })
                .setNegativeButton(context.getString(R.string.delete_str))
                .setNegativeListener(negativeListener)
                .show();
    }

    /**
     * @Description: 更新版本房源数提示弹框
     */
    public void newVersionTips(Context context, int surplusHouseCount, int houseLimit) {
        // Left-aligned content formatted with the remaining count and the house limit, in that
        // order, behind a titled congratulation and a single acknowledge button.
        new CommonDialog(context, R.style.MyDialog)
                .setGravity(CommonDialog.LEFT)
                .setTitle(context.getString(R.string.congratulations))
                .setContent(Html.fromHtml(String.format(context.getString(R.string.surplus_house_tips_for_new), surplusHouseCount, houseLimit)))
                .setPositiveButton(context.getString(R.string.know))
                .setCancelVisible(false)
                .show();
    }

    /**
     * Centered, titled, with one button whose click runs the caller's listener.
     */
    public void showFreePromoteDialog(Context context, View.OnClickListener listener) {
        new CommonDialog(context, R.style.MyDialog)
                .setTitleVisible(true)
                .setTitle(context.getString(R.string.superPromotion))
                .setCancelVisible(false)
                .setGravity(CommonDialog.CENTER)
                .setContent(context.getString(R.string.free_promote_content))
                .setPositiveButton(context.getString(R.string.free_promote_button))
                .setPositiveListener(listener)
                .show();
    }

    /**
     * portPrice is shown as HTML content; the positive renew button runs the caller's listener,
     * and the negative button only carries an acknowledge label.
     */
    public void showPortOverdueDialog(Context context,String portPrice,View.OnClickListener listener){
        new CommonDialog(context, R.style.MyDialog)
                .setTitle(context.getString(R.string.port_overdue_title))
                .setGravity(CommonDialog.LEFT)
                .setContent(Html.fromHtml(portPrice))
                .setPositiveButton(context.getString(R.string.renew_pay))
                .setCancelVisible(true)
                .setNegativeButton(context.getString(R.string.know))
                .setPositiveListener(listener)
                .show();
    }

    /**
     * @Description: 无效邀请码弹框显示
     */
    public void showInvitationErrorDialog(Context context, View.OnClickListener listener) {
        // Confirm runs the caller's listener; cancel has no listener attached here.
        new CommonDialog(context, R.style.MyDialog)
                .setTitleVisible(false)
                .setCancelVisible(true)
                .setGravity(CommonDialog.CENTER)
                .setContent(context.getString(R.string.invitation_error))
                .setPositiveButton(context.getString(R.string.common_commit))
                .setNegativeButton(context.getString(R.string.cancel))
                .setPositiveListener(listener)
                .show();
    }

    /**
     * @Description: 经纪公司房源图片缺失提示
     */
    public void showCompanyDialog(Context context){
        // Unlike the other methods, the content and button text are literal strings rather than
        // resources.
        new CommonDialog(context, R.style.MyDialog)
                .setTitleVisible(false)
                .setCancelVisible(false)
                .setGravity(CommonDialog.LEFT)
                .setContent("此房源下没有您所在经纪公司的房源图片，如希望您在排序中靠前展示请录入此房源图片哦～ \n特别提示：想快速录入房源图片么？快点尝试PC高德端口-快速录入房源功能吧")
                .setPositiveButton("我知道了")
                .show();
    }
}
