package com.galtavo.agent.commonality.activity;

import static com.galtavo.agent.commonality.activity.IdCardAuthTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Choosing the payment of a package order: WeChat and Alipay are stand-ins that leave it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SelectorPayActivityTest {

    private static SelectorPayActivity open(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectorPayActivity.class).putExtras(extras);
        return Robolectric.buildActivity(SelectorPayActivity.class, intent).setup().get();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void alipayPaymentIsPreparedByTheServerAndAnswersUnpaid() throws Exception {
        SignedIn.agent();
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "Pay";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);

        SelectorPayActivity pay = open(new Intent().putExtra("id", "P20260001").putExtra("money", "12345.5").putExtra("bd_token", "bd-1001"));
        assertEquals("￥ 12,345.5", ((TextView) pay.findViewById(R.id.pay_money_text)).getText().toString());
        click(pay.findViewById(R.id.zfb_pay));
        for (int i = 0; i < 200 && !pay.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(pay.isFinishing());
        JsonObject order = null;
        for (JsonElement e : TestApp.backend.store().list("pay_orders")) {
            if ("P20260001".equals(e.getAsJsonObject().get("order_number").getAsString())) {
                order = e.getAsJsonObject();
            }
        }
        assertEquals("2", order.get("pay_type").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
    }

    @Test
    public void withoutAnOrderOrAWeChatAppNothingIsSent() {
        SelectorPayActivity none = open(new Intent());
        assertTrue(none.isFinishing());
        assertEquals("订单无效", toast());

        SignedIn.agent();
        SelectorPayActivity pay = open(new Intent().putExtra("id", "P20260002").putExtra("money", "abc"));
        assertEquals("￥ abc", ((TextView) pay.findViewById(R.id.pay_money_text)).getText().toString());
        click(pay.findViewById(R.id.wx_pay));
        assertEquals("没有安装微信客户端", toast());
        click(pay.findViewById(R.id.zfb_pay));
        assertEquals("没有安装支付宝客户端", toast());
        assertFalse(pay.isFinishing());
        assertTrue(TestApp.backend.store().list("pay_orders").toString().indexOf("P20260002") < 0);
    }
}
