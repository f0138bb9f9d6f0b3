package queue;

/**
 * A SimpleQueue that can be asked for a fusion mode.
 *
 * @param <T> the value type
 */
public interface FuseableQueue<T> extends SimpleQueue<T> {
    /**
     * Returns the fusion mode established in response to the requested one.
     */
    int requestFusion(int mode);
}
