package app.main;

import android.os.Bundle;
import app.imagecropper.ImageCropperPlugin;
import app.imagestopdf.ImagesToPdfPlugin;
import app.payment.PaymentsPlugin;
import app.permission.PermissionPlugin;
import io.flutter.app.FlutterActivity;

/** The app's start: registers each plugin on the messenger that the Dart side calls through. */
public class MainActivity extends FlutterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagesToPdfPlugin.registerWith(registrarFor("images_to_pdf"));
        PaymentsPlugin.registerWith(registrarFor("payments"));
        ImageCropperPlugin.registerWith(registrarFor("image_cropper"));
        PermissionPlugin.registerWith(registrarFor("permission"));
    }
}
