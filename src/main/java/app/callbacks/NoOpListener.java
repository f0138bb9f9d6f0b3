package app.callbacks;

import boost.BoostCallbacks;

/**
 * Adds no overrides, so every BoostListener callback keeps the interface's own behavior.
 */
public class NoOpListener implements BoostCallbacks.BoostListener {}
