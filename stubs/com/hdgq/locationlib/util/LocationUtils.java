// Stand-in for the freight location SDK's one-shot location: the device's last position, GPS or network first.
package com.hdgq.locationlib.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.location.AMapLocation;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.listener.OnGetLocationResultListener;

public class LocationUtils {
  public static void getLocation(boolean gpsFirst, OnGetLocationResultListener listener) {
    LocationManager manager = (LocationManager) LocationOpenApi.context.getSystemService(Context.LOCATION_SERVICE);
    String gps = LocationManager.GPS_PROVIDER, network = LocationManager.NETWORK_PROVIDER;
    for (String provider : gpsFirst ? new String[] {gps, network} : new String[] {network, gps}) {
      Location location = manager.getLastKnownLocation(provider);
      if (location != null) {
        listener.onGetLocationSuccess(new AMapLocation(location));
        return;
      }
    }
    listener.onFailure("200001", "无法获取位置");
  }
}
