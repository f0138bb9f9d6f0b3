// Stand-in for FlutterBoost's ListenerRemover: unregisters the listener it was returned for.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
