package app.imagecropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.File;

/**
 * Starts the crop screen for a cropImage call and answers the call when the screen's result comes
 * back: the cropped file's path, null when the user cancels, or an error.
 */
public class ImageCropperDelegate implements PluginRegistry.ActivityResultListener {

    private final Activity activity;
    private MethodChannel.Result pendingResult;

    public ImageCropperDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Arguments: "sourcePath", the image to crop; optional "ratioX" and "ratioY", the crop's aspect
     * ratio; optional "maxWidth" and "maxHeight", the largest size of the cropped image.
     */
    public void cropImage(MethodCall call, MethodChannel.Result result) {
        String sourcePath = call.argument("sourcePath");
        Number ratioX = call.argument("ratioX");
        Number ratioY = call.argument("ratioY");
        Number maxWidth = call.argument("maxWidth");
        Number maxHeight = call.argument("maxHeight");
        pendingResult = result;

        File destination = new File(activity.getCacheDir(), "image_cropper_" + System.currentTimeMillis() + ".jpg");
        UCrop cropper = UCrop.of(Uri.fromFile(new File(sourcePath)), Uri.fromFile(destination));
        if (ratioX != null && ratioY != null) {
            cropper.withAspectRatio(ratioX.floatValue(), ratioY.floatValue());
        }
        if (maxWidth != null && maxHeight != null) {
            cropper.withMaxResultSize(maxWidth.intValue(), maxHeight.intValue());
        }
        cropper.start(activity);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != UCrop.REQUEST_CROP) {
            return false;
        }
        MethodChannel.Result result = pendingResult;
        pendingResult = null;
        if (resultCode == Activity.RESULT_OK) {
            result.success(UCrop.getOutput(data).getPath());
        } else if (resultCode == UCrop.RESULT_ERROR) {
            result.error("crop_error", UCrop.getError(data).getMessage(), null);
        } else {
            result.success(null);
        }
        return true;
    }
}
