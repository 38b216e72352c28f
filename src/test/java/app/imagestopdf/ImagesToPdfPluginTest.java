/*
 * Robolectric tests of the images_to_pdf channel. createPdf takes a list of image maps and an
 * output path. Each map has a path and may add a page size and a compression quality. The
 * successful case reads the written PDF back with PdfReader to check page count, sizes and
 * drawing. Other cases cover an unreadable image and an unknown method. image writes a blank PNG
 * into the temporary folder and returns a map holding its path.
 */
package app.imagestopdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.main.Dart;
import app.main.MainActivity;
import com.lowagie.text.pdf.PdfReader;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagesToPdfPluginTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private HashMap<String, Object> image(String name, int width, int height) throws Exception {
        File file = dir.newFile(name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        HashMap<String, Object> map = new HashMap<>();
        map.put("path", file.getPath());
        return map;
    }

    @Test
    public void writesOnePageAnImage() throws Exception {
        HashMap<String, Object> sized = image("a.png", 300, 200);
        // size is [width, height] in PDF points, so this 300x200 image gets a 600x800 page.
        sized.put("size", Arrays.asList(600, 800));
        sized.put("compressionQuality", 0.5);
        HashMap<String, Object> sameProportions = image("c.png", 300, 400);
        sameProportions.put("size", Arrays.asList(600, 800));
        // b.png has no size, so its page takes the image's own 120x90. The list order sets the
        // page order.
        List<Object> images = new ArrayList<>(Arrays.asList(sized, image("b.png", 120, 90), sameProportions));
        String out = new File(dir.getRoot(), "out.pdf").getPath();

        // The arguments are positional: the image list first, then the output path. A written PDF
        // is answered with true.
        Dart reply = Dart.call(main, "images_to_pdf", "createPdf", Arrays.asList(images, out)).await(10);

        assertEquals(true, reply.value);
        PdfReader pdf = new PdfReader(out);
        assertEquals(3, pdf.getNumberOfPages());
        // Page sizes are floats, so they are compared within 0.01.
        assertEquals(600f, pdf.getPageSize(1).getWidth(), 0.01);
        assertEquals(800f, pdf.getPageSize(1).getHeight(), 0.01);
        assertEquals(120f, pdf.getPageSize(2).getWidth(), 0.01);
        assertEquals(90f, pdf.getPageSize(2).getHeight(), 0.01);
        // An image of the page's proportions is scaled to fill it: 300x400 drawn at 600x800.
        assertTrue(new String(pdf.getPageContent(3)).contains("600 0 0 800 0 0 cm"));
    }

    @Test
    public void missingImageAnswersFailed() throws Exception {
        HashMap<String, Object> missing = new HashMap<>();
        missing.put("path", new File(dir.getRoot(), "none.png").getPath());
        String out = new File(dir.getRoot(), "out.pdf").getPath();

        // An image file that doesn't exist gives the error code "Failed" and no value.
        Dart reply = Dart.call(main, "images_to_pdf", "createPdf", Arrays.asList(Arrays.asList(missing), out)).await(10);

        assertEquals("Failed", reply.errorCode);
        assertNull(reply.value);
    }

    @Test
    public void otherMethodIsNotImplemented() throws Exception {
        // A method name the plugin doesn't handle is answered with notImplemented, which Dart
        // records as that flag with done set.
        assertEquals(true, Dart.call(main, "images_to_pdf", "other", null).await(10).notImplemented);
    }
}
