/*
 * Checks under Robolectric how the main screen's mix-type strip and mix pager react to built-in
 * and stored mixes. With nothing stored, the strip must hold six labels with only "All"
 * highlighted, and page 0 must list 31 mixes. Tapping position 2 must highlight "Rain" alone and
 * move the pager to page 2. A mix passed to id.b before the activity is built adds a seventh
 * label, "Custom", at position 1. A stored mix with the built-in id 201 replaces that mix in the
 * catalog instead of adding one.
 */
package music.to.sleepsound;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.mix.adapters.MixTypeAdapter;
import app.sound.core.model.item.MixItem;
import app.sound.data.SoundCatalog;
import d.g.b.a.g.a.id;
import music.to.sleepsound.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MixesByTypeTest extends AppTestSupport {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Walks the rows in adapter order and keeps the text of each label whose background resOf maps
     * to the selected drawable. The tests compare the result with one-item lists, so exactly one
     * label is expected to be highlighted.
     */
    private static List<String> highlighted(RecyclerView strip) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < strip.getAdapter().getItemCount(); i++) {
            MixTypeAdapter.MixTypeViewHolder row = holder(strip, i);
            if (resOf(row.label.getBackground()) == R.drawable.shape_mix_sound_type_tv_selected_bg) {
                labels.add(row.label.getText().toString());
            }
        }
        return labels;
    }

    private void saveMix(int mixId, String name) {
        // The catalog is loaded first because the cover at index 1 and sound 102 at volume 40 are
        // both read from it.
        SoundCatalog.loadSounds(context);
        id.b(context, new MixItem(mixId, 1, name, SoundCatalog.getCovers().get(1),
                SoundCatalog.getSoundsWithVolumes(new int[]{102}, new int[]{40}), 0, 0));
    }

    @Test
    public void tappingRainShowsTheRainMixes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(6, main.typeStrip.getAdapter().getItemCount());
        assertEquals(Arrays.asList("All"), highlighted(main.typeStrip));
        assertEquals(31, page(main, 0).size());

        // Position 2 holds "Rain" only when no stored mix has added "Custom" at position 1.
        MixTypeAdapter.MixTypeViewHolder rain = holder(main.typeStrip, 2);
        rain.label.performClick();
        assertEquals(Arrays.asList("Rain"), highlighted(main.typeStrip));
        assertEquals(2, main.mixPager.getCurrentItem());
        assertEquals(Arrays.asList("Spring Rain", "Rain On Leaves", "Rain On Roof", "Light Rain",
                "Rainy Weekend", "Rain In Forest"), page(main, 2));
    }

    @Test
    public void aSavedCustomMixAddsTheCustomPage() {
        saveMix(300, "Mine");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One more label than the six of the first test.
        assertEquals(7, main.typeStrip.getAdapter().getItemCount());
        MixTypeAdapter.MixTypeViewHolder custom = holder(main.typeStrip, 1);
        assertEquals("Custom", custom.label.getText().toString());
        custom.label.performClick();
        assertEquals(Arrays.asList("Mine"), page(main, 1));
        // The volume of 40 given in saveMix must come back unchanged on the first sound of mix
        // 300.
        assertEquals(40, SoundCatalog.getMix(300).sounds.get(0).volume);
    }

    @Test
    public void aSavedMixWithABuiltInIdTakesItsPlace() {
        saveMix(201, "My Spring Rain");
        // Reloading lets the catalog pick up the stored mix. The count stays at 31, the built-in
        // total, so id 201 is overridden rather than duplicated.
        SoundCatalog.loadSounds(context);
        assertEquals(31, SoundCatalog.getMixes().size());
        assertEquals("My Spring Rain", SoundCatalog.getMix(201).name);
    }
}
