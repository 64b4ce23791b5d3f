package music.to.sleepsound;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import music.to.sleepsound.activity.MainActivity;
import music.to.sleepsound.services.SoundPlayerService;

/** What the screen tests share: media info for the player, layout passes, the service's commands. */
public abstract class AppTestSupport {
    protected ServiceController<SoundPlayerService> service;

    @Before
    public void setUpPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        service = Robolectric.buildService(SoundPlayerService.class).create();
    }

    /** Lets posted work and pending layouts run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The holder at the position, scrolled into view. */
    @SuppressWarnings("unchecked")
    protected static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return (T) list.findViewHolderForAdapterPosition(position);
    }

    /** Runs every command started so far through the player service. */
    protected SoundPlayerService runCommands() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            service.withIntent(intent).startCommand(0, 1);
        }
        return service.get();
    }

    /** The mix names that the pager's page at the position lists. */
    protected static List<Object> page(MainActivity main, int position) {
        ListView page = main.mixPager.findViewWithTag(position);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < page.getAdapter().getCount(); i++) {
            names.add(page.getAdapter().getItem(i));
        }
        return names;
    }

    protected static int resOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
