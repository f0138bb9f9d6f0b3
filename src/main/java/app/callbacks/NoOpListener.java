package app.callbacks;

import com.idlefish.flutterboost.FlutterBoost;

/**
 * Adds no overrides, so every Callback method keeps the interface's own behavior.
 */
public class NoOpListener implements FlutterBoost.Callback {}
