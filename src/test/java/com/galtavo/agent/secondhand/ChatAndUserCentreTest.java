package com.galtavo.agent.secondhand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.secondhand.smalltalk.activity.AddCommonLanguageActivity;
import com.galtavo.agent.secondhand.usercenter.activity.InvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import router.Router;

@RunWith(RobolectricTestRunner.class)
public class ChatAndUserCentreTest {

    @Test
    public void commonLanguageEditsAndReturnsTheTrimmedText() throws Exception {
        AddCommonLanguageActivity a = P12.open(Router.getInstance().build("/wetalker/common_language")
                .withString("content", "您好").withInt("position", 2));
        EditText edit = a.findViewById(R.id.common_language_edit);
        TextView count = a.findViewById(R.id.count_tips);
        assertEquals("您好", edit.getText().toString());
        assertEquals("2/200", count.getText().toString());

        edit.setText("  房子还在，欢迎来看  ");
        a.findViewById(R.id.title_right_textview).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("房子还在，欢迎来看", shadowOf(a).getResultIntent().getStringExtra("commonLanguage"));
        assertEquals(2, shadowOf(a).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void commonLanguageRefusesBlankAndOverlongText() throws Exception {
        AddCommonLanguageActivity a = P12.open(Router.getInstance().build("/wetalker/common_language"));
        EditText edit = a.findViewById(R.id.common_language_edit);
        edit.setText("   ");
        a.findViewById(R.id.title_right_textview).performClick();
        assertEquals("常用语不能为空", P12.toast());

        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 201; i++) s.append((char) ('a' + i % 26));
        edit.setText(s);
        assertEquals("201/200", ((TextView) a.findViewById(R.id.count_tips)).getText().toString());
        a.findViewById(R.id.title_right_textview).performClick();
        assertEquals("不能多于200字", P12.toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void invoiceShowsTheServiceEmail() throws Exception {
        InvoiceActivity a = P12.start(InvoiceActivity.class);
        String text = ((TextView) a.findViewById(R.id.invoices_text)).getText().toString();
        assertTrue(text, text.contains("000-000-0000"));
    }
}
