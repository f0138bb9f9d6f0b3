package network;

/**
 * A request that may carry a timeout timer, known to TimerManager by its config's request id.
 */
public interface TimerRequest {

    boolean hasTimer();

    Config getConfig();

    interface Config {
        int getRequestId();
    }
}
