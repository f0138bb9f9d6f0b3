// Stand-in for Flutter's FlutterActivityLaunchConfigs: only the background mode the app names.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public enum BackgroundMode {
        opaque
    }
}
