/*
 * Delivers a timeout to a timer entry's listener: run calls onTimeout with code 1003, and does
 * nothing when the entry or its listener is null.
 */
package request.timer;

public final class TimeoutRunnable implements Runnable {
    public final TimerHandler handler;
    public final TimerEntry task;

    @Override
    public final void run() {
        if (this.task != null && this.task.getListener() != null) {
            this.task.getListener().onTimeout(1003);
        }
    }

    public TimeoutRunnable(TimerHandler handler, TimerEntry task) {
        super();

        this.handler = handler;
        this.task = task;
    }


}
