/*
 * Registers LocationSdkPlugin on an engine, passing it the given context for later SDK calls.
 */
package com.drarilin.greymon.plugin;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public class NativePluginRegistrant {
  public static void registerWith(Context context,FlutterEngine engine){
    engine.getPlugins().add(new LocationSdkPlugin(context));
  }
}
