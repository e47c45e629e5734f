// Stand-in for the freight location SDK's location listener.
package com.hdgq.locationlib.listener;

import com.amap.api.location.AMapLocation;

public interface OnGetLocationResultListener {
  void onGetLocationSuccess(AMapLocation location);

  void onFailure(String code, String message);
}
