// Stand-in for Flutter's Dart executor: keeps each channel's handler, and send plays the Dart side.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor {
  public final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

  /**
   * Flutter's send passes bytes to Dart; this one calls the Java handler and returns text.
   */
  public String send(String channel, String method, Map<String, Object> arguments) {
    String[] reply = {null};
    handlers.get(channel).onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
      public void success(Object result) {
        reply[0] = "success " + result;
      }

      public void error(String code, String message, Object details) {
        reply[0] = "error " + code + " " + message + " " + details;
      }

      public void notImplemented() {
        reply[0] = "notImplemented";
      }
    });
    return reply[0];
  }
}
