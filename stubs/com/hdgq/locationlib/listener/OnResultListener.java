// Stand-in for the freight location SDK's result listener.
package com.hdgq.locationlib.listener;

public interface OnResultListener {
  void onSuccess();

  void onFailure(String code, String message);
}
