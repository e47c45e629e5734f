// Stand-in for Flutter's engine: holds the Dart executor and attaches the plugins added to it.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FlutterEngine {
  private final Context context;
  private final DartExecutor dartExecutor = new DartExecutor();

  public FlutterEngine(Context context) {
    this.context = context;
  }

  public DartExecutor getDartExecutor() {
    return dartExecutor;
  }

  /**
   * Returns itself, not Flutter's PluginRegistry.
   */
  public FlutterEngine getPlugins() {
    return this;
  }

  public void add(FlutterPlugin plugin) {
    plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), this));
  }
}
