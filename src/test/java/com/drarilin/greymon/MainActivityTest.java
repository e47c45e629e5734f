/*
 * Tests MainActivity's location_sdk channel against the stub SDK through Example.send: start-up
 * logging, an unhandled method, starting and stopping shipping notes, and getLocation before and
 * after a simulated fix.
 */
package com.drarilin.greymon;

import static com.drarilin.greymon.Example.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

  /**
   * Builds a one-element JSON array of notes; note("") gives an empty shippingNoteNumber, which
   * the stub start rejects with 100002.
   */
  private static String note(String number) {
    return "[{\"serialNumber\":\"1\",\"shippingNoteNumber\":\"" + number + "\"}]";
  }

  @Test
  public void startsWithTheSdkAndTheChannel() {
    assertEquals("init success", ShadowLog.getLogsForTag("MainActivity").get(0).msg);
    assertEquals("notImplemented", send(activity, "pause", null));
  }

  @Test
  public void startsAndStopsShippingNotes() {
    String ok = "success {\"result\":\"success\"}";
    assertEquals(ok, send(activity, "start", note("T1")));
    assertEquals(ok, send(activity, "stop", note("T1")));
    assertEquals("success {\"result\":\"error\",\"errorCode\":\"100003\",\"errorMsg\":\"运单未开始\"}",
        send(activity, "stop", note("T2")));
    assertEquals("success {\"result\":\"error\",\"errorCode\":\"100002\",\"errorMsg\":\"运单号不能为空\"}",
        send(activity, "start", note("")));
    // Null means none of the three result methods was called, since even success(null) would give
    // the text "success null".
    assertNull(send(activity, "start", "not json"));
    assertEquals("error 500 运单不能为空 null", send(activity, "start", "[]"));
    assertEquals("error 500 运单不能为空 null", send(activity, "stop", "[]"));
  }

  @Test
  public void getsTheDevicesLocation() {
    // With no simulated fix, the stub's 200001 failure is expected back as an error reply with
    // code 500 and that code as its details.
    assertEquals("error 500 定位失败 200001", send(activity, "getLocation", null));
    Example.locate(30.58, 114.27);
    assertEquals("success {\"lat\":30.58,\"lan\":114.27}", send(activity, "getLocation", null));
  }
}
