/*
 * Implements FlutterBoost.Callback without overrides, so interface defaults apply.
 */
package app.callbacks;

import com.idlefish.flutterboost.FlutterBoost;

public class NoOpListenerAlt implements FlutterBoost.Callback {}
