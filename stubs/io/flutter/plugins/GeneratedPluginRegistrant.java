// Stand-in for the registrant that the Flutter tool writes from the app's pub plugins: none is known here.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
  public static void registerWith(FlutterEngine flutterEngine) {
  }
}
