/*
 * Connects a Flutter method channel to an image-crop delegate and supports both the older
 * registrar-based setup and the newer engine and activity bindings. The channel is registered when
 * the engine attaches (or in registerWith), and it sends calls to onMethodCall on this same
 * object. A delegate is built each time an activity attaches and is kept in cropDelegate. That
 * delegate also listens for activity results. onMethodCall hands crop requests to whichever
 * delegate was created last, so an activity attach must happen before the first cropImage call.
 */
package app.imagecropper;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

/**
 * ImageCropperPlugin
 */
public class ImageCropperPlugin implements MethodChannel.MethodCallHandler, FlutterPlugin, ActivityAware {

    private ImageCropperDelegate cropDelegate;

    // AppCompat flag set once when the plugin class loads
    static {
        // The setting applies to the whole process, so every AppCompat component sees it, not only
        // this plugin.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static void registerWith(PluginRegistry.Registrar registrar) {
        ImageCropperPlugin plugin = new ImageCropperPlugin();
        plugin.registerChannel(registrar.messenger());
        // createCropDelegate stores the delegate before returning it, so the object that gets
        // activity results is the one cropImage calls reach.
        registrar.addActivityResultListener(plugin.createCropDelegate(registrar.activity()));
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        registerChannel(binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        // Each attach replaces cropDelegate with a new delegate bound to the current activity.
        binding.addActivityResultListener(createCropDelegate(binding.getActivity()));
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Runs the attach logic again, so the recreated activity gets its own delegate.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Only the "cropImage" method name is routed here.
        if (call.method.equals("cropImage")) {
            cropDelegate.cropImage(call, result);
        }
    }

    private void registerChannel(BinaryMessenger messenger) {
        // The Dart side must open a channel with this exact name to reach this handler.
        MethodChannel channel = new MethodChannel(messenger, "plugins.imagecropper.example/image_cropper");
        channel.setMethodCallHandler(this);
    }

    /**
     * Besides returning the new delegate, this overwrites the shared cropDelegate field.
     */
    public ImageCropperDelegate createCropDelegate(Activity activity) {
        cropDelegate = new ImageCropperDelegate(activity);
        return cropDelegate;
    }

}
