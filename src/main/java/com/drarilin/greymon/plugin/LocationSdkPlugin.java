/*
 * Bridges a Flutter method channel named "location_sdk" to a native location SDK on Android.
 * Incoming calls are dispatched by method name: "start" and "stop" parse a JSON array of shipping
 * notes into ShippingNoteInfo objects and pass them, with the stored Context, to LocationOpenApi,
 * while "getLocation" asks LocationUtils for a single position. Replies go back through the call's
 * Result as JSON strings. Start and stop report SDK failures as a successful reply carrying result
 * "error", while getLocation failures use result.error with code "500".
 */
package com.drarilin.greymon.plugin;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnGetLocationResultListener;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hdgq.locationlib.util.LocationUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.Result;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationSdkPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String TAG = "LocationSdkPlugin";

    /**
     * Static, so one channel is shared by every instance, and each attach replaces it.
     */
    private static MethodChannel channel;
    /**
     * Context handed to LocationOpenApi; when null, start and stop log and return before parsing
     * anything.
     */
    private Context mContext;

    public LocationSdkPlugin(Context context) {
        mContext = context;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        // The channel name must match the one the Dart side invokes.
        channel = new MethodChannel(binding.getFlutterEngine().getDartExecutor(), "location_sdk");
        // A fresh instance handles the calls; it keeps this instance's context if one was given
        // and otherwise falls back to the engine's application context.
        channel.setMethodCallHandler(
                new LocationSdkPlugin(mContext != null ? mContext : binding.getApplicationContext()));
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    }

    @Override
    public void onMethodCall(MethodCall call, @NonNull Result result) {
        if ("start".equals(call.method)) {
            start(call, result);
        } else if ("stop".equals(call.method)) {
            stop(call, result);
        }else if ("getLocation".equals(call.method)) {
            getLocation(call, result);
        } else {
            // Any other method name replies notImplemented, which Flutter surfaces on the Dart
            // side as a missing-plugin error.
            result.notImplemented();
        }
    }

    private void getLocation(MethodCall call, @NonNull Result result) {
        if (mContext == null) {
            Log.e(TAG, "Context不能为空");
        }
        try {
            // The listener replies asynchronously, once the SDK either delivers a fix or reports a
            // failure.
            LocationUtils.getLocation(false, new OnGetLocationResultListener() {
                @Override
                public void onGetLocationSuccess(AMapLocation aMapLocation) {
                    // The reply is a JSON string such as {"lat":31.2,"lan":121.5}, with the
                    // longitude stored under the key "lan".
                    JSONObject object = new JSONObject();
                    try {
                        object.put("lat", aMapLocation.getLatitude());
                        object.put("lan", aMapLocation.getLongitude());
                    } catch (JSONException e) {
                        e.printStackTrace();
                        result.error("500","定位失败",e);
                    }
                    result.success(object.toString());
                }

                @Override
                public void onFailure(String code, String msg) {
                    // The SDK's failure code goes into the error details; its message is not
                    // forwarded.
                    result.error("500","定位失败",code);
                }
            });
        }catch (Exception e) {
            Log.e(TAG, e.getLocalizedMessage());
            result.error("500","定位失败",e);
        }
    }

    private void start(MethodCall call, @NonNull Result result) {
        if (mContext == null) {
            Log.e(TAG, "Context不能为空！");
            return;
        }

        // Expected to be a JSON array string, for example
        // [{"serialNumber":"1","shippingNoteNumber":"N1","startCountrySubdivisionCode":"A","endCountrySubdivisionCode":"B"}].
        String shipping_notes = call.argument("shipping_notes");
        Log.e(TAG, shipping_notes);

        ShippingNoteInfo[] infos;
        try {
            JSONArray array = new JSONArray(shipping_notes);
            // An empty array is rejected with code 500 before the SDK is called.
            if (array.length() < 1) {
                result.error("500", "运单不能为空", null);
                return;
            }
            infos = new ShippingNoteInfo[array.length()];
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject yields null for an element that is not an object, which ends the
                // loop; any field that is missing becomes an empty string through optString.
                JSONObject object = array.optJSONObject(i);
                if (object == null) break;
                ShippingNoteInfo info = new ShippingNoteInfo();
                info.setSerialNumber(object.optString("serialNumber"));
                info.setShippingNoteNumber(object.optString("shippingNoteNumber"));
                info.setStartCountrySubdivisionCode(object.optString("startCountrySubdivisionCode"));
                info.setEndCountrySubdivisionCode(object.optString("endCountrySubdivisionCode"));
                infos[i] = info;
            }
        } catch (Exception e) {
            // A string that cannot be parsed as a JSON array ends here with only a log entry.
            Log.e(TAG, "数据格式非法");
            return;
        }
        // Notes keep their array order in infos when passed to the SDK.
        LocationOpenApi.start(mContext, infos, new OnResultListener() {
            @Override
            public void onSuccess() {
                JSONObject object = new JSONObject();
                try {
                    object.put("result", "success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.success(object.toString());
            }

            @Override
            public void onFailure(String code, String msg) {
                JSONObject object = new JSONObject();
                try {
                    object.put("result", "error");
                    object.put("errorCode", code);
                    object.put("errorMsg", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Failures still go through result.success, so Dart must check the "result" field
                // rather than catch a platform exception.
                result.success(object.toString());
            }
        });
    }

    /**
     * Uses the same context check, parsing and reply format as start, but hands the notes to
     * LocationOpenApi.stop.
     */
    private void stop(MethodCall call, @NonNull Result result) {
        if (mContext == null) {
            Log.e(TAG, "Context不能为空！");
            return;
        }
        String shipping_notes = call.argument("shipping_notes");
        Log.e(TAG, shipping_notes);
        ShippingNoteInfo[] infos;
        try {
            JSONArray array = new JSONArray(shipping_notes);
            if (array.length() < 1) {
                result.error("500", "运单不能为空", null);
                return;
            }
            infos = new ShippingNoteInfo[array.length()];
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) break;
                ShippingNoteInfo info = new ShippingNoteInfo();
                info.setSerialNumber(object.optString("serialNumber"));
                info.setShippingNoteNumber(object.optString("shippingNoteNumber"));
                info.setStartCountrySubdivisionCode(object.optString("startCountrySubdivisionCode"));
                info.setEndCountrySubdivisionCode(object.optString("endCountrySubdivisionCode"));
                infos[i] = info;
            }
        } catch (Exception e) {
            Log.e(TAG, "数据格式非法");
            return;
        }
        LocationOpenApi.stop(mContext, infos, new OnResultListener() {
            @Override
            public void onSuccess() {
                JSONObject object = new JSONObject();
                try {
                    object.put("result", "success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                result.success(object.toString());
            }

            @Override
            public void onFailure(String code, String msg) {
                JSONObject object = new JSONObject();
                try {
                    object.put("result", "error");
                    object.put("errorCode", code);
                    object.put("errorMsg", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // As in start, an SDK error arrives as a successful reply whose "result" is
                // "error".
                result.success(object.toString());
            }
        });
    }
}
