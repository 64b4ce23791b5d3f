/*
 * Checks the consent flow that MainActivity.onCreate starts, under two locales. With the German
 * locale, a question dialog appears, its answer is stored and a second launch does not ask again.
 * With the US locale, no dialog appears and the app's own preferences record a non-EU user with
 * personalized ads.
 */
package music.to.sleepsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import music.to.sleepsound.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends AppTestSupport {

    /**
     * Reads the status from the consent_information preferences, giving null when nothing was
     * stored there.
     */
    private static String storedStatus() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("consent_information", Context.MODE_PRIVATE)
                .getString("consent_status", null);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void inTheEeaTheUserIsAskedOnce() {
        Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button stands for the non-personalized answer.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("NON_PERSONALIZED", storedStatus());

        // Clearing the recorded dialog means the assertNull below can only see a dialog shown by
        // the second launch.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("NON_PERSONALIZED", storedStatus());
    }

    @Test
    @Config(qualifiers = "en-rUS")
    public void outsideTheEeaAdsMayBePersonalized() {
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("SLEEP_SOUND_FREE", Context.MODE_PRIVATE);
        // The default here is true, so only a stored false passes.
        assertFalse(prefs.getBoolean("is_from_eu", true));
        assertTrue(prefs.getBoolean("is_personalized", false));
    }
}
