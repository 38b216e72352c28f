/*
 * Drives the permission channel of MainActivity through Dart.call and checks the codes it answers.
 * Robolectric shadows stand in for granted permissions, the permission dialog, the power manager
 * and the settings screen. Replies are maps from each Permission's ordinal to a code, or a single
 * code for battery optimisation. The code is 0 where access is granted or the app is exempt, and 1
 * where it is not. Requests stay pending until the activity receives its result, and an unknown
 * method answers not implemented.
 */
package app.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import app.main.Dart;
import app.main.MainActivity;
import app.permission.model.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionPluginTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Dart call(String method, Object args) {
        return Dart.call(main, "permission", method, args);
    }

    /** A list as the channel's codec hands it on. */
    private static ArrayList<String> list(String... names) {
        return new ArrayList<>(Arrays.asList(names));
    }

    /**
     * Keys are Permission ordinals, as in the replies, so statuses(Permission.CAMERA, 0) gives
     * {CAMERA.ordinal()=0}.
     */
    private static Map<Integer, Integer> statuses(Object... keysAndCodes) {
        Map<Integer, Integer> map = new HashMap<>();
        for (int i = 0; i < keysAndCodes.length; i += 2) {
            map.put(((Permission) keysAndCodes[i]).ordinal(), (Integer) keysAndCodes[i + 1]);
        }
        return map;
    }

    @Test
    public void checkAnswersGrantedAndDenied() throws Exception {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        Dart reply = call("checkPermissions", list("CAMERA", "RECORD_AUDIO")).await(10);

        // Only CAMERA is granted, so it answers 0 and RECORD_AUDIO answers 1.
        assertEquals(statuses(Permission.CAMERA, 0, Permission.RECORD_AUDIO, 1), reply.value);
    }

    @Test
    public void requestAnswersTheGrantResults() throws Exception {
        Dart reply = call("requestPermissions", list("CAMERA", "BODY_SENSORS"));
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA, Manifest.permission.BODY_SENSORS}, request.requestedPermissions);
        assertFalse(reply.done);

        // The grant results 0 and -1 are handed back as if the user had answered, and they come
        // out as codes 0 and 1.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0, -1});

        assertEquals(statuses(Permission.CAMERA, 0, Permission.BODY_SENSORS, 1), reply.await(10).value);
    }

    @Test
    public void batteryCheckFollowsThePowerManager() throws Exception {
        PowerManager power = (PowerManager) main.getSystemService(Context.POWER_SERVICE);
        shadowOf(power).setIgnoringBatteryOptimizations(main.getPackageName(), true);
        assertEquals(0, call("checkBatteryOptimization", null).await(10).value);

        shadowOf(power).setIgnoringBatteryOptimizations(main.getPackageName(), false);
        assertEquals(1, call("checkBatteryOptimization", null).await(10).value);
    }

    @Test
    public void batteryRequestOpensSettingsAndAnswersItsResult() throws Exception {
        Dart reply = call("requestBatteryOptimization", null);
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, started.intent.getAction());
        // The intent names this app through a package: URI, and the reply stays open until the
        // activity result arrives.
        assertEquals("package:" + main.getPackageName(), started.intent.getDataString());
        assertFalse(reply.done);

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);

        assertEquals(0, reply.await(10).value);
    }

    @Test
    public void batteryRequestBeforeMarshmallowAnswersExempt() throws Exception {
        // Forces the reported SDK level below Marshmallow, where the call answers 0 straight away.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);

        assertEquals(0, call("requestBatteryOptimization", null).await(10).value);
    }

    @Test
    public void otherMethodIsNotImplemented() throws Exception {
        assertTrue(call("other", null).await(10).notImplemented);
    }
}
