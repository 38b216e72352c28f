/*
 * Answers Flutter calls about runtime permissions and battery optimization for one Activity, and
 * listens for that Activity's permission and activity results. requestPermissions and
 * requestBatteryOptimization store their Result in the shared pendingResult field. The Result is
 * then completed from onRequestPermissionsResult or onActivityResult, chosen by request code.
 * Statuses live in permissionResults, keyed by Permission ordinal. filterPermissions clears it and
 * seeds each requested permission, and later steps only overwrite keys that were seeded.
 */
package app.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.SparseIntArray
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.model.Permission
import app.permission.model.PermissionStatus
import app.permission.mapping.PermissionMapper
import app.permission.mapping.PermissionResultMapper
import io.flutter.plugin.common.MethodChannel.Result
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener

class PermissionHandler(private val activity: Activity) :
    RequestPermissionsResultListener, ActivityResultListener {
    /**
     * The two request codes let the result callbacks tell this handler's requests apart from
     * others delivered to the same Activity.
     */
    private val permissionRequestCode = 2358
    private val batteryRequestCode = 3930
    private var pendingResult: Result? = null
    private val permissionResults = SparseIntArray()

    fun checkBatteryOptimization(result: Result) {
        val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // Battery optimizations only exist from Android M; treat older versions as already ignoring them
        val isIgnoringOptimizations = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pm.isIgnoringBatteryOptimizations(activity.packageName)
        } else {
            true
        }
        // 0 means the app already ignores battery optimizations and 1 means it is still optimized.
        result.success(if (isIgnoringOptimizations) 0 else 1)
    }

    fun requestBatteryOptimization(result: Result) {
        pendingResult = result
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + activity.packageName)
            ActivityCompat.startActivityForResult(activity, intent, batteryRequestCode, null)
        } else {
            result.success(PermissionStatus.GRANTED.code())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode == batteryRequestCode) {
            // This uses the same encoding as checkBatteryOptimization: RESULT_OK becomes 0 and
            // anything else 1. Returning true marks the result as handled.
            pendingResult?.success(if (resultCode == Activity.RESULT_OK) 0 else 1)
            return true
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Other request codes return false so that other listeners can handle them.
        if (requestCode == permissionRequestCode) {
            updatePermissionResults(permissions, grantResults)
            return true
        }
        return false
    }

    private fun filterPermissions(permissions: Array<String>): Array<String> {
        // Clearing first means only the current call's permissions appear in the map sent back.
        if (permissionResults.size() > 0) {
            permissionResults.clear()
        }
        val permissionNames = mutableListOf<String>()
        for (permissionName in permissions) {
            if (permissionName == Permission.BODY_SENSORS.permissionName()) {
                // On KitKat and older, body sensors is recorded as DENIED and left out of the
                // returned array, so the system is never asked for it.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    permissionResults.append(
                        Permission.BODY_SENSORS.ordinal,
                        PermissionStatus.DENIED.code()
                    )
                } else {
                    permissionResults.append(
                        PermissionMapper.toPermission(permissionName).ordinal,
                        PermissionStatus.UNKNOWN.code()
                    )
                    permissionNames.add(permissionName)
                }
            } else {
                permissionResults.append(
                    PermissionMapper.toPermission(permissionName).ordinal,
                    PermissionStatus.UNKNOWN.code()
                )
                permissionNames.add(permissionName)
            }
        }
        return permissionNames.toTypedArray()
    }

    fun requestPermissions(arguments: Any, result: Result) {
        pendingResult = result
        val args = arguments as ArrayList<*>
        // Arguments are Permission enum constant names; an unknown name makes valueOf throw
        // IllegalArgumentException.
        val permissionNames = args.map { Permission.valueOf(it as String).permissionName() }
        val requestedPermissions = filterPermissions(permissionNames.toTypedArray())
        ActivityCompat.requestPermissions(activity, requestedPermissions, permissionRequestCode)
    }

    fun checkPermissions(arguments: Any, result: Result) {
        val args = arguments as ArrayList<*>
        val permissionNames = args.map { Permission.valueOf(it as String).permissionName() }
        val requestedPermissions = filterPermissions(permissionNames.toTypedArray())
        for (permissionName in requestedPermissions) {
            val permissionValue = PermissionMapper.toPermission(permissionName).ordinal
            if (permissionResults.indexOfKey(permissionValue) >= 0) {
                // checkSelfPermission gives 0 for granted and -1 for denied, and Math.abs stores
                // them as 0 and 1.
                val permissionStatus = ContextCompat.checkSelfPermission(
                    activity,
                    permissionName
                )
                permissionResults.put(
                    PermissionMapper.toKey(permissionName),
                    Math.abs(permissionStatus)
                )
            }
        }
        // This path answers at once through its own Result and does not touch pendingResult.
        result.success(PermissionResultMapper.toMap(permissionResults))
    }

    /**
     * grantResults lines up with permissions by index. Empty arrays, which Android sends when a
     * request is interrupted, skip the loop and leave the seeded statuses unchanged.
     */
    private fun updatePermissionResults(permissions: Array<String>?, grantResults: IntArray?) {
        if (!permissions.isNullOrEmpty()) {
            for (i in permissions.indices) {
                val permissionName = permissions[i]
                val permissionValue = PermissionMapper.toPermission(permissionName).ordinal
                if (permissionResults.indexOfKey(permissionValue) >= 0) {
                    val key = PermissionMapper.toKey(permissionName)
                    val value = grantResults?.get(i)?.let { Math.abs(it) }
                    permissionResults.put(key, value!!)
                }
            }
        }
        // The whole map is sent, including any status still at UNKNOWN and the DENIED entry seeded
        // for body sensors.
        pendingResult?.success(PermissionResultMapper.toMap(permissionResults))
    }
}
