// Stand-in for FlutterBoost's delegate: the app decides how native and Flutter pages are opened.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);

    /** False: the delegate did not handle the pop itself. */
    default boolean popRoute(FlutterBoostRouteOptions options) {
        return false;
    }
}
