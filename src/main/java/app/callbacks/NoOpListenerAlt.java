package app.callbacks;

import boost.BoostCallbacks;

/**
 * Same as NoOpListener: no overrides, so the interface's own behavior applies throughout.
 */
public class NoOpListenerAlt implements BoostCallbacks.BoostListener {}
