/*
 * Registers the "permission" channel for the Flutter v1 embedding. One PermissionHandler is bound
 * to the registrar's activity and receives permission results, activity results and channel calls,
 * so the object that starts a request also gets its outcome.
 */
package app.permission

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.Registrar

/**
 * Hands the "permission" channel's checkPermissions, requestPermissions, checkBatteryOptimization
 * and requestBatteryOptimization to PermissionHandler; any other method gets notImplemented.
 */
class PermissionPlugin(private val handler: PermissionHandler) : MethodCallHandler {
    companion object {
        @JvmStatic
        fun registerWith(registrar: Registrar) {
            val handler = PermissionHandler(registrar.activity())
            registrar.addRequestPermissionsResultListener(handler)
            registrar.addActivityResultListener(handler)
            val channel = MethodChannel(registrar.messenger(), "permission")
            channel.setMethodCallHandler(PermissionPlugin(handler))
        }
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        // The two permission calls get the raw channel arguments. The battery-optimization calls
        // take no arguments.
        when (call.method) {
            "checkPermissions" -> handler.checkPermissions(call.arguments, result)
            "requestPermissions" -> handler.requestPermissions(call.arguments, result)
            "checkBatteryOptimization" -> handler.checkBatteryOptimization(result)
            "requestBatteryOptimization" -> handler.requestBatteryOptimization(result)
            else -> result.notImplemented()
        }
    }
}
