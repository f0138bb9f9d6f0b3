package com.galtavo.agent.newhouse;

import static com.galtavo.agent.newhouse.NewHouseTestSupport.signIn;
import static com.galtavo.agent.newhouse.NewHouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavo.agent.R;
import com.galtavo.agent.newhouse.fragment.newusercenter.buyintention.NHPayIntentionFragment;
import com.galtavo.agent.newhouse.fragment.newusercenter.followstatus.NHFollowStatusFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhuge.common.app.TestApp;
import com.zhuge.common.entity.NewUserCenterEntity;
import com.zhuge.common.event.NewUserCenterInfoEvent;
import com.zhuge.common.ui.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tabs of the new-home user centre: follow-up notes and the buying intention. */
@RunWith(RobolectricTestRunner.class)
public class NHUserCenterTabsTest {

    private static <T extends Fragment> T host(T fragment) {
        FragmentHost host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commitNow();
        return fragment;
    }

    private static String rowText(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** The customer's follow-up notes, the newest first; a note added elsewhere shows after the event. */
    @Test
    public void followNotesListAndReloadOnTheEvent() throws Exception {
        signIn();
        NHFollowStatusFragment tab = host(NHFollowStatusFragment.newInstance("13900000001", "1"));
        RecyclerView list = tab.getView().findViewById(R.id.rv_follow);
        waitFor(() -> !tab.followList.isEmpty());
        int before = tab.followList.size();
        assertEquals("首次来电，关注望京两居", rowText(list, before - 1, R.id.tv_content));

        JsonObject note = new JsonObject();
        note.addProperty("broker_id", "1001");
        note.addProperty("other_id", "13900000001");
        note.addProperty("content", "周末看房");
        note.addProperty("create_time", "2026-12-16 18:00");
        note.addProperty("type", "添加跟进");
        TestApp.backend.store().add("follow_logs", note);
        try {
            EventBus.getDefault().post(new NewUserCenterInfoEvent(1));
            waitFor(() -> tab.followList.size() == before + 1);
            assertEquals("周末看房", rowText(list, 0, R.id.tv_content));
            assertEquals("2026-12-16 18:00", rowText(list, 0, R.id.tv_time));
        } finally {
            TestApp.backend.store().list("follow_logs").remove(note);
        }
    }

    private static NewUserCenterEntity.DataBean user(String json) {
        return new Gson().fromJson(json, NewUserCenterEntity.DataBean.class);
    }

    @Test
    public void intentionShowsTheCareAreasAndProfileTags() {
        NHPayIntentionFragment tab = host(NHPayIntentionFragment.newInstance());
        tab.bindData(user("{\"careAreaStr\":\"朝阳-望京\",\"descStrEnd\":\"两居 600万以内\",\"user_profile\":[\"刚需\",\"学区\"]}"));
        shadowOf(Looper.getMainLooper()).idle();

        View root = tab.getView();
        assertEquals("关注区域：朝阳-望京", ((TextView) root.findViewById(R.id.tv_ai_intention)).getText().toString());
        assertEquals("两居 600万以内", ((TextView) root.findViewById(R.id.tv_see_intention_content)).getText().toString());
        TagFlowLayout tags = root.findViewById(R.id.tgl_new_dynamic);
        assertEquals(2, tags.getChildCount());
        assertEquals("学区", ((TextView) tags.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void anIntentionWithNothingKnownShowsTheEmptyView() {
        NHPayIntentionFragment tab = host(NHPayIntentionFragment.newInstance());
        tab.bindData(user("{\"careAreaStr\":\"\",\"descStrEnd\":\"\",\"user_profile\":[]}"));

        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.ll_info).getVisibility());
    }
}
