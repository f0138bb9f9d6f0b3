package queue;

import org.reactivestreams.Subscriber;

/**
 * A Subscriber that can test a single value.
 *
 * @param <T> the element type
 */
public interface PredicateQueue<T> extends Subscriber<T> {
    /**
     * Tests the given value.
     *
     * @param value the value to test
     * @return the result of the test
     */
    boolean test(T value);
}
