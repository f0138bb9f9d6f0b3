package com.zhuge.common.app;

import android.content.Context;

import server.BackendServer;

/**
 * The app under Robolectric (which takes "Test" + the manifest's application class when there is
 * one): before App starts, its hosts in config_pre are pointed at the backend's replacement,
 * started anew for each test (a fresh store from the data files) on one free port of this machine.
 */
public class TestApp extends App implements org.robolectric.TestLifecycleApplication {
    public static BackendServer backend;
    /** The phone's external storage, one place for the whole run (Constants keeps its paths from the first start). */
    private static java.nio.file.Path externalStorage;

    @Override
    public void beforeTest(java.lang.reflect.Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    /**
     * A test's calls still on their way would answer into the next test: they are let finish
     * here, before Robolectric clears the main looper.
     */
    @Override
    public void afterTest(java.lang.reflect.Method method) {
        try {
            backend.awaitIdle(3000);
            Thread.sleep(60);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs the main looper until done holds (the backend answers on another thread), for about
     * 5 s at most; says whether it held (done is asked once a turn, as it may take what it finds).
     */
    public static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        boolean holds;
        for (int i = 0; !(holds = done.getAsBoolean()) && i < 200; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return holds;
    }

    /**
     * The user allows what AndPermission asks: Android starts its bridge's screen (the next screen
     * started), which asks for the permissions; the user taps allow. Says what was asked.
     */
    public static String[] allowAsked() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.Intent[] bridge = new android.content.Intent[1];
        await(() -> (bridge[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(
                com.yanzhenjie.permission.bridge.BridgeActivity.class, bridge[0]).setup().get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(screen).getLastRequestedPermission();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        return asked.requestedPermissions;
    }

    @Override
    public void onCreate() {
        try {
            int port = 0;
            if (backend != null) {
                port = backend.port();
                backend.stop();
            }
            backend = BackendServer.start(port);
            if (externalStorage == null) {
                externalStorage = java.nio.file.Files.createTempDirectory("external-storage");
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // A phone's storage: mounted, where the app's paths point.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        String url = backend.url();
        getSharedPreferences("config_pre", Context.MODE_PRIVATE).edit()
                .putString("host_key", url).putString("c_host_key", url).putString("auth_host_key", url)
                .putString("version_host_key", url).putString("new_house_host_key", url)
                .putString("h5_host_key", url).putString("h5_host_2_key", url).putString("ymd", url)
                .putString("upload_file_key", url)
                .commit();
        resetRouter();
        super.onCreate();
    }

    /**
     * On Android each start is a new process; here ARouter's (and ButterKnife's) statics outlive a
     * test, so ARouter is made to initialise again with this test's Application.
     */
    private static void resetRouter() {
        try {
            // ButterKnife turns clicks back on from the main looper after each click; a test that
            // ended right after one leaves them off.
            java.lang.reflect.Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            for (Class<?> type : new Class<?>[]{com.alibaba.android.arouter.launcher.ARouter.class,
                    Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                java.lang.reflect.Field hasInit = type.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.set(null, false);
            }
            // The start-up work after consent (FlutterBoost's setup among it) runs once a process.
            java.lang.reflect.Field initialized = com.zhuge.common.tools.utils.InitializeUtil.class.getDeclaredField("initialized");
            initialized.setAccessible(true);
            initialized.set(null, false);
            // FlutterBoost's setup belongs to that start-up work: its delegate and the top activity
            // it tracked were an earlier test's Application's.
            for (String name : new String[]{"delegate", "currentActivity"}) {
                java.lang.reflect.Field field = com.idlefish.flutterboost.FlutterBoost.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(com.idlefish.flutterboost.FlutterBoost.instance(), null);
            }
            // The screens a test left open stay subscribed to the default EventBus: a new one per
            // test keeps them from answering the next test's events.
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // FileProvider keeps the roots it found first (this test's folders are new ones).
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
