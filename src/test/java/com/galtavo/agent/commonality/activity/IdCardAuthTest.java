package com.galtavo.agent.commonality.activity;

import static com.zhuge.common.app.TestApp.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.google.gson.JsonObject;
import com.zhuge.common.app.SignedIn;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Identity card checks: the name/ID number editor and the identity screen that sends them. */
@RunWith(RobolectricTestRunner.class)
public class IdCardAuthTest {

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * A tap. ButterKnife takes one click per main-loop turn (a static flag that a posted task sets
     * again); a test that ends before that task runs would leave it off, so it is set here.
     */
    public static void click(android.view.View view) {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void editorReturnsTheTrimmedIdNumber() {
        Intent extras = new Intent().putExtra("type", 1);
        IdCardAuthEditActivity edit = open(IdCardAuthEditActivity.class, extras).get();
        assertEquals("身份证号码", edit.titleText.getText().toString());

        ((EditText) edit.findViewById(R.id.edit)).setText(" 11010519491231002x ");
        click(edit.findViewById(R.id.title_right_textview));

        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("11010519491231002x", shadowOf(edit).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void editorRejectsBlankTextAndBadIdNumbersAndUnknownTypes() {
        IdCardAuthEditActivity name = open(IdCardAuthEditActivity.class, null).get();
        ((EditText) name.findViewById(R.id.edit)).setText("   ");
        click(name.findViewById(R.id.title_right_textview));
        assertFalse(name.isFinishing());
        assertEquals("内容不能为空", toast());

        IdCardAuthEditActivity id = open(IdCardAuthEditActivity.class, new Intent().putExtra("type", 1)).get();
        ((EditText) id.findViewById(R.id.edit)).setText("1101051949123100");
        click(id.findViewById(R.id.title_right_textview));
        assertFalse(id.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        IdCardAuthEditActivity other = open(IdCardAuthEditActivity.class, new Intent().putExtra("type", 2)).get();
        assertTrue(other.isFinishing());
        assertEquals("类型不匹配", toast());
    }

    @Test
    public void matchingNameAndNumberThenPhotosAreSentAsTheAgentsCard() throws Exception {
        SignedIn.agent();
        IdCardAuthActivity auth = open(IdCardAuthActivity.class, null).get();
        TextView commit = auth.findViewById(R.id.commit);
        assertFalse(commit.isEnabled());

        auth.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("content", "李明"));
        auth.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("content", "110105194912310021"));
        assertEquals("1101 0519 4912 3100 21", ((TextView) auth.findViewById(R.id.id_card_code_txt)).getText().toString());
        await(() -> "身份证号码和姓名匹配，请上传居民身份证照片".equals(toast()));
        assertEquals("身份证号码和姓名匹配，请上传居民身份证照片", toast());

        auth.onActivityResult(5, Activity.RESULT_OK, new Intent().putExtra("pic1", "http://x/front.png").putExtra("pic2", "http://x/back.png"));
        assertEquals("已上传", ((TextView) auth.findViewById(R.id.id_card_pic_txt)).getText().toString());
        assertTrue(commit.isEnabled());
        click(commit);
        await(auth::isFinishing);

        assertTrue(auth.isFinishing());
        JsonObject saved = TestApp.backend.store().findBy("id_card_auths", "id_card", "110105194912310021");
        assertNotNull(saved);
        assertEquals("李明", saved.get("id_card_name").getAsString());
        assertEquals("http://x/back.png", saved.get("id_card_back_pic").getAsString());
    }

    @Test
    public void aNameThatDoesNotMatchTheNumberBlocksThePhotos() throws Exception {
        SignedIn.agent();
        IdCardAuthActivity auth = open(IdCardAuthActivity.class, null).get();
        auth.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("content", "王五"));
        auth.onActivityResult(4, Activity.RESULT_OK, new Intent().putExtra("content", "110105194912310021"));
        await(() -> "身份证号码和姓名不一致".equals(toast()));
        assertEquals("身份证号码和姓名不一致", toast());

        click(auth.findViewById(R.id.id_card_pic_layout));
        assertEquals("身份证号码和姓名不匹配", toast());
        assertFalse(auth.isFinishing());
    }
}
