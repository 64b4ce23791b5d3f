/*
 * Runs MainActivity under Robolectric with native graphics. It prints every visible non-empty text
 * on the screen, depth first, and saves a PNG render of the window's decor view.
 */
package music.to.sleepsound;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import music.to.sleepsound.activity.MainActivity;

/**
 * Starts the app as MainActivity under Robolectric, prints the texts on its screen and writes
 * target/main-screen.png: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Reports every MediaPlayer data source as 1000 ms long with no preparation delay, so the
        // players the activity creates can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        printTexts(root);
        // The bitmap takes the decor view's size as laid out by setup. The PNG quality value is
        // ignored, and the target directory must already exist or FileOutputStream throws.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/main-screen.png");
    }

    /**
     * Views that are INVISIBLE or GONE are skipped together with their children. A TextView with
     * text is printed and not searched further, and an empty TextView prints nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
