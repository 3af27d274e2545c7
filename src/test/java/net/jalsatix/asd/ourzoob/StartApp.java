/*
 * Launches MainActivity, moves through the eight pages, and draws the whole window of each into a
 * PNG under target/pages, printing each file's path. NATIVE graphics mode makes Robolectric draw
 * real pixels, so the pictures are not blank.
 */
package net.jalsatix.asd.ourzoob;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Starts the app as a launcher would and writes a PNG of each of the eight pages (README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // A relative path, resolved against the working directory; mkdirs does nothing if the
        // folder exists.
        File dir = new File("target/pages");
        dir.mkdirs();
        for (int i = 0; i < 8; i++) {
            // No smooth scroll, and the looper runs so the page's fragment and views exist before
            // drawing.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            View window = activity.getWindow().getDecorView();
            // The bitmap is sized from the decor view, and createBitmap throws if the window has a
            // zero width or height.
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            // Names count from 1, so i = 0 writes page1.png.
            File file = new File(dir, "page" + (i + 1) + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 does not change the output.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println(file.getAbsolutePath());
        }
    }
}
