// Stand-in for FlutterBoost's entry point: there is no Flutter engine here. Opened Flutter pages
// are recorded and handed to the registered delegate, events for Flutter are recorded, and events
// that a Flutter page sends to native code are handed to the registered listeners.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private Activity currentActivity;
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final List<FlutterBoostRouteOptions> openedPages = new ArrayList<>();
    private final List<String> sentEventNames = new ArrayList<>();
    private final List<Map<String, Object>> sentEventArgs = new ArrayList<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    /** Told when the (stand-in) engine has started; each callback is optional. */
    public interface Callback {
        default void onStart(FlutterEngine engine) {
        }
    }

    /** As setup(application, delegate), then hands the started engine to the callback. */
    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        setup(application, delegate);
        if (callback != null) {
            callback.onStart(new FlutterEngine());
        }
    }

    /**
     * Registers the delegate that opens pages and starts tracking the top activity of the app.
     */
    public void setup(Application application, FlutterBoostDelegate delegate) {
        this.delegate = delegate;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    /** The activity on top, or null before setup or when none is alive. */
    public Activity currentActivity() {
        return currentActivity;
    }

    /** Opens a Flutter page: the request is recorded and handed to the delegate's pushFlutterRoute. */
    public void open(FlutterBoostRouteOptions options) {
        openedPages.add(options);
        if (delegate != null) {
            delegate.pushFlutterRoute(options);
        }
    }

    /** Pages opened so far, oldest first. */
    public List<FlutterBoostRouteOptions> openedPages() {
        return openedPages;
    }

    public ListenerRemover addEventListener(final String key, final EventListener listener) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
        return new ListenerRemover() {
            @Override
            public void remove() {
                List<EventListener> current = listeners.get(key);
                if (current != null) {
                    current.remove(listener);
                }
            }
        };
    }

    /** No Flutter side runs here: the event is recorded (see sentEventNames/sentEventArgs). */
    public void sendEventToFlutter(String key, Map<String, Object> args) {
        sentEventNames.add(key);
        sentEventArgs.add(args);
    }

    public List<String> sentEventNames() {
        return sentEventNames;
    }

    public List<Map<String, Object>> sentEventArgs() {
        return sentEventArgs;
    }

    /** What a Flutter page sends to native code: every listener registered for the key gets it. */
    public void sendEventToNative(String key, Map<String, Object> args) {
        List<EventListener> list = listeners.get(key);
        if (list == null) {
            return;
        }
        for (EventListener listener : new ArrayList<>(list)) {
            listener.onEvent(key, args);
        }
    }
}
