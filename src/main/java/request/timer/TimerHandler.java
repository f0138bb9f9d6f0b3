/*
 * A Handler on the timer thread: it looks up a message's what in TimerManager's tasks, and on a
 * match it removes that entry and runs a TimeoutRunnable for it on the background executor.
 */
package request.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import threading.BackgroundExecutor;

public final class TimerHandler extends Handler {
    public final TimerManager manager;

    @Override
    public final void handleMessage(Message message) {

        int messageWhat = message.what;

        if (TimerManager.getTasks(manager).containsKey(messageWhat)) {
            TimerEntry task = (TimerEntry) TimerManager.getTasks(manager).remove(messageWhat);
            BackgroundExecutor.getExecutor().execute(new TimeoutRunnable(this, task));
        }
    }

    public TimerHandler(TimerManager manager, Looper looper) {

        super(looper);
        this.manager = manager;
    }
}
