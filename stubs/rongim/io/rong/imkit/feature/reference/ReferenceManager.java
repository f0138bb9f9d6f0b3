package io.rong.imkit.feature.reference;

/**
 * Stand-in for Rong IMKit's ReferenceManager (quoting a message while typing). The stand-in input
 * bar has no quote view, so there is never one to hide.
 */
public class ReferenceManager {
    private static final ReferenceManager INSTANCE = new ReferenceManager();

    public static ReferenceManager getInstance() {
        return INSTANCE;
    }

    public void hideReferenceView() {
        // No quote view is ever shown by the stand-in input bar.
    }
}
