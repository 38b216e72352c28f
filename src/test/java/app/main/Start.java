package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import payments.PaymentsServer;

/**
 * The program's start (not part of the test run): launches MainActivity under Robolectric, then
 * plays the Dart side. It sends each call of the JSON file named by -Dcalls (a list of {"channel",
 * "method", "arguments"}) and prints the reply. A screen that a call opens is launched, or a dialog
 * that it shows is awaited and its message printed; a call may "type" texts into views there (an
 * object of resource id names to texts, typed a character at a time), then the screen or dialog is
 * saved as target/NAME.png, and the call may name views to "press" (an enabled one is clicked), as
 * the user would. The screen's result goes back to MainActivity. A permission request is answered
 * with the call's "grantResults" (0 granted, -1 denied, one for each permission asked).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        // The payments server can't be had: its stand-in answers on loopback, for every environment.
        PaymentsServer payments = PaymentsServer.start();
        for (String environment : new String[] {"sandbox", "staging", "production"}) {
            System.setProperty("sqip.payments." + environment, payments.url());
            System.setProperty("sqip.events." + environment, payments.url());
        }
        MainActivity main = Dart.launch();
        JsonElement calls;
        try (Reader in = new FileReader(System.getProperty("calls"))) {
            calls = JsonParser.parseReader(in);
        }
        int index = 0;
        for (JsonElement element : calls.getAsJsonArray()) {
            JsonObject call = element.getAsJsonObject();
            String method = call.get("method").getAsString();
            AlertDialog shownBefore = ShadowAlertDialog.getLatestAlertDialog();
            Dart reply = Dart.call(main, call.get("channel").getAsString(), method, toJava(call.get("arguments")));
            reply.await(5);
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class),
                        started.intent).setup().get();
                Window window = screen.getWindow();
                type(window, call);
                save(window, "target/" + method + "-" + index + ".png");
                press(window, call);
                // A submit goes to the payments server: give the screen its moment to finish.
                long end = System.currentTimeMillis() + 10_000;
                while (call.has("press") && !screen.isFinishing() && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                ShadowActivity shadow = shadowOf(screen);
                if (screen.isFinishing()) {
                    shadowOf(main).receiveResult(started.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
            } else if (started != null && call.has("resultCode")) {
                shadowOf(main).receiveResult(started.intent, call.get("resultCode").getAsInt(), null);
            } else if (call.has("grantResults") && shadowOf(main).getLastRequestedPermission() != null) {
                ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
                int[] grants = new int[asked.requestedPermissions.length];
                for (int i = 0; i < grants.length; i++) {
                    grants[i] = call.get("grantResults").getAsJsonArray().get(i).getAsInt();
                }
                main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, grants);
            } else if (!reply.done) {
                AlertDialog dialog = awaitDialog(reply, shownBefore);
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    type(window, call);
                    save(window, "target/" + method + "-" + index + ".png");
                    System.out.println("dialog: " + shadowOf(dialog).getMessage());
                    press(window, call);
                }
            }
            System.out.println(method + ": " + reply.await(30));
            index++;
        }
        payments.stop();
    }

    /** Waits for a dialog other than a progress one, shown since the call, or for the reply. */
    private static AlertDialog awaitDialog(Dart reply, AlertDialog shownBefore) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != shownBefore && dialog.isShowing() && !(dialog instanceof ProgressDialog)) {
                return dialog;
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (reply.done) {
                return null;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /** A view by its id name, the app's first, then Android's (a dialog's edit, button1, button2). */
    private static View find(Window window, String idName) {
        Context context = window.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(idName, "id", "android");
        }
        View view = id == 0 ? null : window.findViewById(id);
        if (view == null) {
            System.out.println("no view " + idName);
        }
        return view;
    }

    /** Types each text of the call's "type" into its field, a character at a time. */
    private static void type(Window window, JsonObject call) {
        if (!call.has("type")) {
            return;
        }
        for (Map.Entry<String, JsonElement> field : call.getAsJsonObject("type").entrySet()) {
            View view = find(window, field.getKey());
            if (view instanceof TextView) {
                view.requestFocus();
                for (char typed : field.getValue().getAsString().toCharArray()) {
                    ((TextView) view).append(String.valueOf(typed));
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
    }

    /** Taps each view of the call's "press" that is enabled, as a finger would. */
    private static void press(Window window, JsonObject call) throws InterruptedException {
        if (!call.has("press")) {
            return;
        }
        for (JsonElement idName : call.get("press").getAsJsonArray()) {
            View view = find(window, idName.getAsString());
            if (view != null && !view.isEnabled()) {
                System.out.println(idName.getAsString() + " is disabled");
            } else if (view != null) {
                view.performClick();
                new Dart().await(1);
            }
        }
    }

    private static void save(Window window, String path) throws Exception {
        View view = window.getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + path);
    }

    /** JSON as the engine's codec hands it on: HashMap, ArrayList, Integer or Double, String. */
    private static Object toJava(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> list.add(toJava(e)));
            return list;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            json.getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), toJava(e.getValue())));
            return map;
        }
        if (json.getAsJsonPrimitive().isNumber()) {
            String text = json.getAsString();
            return text.matches("-?\\d+") ? (Object) Integer.valueOf(text) : (Object) Double.valueOf(text);
        }
        if (json.getAsJsonPrimitive().isBoolean()) {
            return json.getAsBoolean();
        }
        return json.getAsString();
    }
}
