/*
 * A callback that is told of a timeout together with a numeric code.
 */
package request.timer;

public interface TimerListener<T> {

    void onTimeout(int code);

}
