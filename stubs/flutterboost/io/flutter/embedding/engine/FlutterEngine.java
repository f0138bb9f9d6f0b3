// Stand-in for Flutter's FlutterEngine: no engine runs here; FlutterBoost hands this placeholder
// to its setup callback.
package io.flutter.embedding.engine;

public class FlutterEngine {
}
