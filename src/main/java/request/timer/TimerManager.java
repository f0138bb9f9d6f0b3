/*
 * Keeps one shared manager that owns a started HandlerThread, a TimerHandler on that thread's
 * looper, and a ConcurrentHashMap from request id to TimerEntry. The handler thread and the
 * callers of cancelRequest both use that map. A handler message whose what is a key in the map
 * leads to a timeout callback.
 */
package request.timer;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import network.TimerRequest;

public final class TimerManager {
    /**
     * The static initializer creates the instance when InstanceHolder is first loaded, which
     * happens on the first call to getInstance.
     */
    public static final class InstanceHolder {

        public static TimerManager instance;

        static {
            instance = new TimerManager();
        }
    }

    public static TimerManager getInstance() {
        return InstanceHolder.instance;
    }

    public HandlerThread handlerThread;
    public Handler handler;
    public Map<Integer, TimerEntry> tasks;
    public Integer currentRequestId = null;

    public TimerManager() {
        this.tasks = new ConcurrentHashMap();
        this.handlerThread = new HandlerThread("request_timer_task\u2014\u2014thread");
        this.handlerThread.start();
        this.handler = new TimerHandler(this, this.handlerThread.getLooper());

    }

    /**
     * Does nothing for a null request, a request without a timer, or a request id of 0 or less.
     * Otherwise it drops both the queued handler message and the map entry for that id, so the
     * handler no longer finds that id.
     */
    public final void cancelRequest(TimerRequest request) {
        int reqID;
        if (request != null && request.hasTimer()) {
            reqID = request.getConfig().getRequestId();
            if (reqID > 0) {
                this.handler.removeMessages(reqID);
                TimerEntry timerEntry = this.tasks.remove(reqID);
                if (timerEntry != null && timerEntry.getListener() != null) {
                    timerEntry.getTask();
                }
            }
        }
    }

    public static final Map getTasks(TimerManager manager) {
        return manager.tasks;
    }
}
