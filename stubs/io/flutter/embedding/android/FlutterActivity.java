// Stand-in for Flutter's FlutterActivity (the Flutter engine is not served here): creates the engine and configures it.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
  private FlutterEngine flutterEngine;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    flutterEngine = new FlutterEngine(this);
    configureFlutterEngine(flutterEngine);
  }

  /**
   * Empty here; Flutter's registers generated plugins.
   */
  public void configureFlutterEngine(FlutterEngine flutterEngine) {
  }

  public Context getContext() {
    return this;
  }

  public FlutterEngine getFlutterEngine() {
    return flutterEngine;
  }
}
