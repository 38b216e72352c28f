package app.imagecropper;

import android.app.Activity;

import androidx.appcompat.app.o_2;

import e.a.a.a.e_2;
import e.a.a.a.k_2;
import e.a.a.a.m_2;

/**
 * ImageCropperPlugin
 */
public class ImageCropperPlugin implements m_2.MethodCallHandler, io.flutter.embedding.engine.d.a_2, io.flutter.embedding.engine.d.a.a_2 {

    private ImageCropperDelegate cropDelegate;

    // AppCompat flag set once when the plugin class loads
    static {
        o_2.a(true);
    }

    /**
     * Sets up the channel first, then the delegate; cropDelegate stays null until
     * createCropDelegate runs, and onMethodCall uses it.
     */
    public static void registerWith(e.a.a.a.o_2.Registrar registrar) {
        ImageCropperPlugin plugin = new ImageCropperPlugin();
        plugin.registerChannel(registrar.c());
        registrar.a(plugin.createCropDelegate(registrar.a()));
    }

    @Override
    public void onMethodCall(k_2 call, m_2.Result result) {
        // Only cropImage is passed on to the delegate.
        if (call.a.equals("cropImage")) {
            cropDelegate.cropImage(call, result);
        }
    }

    private void registerChannel(e_2 messenger) {
        // Callers must use this exact name to reach this handler.
        m_2 channel = new m_2(messenger, "plugins.imagecropper.example/image_cropper");
        channel.a(this);
    }

    /**
     * Each call replaces the earlier delegate, so later cropImage calls go to the newest one.
     */
    public ImageCropperDelegate createCropDelegate(Activity activity) {
        cropDelegate = new ImageCropperDelegate(activity);
        return cropDelegate;
    }

}
