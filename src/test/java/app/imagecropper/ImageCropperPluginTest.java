/*
 * Robolectric tests of the cropImage call on the image-cropper channel. crop sends the call,
 * builds the UCropActivity screen from the intent the plugin started, and optionally clicks one
 * view. It then requires the screen to be finishing, feeds the screen's result back to
 * MainActivity, and waits for the reply. image writes a blank PNG of the given size into the
 * temporary folder and returns an arguments map holding its path.
 */
package app.imagecropper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import app.main.Dart;
import app.main.MainActivity;
import app.main.R;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageCropperPluginTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    /**
     * JUnit creates a new instance per test method, so each test gets a freshly set-up activity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Sends cropImage, opens the crop screen it starts and hands the screen's result back. */
    private Dart crop(HashMap<String, Object> args, Integer pressId) throws Exception {
        Dart reply = Dart.call(main, "plugins.imagecropper.example/image_cropper", "cropImage", args);
        // This throws NullPointerException if cropImage started no activity for result. That means
        // every case, including a missing file, relies on the screen being started.
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity screen = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, request).setup().get();
        if (pressId != null) {
            screen.findViewById(pressId).performClick();
        }
        ShadowActivity shadow = shadowOf(screen);
        // A screen that isn't finishing has no result to return, so the reply would never come.
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
        // Dart.await idles the main looper for up to ten seconds. If no answer comes, the reply's
        // fields stay unset.
        return reply.await(10);
    }

    private HashMap<String, Object> image(int width, int height) throws Exception {
        File file = dir.newFile("source.png");
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        HashMap<String, Object> args = new HashMap<>();
        args.put("sourcePath", file.getPath());
        return args;
    }

    @Test
    public void cropsToRatio() throws Exception {
        HashMap<String, Object> args = image(200, 100);
        args.put("ratioX", 1.0);
        args.put("ratioY", 1.0);

        Dart reply = crop(args, R.id.crop_done);

        BufferedImage out = ImageIO.read(new File((String) reply.value));
        // A 1:1 ratio on a 200x100 source keeps the full height, which gives a 100x100 square.
        assertEquals(100, out.getWidth());
        assertEquals(100, out.getHeight());
    }

    @Test
    public void cancelAnswersNull() throws Exception {
        // Cancel is answered as a success with a null value, not as an error.
        Dart reply = crop(image(200, 100), R.id.crop_cancel);

        assertTrue(reply.done);
        assertNull(reply.value);
        assertNull(reply.errorCode);
    }

    @Test
    public void missingSourceAnswersError() throws Exception {
        HashMap<String, Object> args = new HashMap<>();
        args.put("sourcePath", new File(dir.getRoot(), "none.png").getPath());

        // Nothing is pressed here. The screen must finish by itself during setup, because the
        // source can't be read, or crop's assertTrue fails.
        Dart reply = crop(args, null);

        assertEquals("crop_error", reply.errorCode);
    }
}
