package request.timer;

/**
 * Declares no members; TimerEntry.getTask names this type but only ever returns null.
 */
public abstract class Job<I, O> {

}
