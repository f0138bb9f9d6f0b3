package com.galtavo.agent.newhouse;

import static com.galtavo.agent.newhouse.NewHouseTestSupport.signIn;
import static com.galtavo.agent.newhouse.NewHouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.activity.usercenterinfo.NHNewUserCenterActivity;
import com.galtavo.agent.newhouse.activity.usercenterinfo.addfollow.NHAddFollowActivity;
import com.galtavo.agent.newhouse.activity.usercenterinfo.edituserinfo.NHEditUserInfoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The new-home user centre's forms: a follow-up note and the customer's card. */
@RunWith(RobolectricTestRunner.class)
public class NHUserCenterFormsTest {

    private static <T extends Activity> T open(Class<T> screen) {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("phone_number", "13900000001").putExtra("search_type", "1");
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** /app/user_nh_center_info_follow: the typed note is counted and "提交" saves it for the customer. */
    @Test
    public void addFollowCountsAndSubmitsTheNote() throws Exception {
        NHAddFollowActivity screen = open(NHAddFollowActivity.class);
        JsonArray logs = TestApp.backend.store().list("follow_logs");
        int before = logs.size();

        ((EditText) screen.findViewById(R.id.et_follow_content)).setText("已带看，下周复访");
        assertEquals("8/200", ((TextView) screen.findViewById(R.id.et_follow_content_count)).getText().toString());
        TextView submit = screen.findViewById(R.id.title_right_textview);
        assertEquals("提交", submit.getText().toString());
        submit.performClick();

        waitFor(screen::isFinishing);
        assertEquals(before + 1, logs.size());
        JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
        assertEquals("13900000001", log.get("other_id").getAsString());
        assertEquals("已带看，下周复访", log.get("content").getAsString());
        assertEquals("1001", log.get("broker_id").getAsString());
        assertTrue(log.get("create_time").getAsString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    /** An empty note is refused by the server: its message shows and the screen stays open. */
    @Test
    public void anEmptyNoteIsRefusedAndTheScreenStays() throws Exception {
        NHAddFollowActivity screen = open(NHAddFollowActivity.class);
        screen.findViewById(R.id.title_right_textview).performClick();

        waitFor(() -> ShadowToast.showedToast("跟进内容不能为空"));
        assertFalse(screen.isFinishing());
    }

    /** /app/user_nh_center_info_edit: loads the card, and "保存" sends the trimmed name, sex and level. */
    @Test
    public void editLoadsTheCardAndSavesTheChanges() throws Exception {
        JsonObject card = TestApp.backend.store().findBy("nh_user_profiles", "username", "13900000001");
        JsonObject kept = card.deepCopy();
        try {
            editAndSave();
        } finally {
            kept.entrySet().forEach(e -> card.add(e.getKey(), e.getValue()));
        }
    }

    private void editAndSave() throws Exception {
        NHEditUserInfoActivity screen = open(NHEditUserInfoActivity.class);
        EditText name = screen.findViewById(R.id.et_name);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("王女士", name.getText().toString());
        assertEquals("13900000001", ((TextView) screen.findViewById(R.id.et_phone)).getText().toString());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_woman)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_level_b)).isChecked());
        assertTrue(((RadioButton) screen.findViewById(R.id.rb_source)).isChecked());

        name.setText("  王芳  ");
        ((RadioButton) screen.findViewById(R.id.rb_level_c)).setChecked(true);
        screen.findViewById(R.id.tv_upload).performClick();

        waitFor(screen::isFinishing);
        JsonObject user = TestApp.backend.store().findBy("nh_user_profiles", "username", "13900000001");
        assertEquals("王芳", user.get("real_name").getAsString());
        assertEquals("3", user.get("user_level").getAsString());
        assertEquals("2", user.get("sex").getAsString());

        // The customer's centre, opened again, heads with the new name.
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("origin_from", "2");
        bundle.putString("customer_id", "wx_7001");
        bundle.putInt("is_wx", 1);
        NHNewUserCenterActivity centre = Robolectric.buildActivity(NHNewUserCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NHNewUserCenterActivity.class).putExtra("bundle", bundle)).setup().get();
        TextView header = centre.findViewById(R.id.tv_visitor_name);
        waitFor(() -> header.getText().length() > 0);
        assertEquals("王芳", header.getText().toString());
    }

    /** A blank name is not sent, so the stored name stays. */
    @Test
    public void aBlankNameKeepsTheStoredName() throws Exception {
        NHEditUserInfoActivity screen = open(NHEditUserInfoActivity.class);
        EditText name = screen.findViewById(R.id.et_name);
        waitFor(() -> name.getText().length() > 0);
        String stored = TestApp.backend.store().findBy("nh_user_profiles", "username", "13900000001").get("real_name").getAsString();

        name.setText("   ");
        screen.findViewById(R.id.tv_upload).performClick();

        waitFor(screen::isFinishing);
        assertEquals(stored, TestApp.backend.store().findBy("nh_user_profiles", "username", "13900000001").get("real_name").getAsString());
    }
}
