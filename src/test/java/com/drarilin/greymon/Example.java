/*
 * Drives MainActivity by hand. main starts the run test through JUnit, which builds the activity
 * under Robolectric and reads standard input until it ends. Location lines go to locate, and every
 * other line goes to send, whose reply is printed.
 */
package com.drarilin.greymon;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// The host's part: builds MainActivity, then each line of standard input is either
// "location LAT LNG" (the device's position) or "METHOD [SHIPPING_NOTES_JSON]" sent from the Dart side.
@RunWith(RobolectricTestRunner.class)
public class Example {
  /**
   * JUnitCore.main exits the JVM with the run's status once the test ends.
   */
  public static void main(String[] args) {
    JUnitCore.main(Example.class.getName());
  }

  /**
   * Returns the stub executor's reply text; null notes go in as a null value in the map.
   */
  static String send(MainActivity activity, String method, String shippingNotes) {
    return activity.getFlutterEngine().getDartExecutor()
        .send("location_sdk", method, Collections.singletonMap("shipping_notes", shippingNotes));
  }

  static void locate(double lat, double lng) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(lat);
    location.setLongitude(lng);
    Context context = RuntimeEnvironment.getApplication();
    shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
  }

  @Test
  public void run() throws Exception {
    ShadowLog.stream = System.out;
    // setup creates and resumes the activity, so its engine is configured before any input is
    // read.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      // The limit of 2 keeps the spaces inside the JSON notes intact.
      String[] words = line.trim().split(" ", 2);
      if (words[0].equals("location")) {
        String[] at = words[1].split(" ");
        locate(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
      } else {
        // A line with no notes after the method name gives a null argument.
        System.out.println(send(activity, words[0], words.length > 1 ? words[1] : null));
      }
    }
  }
}
