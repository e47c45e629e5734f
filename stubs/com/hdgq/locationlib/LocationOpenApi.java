// Stand-in for the freight location SDK (its server can't be had): keeps the context and the shipping notes it tracks.
package com.hdgq.locationlib;

import android.content.Context;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;

import java.util.HashSet;
import java.util.Set;

public class LocationOpenApi {
  public static Context context;
  private static final Set<String> tracked = new HashSet<>();

  public static void init(Context ctx, String appId, String appSecurity, String enterpriseSenderCode,
      String environment, OnResultListener listener) {
    context = ctx.getApplicationContext();
    listener.onSuccess();
  }

  public static void start(Context ctx, ShippingNoteInfo[] infos, OnResultListener listener) {
    if (context == null) {
      listener.onFailure("100001", "SDK未初始化");
      return;
    }
    for (ShippingNoteInfo info : infos) {
      if (info == null || info.getShippingNoteNumber().isEmpty()) {
        listener.onFailure("100002", "运单号不能为空");
        return;
      }
    }
    for (ShippingNoteInfo info : infos) {
      tracked.add(info.getShippingNoteNumber());
    }
    listener.onSuccess();
  }

  public static void stop(Context ctx, ShippingNoteInfo[] infos, OnResultListener listener) {
    for (ShippingNoteInfo info : infos) {
      if (info == null || !tracked.contains(info.getShippingNoteNumber())) {
        listener.onFailure("100003", "运单未开始");
        return;
      }
    }
    for (ShippingNoteInfo info : infos) {
      tracked.remove(info.getShippingNoteNumber());
    }
    listener.onSuccess();
  }
}
