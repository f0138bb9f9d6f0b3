package request.timer;

public final class TimerEntry<I, O> {

    /**
     * Public and not final; readers skip the entry whenever this is null.
     */
    public TimerListener<O> listener;

    // No task is held; always returns null.
    public final Job<I, O> getTask() {
        return null;
    }

    public final TimerListener<O> getListener() {
        return this.listener;
    }
}
