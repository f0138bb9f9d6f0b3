package queue;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

/**
 * Minimal queue-like structure.
 *
 * @param <T> the element type
 */
public interface SimpleQueue<T> {
    /**
     * Offer a value to the queue.
     *
     * @param value the value to offer, not null
     * @return true if the value was accepted
     */
    boolean offer(@NonNull T value);
    
    /**
     * Attempt to remove one element from the queue.
     *
     * @return the element or null
     * @throws Exception on failure
     */
    @Nullable
    T poll() throws Exception;
    
    /**
     * @return true if the queue is empty.
     */
    boolean isEmpty();
    
    /**
     * Clear the content of the queue.
     */
    void clear();
}
