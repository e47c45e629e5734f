/*
 * Hosts the Flutter UI and starts a location SDK when the activity is created, logging whether
 * that start succeeded. Flutter calls configureFlutterEngine to register the generated plugins and
 * then the app's own native plugins on the same engine.
 */
package com.drarilin.greymon

import android.os.Bundle
import android.util.Log
import com.hdgq.locationlib.LocationOpenApi
import com.hdgq.locationlib.listener.OnResultListener
import com.drarilin.greymon.plugin.NativePluginRegistrant
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterActivity() {

    private val TAG = "MainActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every activity creation, after super.onCreate. The result only reaches the log
        // callbacks, so a failed init does not stop the activity.
        initSDK()
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);

        NativePluginRegistrant.registerWith(context, flutterEngine)
    }


    private fun initSDK() {
        LocationOpenApi.init(
            this,
            "YOUR_APP_ID",
            "YOUR_APP_SECURITY",
            "YOUR_ENTERPRISE_SENDER_CODE",
            "release",
            object :  OnResultListener {
                override fun onSuccess() {
                    Log.i(TAG, "init success")
                }

                // Failure is logged at info level, the same as success, with the step reported by
                // the SDK.
                override fun onFailure(step: String, message: String) {
                    Log.i(TAG, "init error: $step $message")
                }
            })
    }
}
