/*
 * Shows the invoice and reimbursement text and lets the user call customer service by tapping it.
 * onCreate puts the service email into a string resource and colours the placeholder number span.
 * A tap reads the customer phone from the user status and starts a call through PhoneCallUtil, and
 * the permission callback places the call with that same stored phone once request code 0 is
 * granted.
 */
package com.galtavo.agent.secondhand.usercenter.activity;

import android.content.ActivityNotFoundException;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhuge.common.network.ConfigManager;
import com.zhuge.common.tools.base.BaseActivity;
import com.zhuge.common.tools.utils.PhoneCallUtil;
import com.zhuge.common.usersystem.UserSystemTool;
import com.zhuge.common.usersystem.model.UserStatus;
import com.galtavo.agent.R;

/**
 * 发票
 */
@Route(name = "发票与报销", path = "/app/invoice")
public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.invoices_text)
    public TextView invoices_text;

    /**
     * Set by callCustomerService and read again in onRequestPermissionsResult, so the number
     * survives until permission is answered.
     */
    public String customerPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    public String getTitleString() {
        return "发票与报销";
    }

    @OnClick({R.id.invoices_text})
    public void onClickHandler(View v) {
        switch (v.getId()) {
            case R.id.invoices_text:
                callCustomerService();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String invoiceText = String.format(getString(R.string.invoice_text), ConfigManager.getInstance().getkefuEmail());
        // The span covers exactly the 12 characters of "000-000-0000"; if the formatted text lacks
        // that string, setText is skipped and the view keeps its layout text.
        int indexOf = invoiceText.indexOf("000-000-0000");
        if (indexOf >= 0) {
            SpannableString spannableString = new SpannableString(invoiceText);
            // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after the number take the same
            // colour.
            spannableString.setSpan(
                    new ForegroundColorSpan(getResources().getColor(R.color.color_1A66FF)),
                    indexOf, indexOf + 12,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            invoices_text.setText(spannableString);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 0 is handled; every code still reaches the superclass below.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PhoneCallUtil.callPhone(this, customerPhone);
            } else {
                showToast(getString(R.string.failedRequestPermission));
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public final void callCustomerService() {
        UserStatus userStatus = UserSystemTool.getUserStatus();
        // When the user status is null, customerPhone keeps whatever it held before, which is null
        // on the first tap.
        if (userStatus != null) {
            customerPhone = userStatus.getCustomerPhone();
        }
        try {
            PhoneCallUtil.callPhoneCompetence(InvoiceActivity.this, customerPhone);
        } catch (ActivityNotFoundException ex) {
            showToast(R.string.no_found_tel);
        }
    }
}
