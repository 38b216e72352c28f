package app.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Plays the Dart side in tests: sends a call on a channel and waits for its reply. */
public final class Dart implements MethodChannel.Result {
    public boolean done;
    public boolean notImplemented;
    public Object value;
    public String errorCode;
    public String errorMessage;

    /** Starts the app as Android does: the manifest's content providers, then MainActivity. */
    public static MainActivity launch() throws Exception {
        // Robolectric does not create the manifest's providers by itself.
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                    provider.authority);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static Dart call(MainActivity main, String channel, String method, Object arguments) {
        Dart reply = new Dart();
        main.getMessenger().send(channel, new MethodCall(method, arguments), reply);
        return reply;
    }

    /** Runs the main looper until the reply comes, for at most the given seconds. */
    public Dart await(int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!done) {
                Thread.sleep(10);
            }
        }
        return this;
    }

    @Override
    public void success(Object result) {
        value = result;
        done = true;
    }

    @Override
    public void error(String code, String message, Object details) {
        errorCode = code;
        errorMessage = message;
        done = true;
    }

    @Override
    public void notImplemented() {
        notImplemented = true;
        done = true;
    }

    @Override
    public String toString() {
        if (!done) {
            return "no reply";
        }
        if (notImplemented) {
            return "not implemented";
        }
        return errorCode != null ? "error " + errorCode + ": " + errorMessage : "success " + value;
    }
}
