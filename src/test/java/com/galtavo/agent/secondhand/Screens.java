package com.galtavo.agent.secondhand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** For the second-hand screens' tests: open a screen as the app does (by route), wait for the backend's answers. */
final class Screens {
    private Screens() {
    }

    /**
     * ButterKnife's click debouncer is re-enabled by a main-looper post; a post left when the
     * previous test ended is dropped with its looper, so each screen here starts with it enabled.
     */
    static void enableClicks() {
        try {
            java.lang.reflect.Field f = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Navigates the postcard from the application, then starts the Intent it sent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Postcard card) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        enableClicks();
        card.navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts an /app/ screen by explicit Intent, as the app would once the route resolved. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        enableClicks();
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    /** Signs the data file's agent in through the app's sign-in screen. */
    static void signIn() {
        com.zhuge.common.app.SignedIn.agent();
    }

    /** Runs the main looper until cond holds (network answers come back on it), at most 5 s. */
    static void until(java.util.function.BooleanSupplier cond) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return;
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The list laid out on a phone-sized screen, scrolled to the row at position; that row. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The messages of the agent's private chat with target, as the IM keeps them (at most 50). */
    static java.util.List<io.rong.imlib.model.Message> chat(String target) {
        java.util.List<io.rong.imlib.model.Message> chat = new java.util.ArrayList<>();
        io.rong.imlib.RongIMClient.getInstance().getHistoryMessages(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                target, -1, 50, new io.rong.imlib.RongIMClient.ResultCallback<java.util.List<io.rong.imlib.model.Message>>() {
                    @Override
                    public void onSuccess(java.util.List<io.rong.imlib.model.Message> messages) {
                        chat.addAll(messages);
                    }

                    @Override
                    public void onError(io.rong.imlib.RongIMClient.ErrorCode code) {
                        throw new AssertionError(code);
                    }
                });
        return chat;
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
