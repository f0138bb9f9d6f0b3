package queue;

import io.reactivex.annotations.Nullable;

/**
 * A SimpleQueue whose poll() throws no checked exception.
 *
 * @param <T> the element type
 */
public interface PollableQueue<T> extends SimpleQueue<T> {
    /**
     * Narrows poll to throw no checked exception; it may still return null.
     */
    @Nullable
    @Override
    T poll();
}
