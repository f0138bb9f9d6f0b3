/*
 * Combines a fuseable queue and a Reactive Streams Subscription in one type.
 */
package queue;

import org.reactivestreams.Subscription;

public interface FuseableFilterQueue<T> extends FuseableQueue<T>, Subscription {
}
