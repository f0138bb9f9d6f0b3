package router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.galtavo.agent.secondhand.cloudchoose.activity.cloudchoose.CloudChooseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's route groups, registered at start: an /app path opens its screen with its extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {
    @Test
    public void anAppPathOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        Bundle bundle = new Bundle();
        bundle.putString("boroughName", "示例花园");
        Router.getInstance().build("/app/manager_add_house_list").withBundle("bundle", bundle).navigation();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CloudChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("示例花园", next.getBundleExtra("bundle").getString("boroughName"));
    }
}
