// Stand-in for Flutter's host activity (io.flutter.app.FlutterActivity), which no registry here
// serves. It holds the messenger that the Dart side sends its calls through, gives plugins their
// registrar or bindings, and hands the activity's results to the listeners they add.
package io.flutter.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

public class FlutterActivity extends Activity implements PluginRegistry {
    private final DartMessenger messenger = new DartMessenger();
    private final List<ActivityResultListener> activityResultListeners = new ArrayList<>();
    private final List<RequestPermissionsResultListener> permissionsResultListeners = new ArrayList<>();

    public BinaryMessenger getMessenger() {
        return messenger;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        return new Registrar() {
            @Override
            public Activity activity() {
                return FlutterActivity.this;
            }

            @Override
            public Context context() {
                return getApplicationContext();
            }

            @Override
            public BinaryMessenger messenger() {
                return messenger;
            }

            @Override
            public Registrar addActivityResultListener(ActivityResultListener listener) {
                activityResultListeners.add(listener);
                return this;
            }

            @Override
            public Registrar addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
                permissionsResultListeners.add(listener);
                return this;
            }
        };
    }

    /** Attaches a plugin of the v2 embedding, and to this activity when it is ActivityAware. */
    public void addPlugin(FlutterPlugin plugin) {
        // Flutter's engine adds plugins through its plugin registry, which skips a plugin whose
        // class is already added. This stub attaches the plugin again on every call.
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(getApplicationContext(), messenger));
        if (plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(new ActivityPluginBinding() {
                @Override
                public Activity getActivity() {
                    return FlutterActivity.this;
                }

                @Override
                public void addActivityResultListener(ActivityResultListener listener) {
                    activityResultListeners.add(listener);
                }

                @Override
                public void removeActivityResultListener(ActivityResultListener listener) {
                    activityResultListeners.remove(listener);
                }

                @Override
                public void addRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
                    permissionsResultListeners.add(listener);
                }

                @Override
                public void removeRequestPermissionsResultListener(RequestPermissionsResultListener listener) {
                    permissionsResultListeners.remove(listener);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultListener listener : new ArrayList<>(activityResultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (RequestPermissionsResultListener listener : new ArrayList<>(permissionsResultListeners)) {
            if (listener.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
                return;
            }
        }
    }
}
