package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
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
import payments.PaymentsServer;

/**
 * The program's start (not part of the test run): launches MainActivity under Robolectric, then
 * plays the Dart side. It sends each call of the JSON file named by -Dcalls (a list of {"channel",
 * "method", "arguments"}) and prints the reply. A screen that a call opens is launched and saved as
 * target/NAME.png; a call may name views to "press" there (resource id names), as the user would,
 * and the screen's result goes back to MainActivity. A permission request is answered with the
 * call's "grantResults" (0 granted, -1 denied, one for each permission asked).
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
            Dart reply = Dart.call(main, call.get("channel").getAsString(), method, toJava(call.get("arguments")));
            reply.await(5);
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            if (started != null && started.intent.getComponent() != null) {
                Activity screen = Robolectric.buildActivity(
                        Class.forName(started.intent.getComponent().getClassName()).asSubclass(Activity.class),
                        started.intent).setup().get();
                save(screen, "target/" + method + "-" + index + ".png");
                if (call.has("press")) {
                    for (JsonElement id : call.get("press").getAsJsonArray()) {
                        press(screen, id.getAsString());
                    }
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
            }
            System.out.println(method + ": " + reply.await(30));
            index++;
        }
        payments.stop();
    }

    private static void press(Activity screen, String idName) throws InterruptedException {
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        View view = screen.findViewById(id);
        if (view == null) {
            System.out.println("no view " + idName);
            return;
        }
        view.performClick();
        new Dart().await(1);
    }

    private static void save(Activity screen, String path) throws Exception {
        View view = screen.getWindow().getDecorView();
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
