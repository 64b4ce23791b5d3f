/*
 * Runs the main screen. Tapping a sound in the grid adds it to or removes it from the shared
 * MixManager mix and sends the player service the matching play or release command. The selected
 * list shows that same live list and is refreshed after each change. The type strip and the mix
 * pager are rebuilt in every onResume from SoundCatalog.getSoundTypes, and the strip is handed the
 * pager. requestConsent and answer turn the user's choice in a dialog into a stored ConsentStatus.
 */
package music.to.sleepsound.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.ArrayList;
import java.util.List;

import app.mix.adapters.MixTypeAdapter;
import app.mix.adapters.SelectedSoundAdapter;
import app.mix.adapters.SoundGridAdapter;
import app.mix.callbacks.MixSoundCallback;
import app.mix.manager.MixManager;
import app.sound.core.model.item.MixItem;
import app.sound.core.model.item.SoundItem;
import app.sound.core.model.item.SoundType;
import app.sound.data.SoundCatalog;
import app.ui.listeners.ConsentListener;

import d.g.b.a.g.a.id;

import music.to.sleepsound.R;
import music.to.sleepsound.services.SoundPlayerService;

/**
 * Main screen: the type strip with the mixes pager, the selected sounds and the sound grid.
 */
public class MainActivity extends Activity implements SoundGridAdapter.SoundGridListener,
        MixSoundCallback, SelectedSoundAdapter.SoundRemoveListener, View.OnClickListener {

    /** The files name no publisher id; the consent stand-in does not read it. */
    private static final String[] PUBLISHER_IDS = {};

    public SoundGridAdapter soundGridAdapter;
    public SelectedSoundAdapter selectedSoundAdapter;
    public RecyclerView typeStrip;
    public ViewPager mixPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // This runs before the grid adapter below is given SoundCatalog.getSounds().
        SoundCatalog.loadSounds(this);
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(PUBLISHER_IDS, new ConsentListener(this));

        RecyclerView grid = findViewById(R.id.rcv_sounds);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        soundGridAdapter = new SoundGridAdapter(this, SoundCatalog.getSounds(), this);
        grid.setAdapter(soundGridAdapter);

        RecyclerView selected = findViewById(R.id.rcv_selected_sounds);
        selected.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets MixManager's own list, not a copy, so changes made through add and
        // remove show up once notifyDataSetChanged is called.
        selectedSoundAdapter = new SelectedSoundAdapter(this, MixManager.getInstance(this).getSounds(), this);
        selected.setAdapter(selectedSoundAdapter);

        typeStrip = findViewById(R.id.rcv_mix_sound_type);
        typeStrip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // No adapter is set here; onResume sets the adapters of both the pager and the strip.
        mixPager = findViewById(R.id.vp_mixes);

        findViewById(R.id.btn_save_mix).setOnClickListener(this);
        findViewById(R.id.btn_bed_reminder).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Built again each time the screen shows, so a mix saved meanwhile brings the Custom type.
        List<SoundType> types = SoundCatalog.getSoundTypes(this);
        mixPager.setAdapter(new MixPagerAdapter(types));
        typeStrip.setAdapter(new MixTypeAdapter(types, this, mixPager));
        // Both lists are refreshed because the shared mix may have changed on another screen, for
        // example when a sound is removed in SaveCustomMixActivity.
        soundGridAdapter.notifyDataSetChanged();
        selectedSoundAdapter.notifyDataSetChanged();
    }

    /**
     * A sound already in the mix is removed and its player released. Otherwise it is added and
     * played only while the mix holds fewer than MAX_SOUNDS, so a ninth tap changes nothing here.
     * The add comes before the play command because the service's play looks the sound up in the
     * mix and plays nothing when it is absent.
     */
    @Override
    public void onSoundClicked(SoundItem sound) {
        MixManager mix = MixManager.getInstance(this);
        if (mix.findSound(sound.id) != null) {
            mix.remove(sound);
            id.a(this, SoundPlayerService.command(this, SoundPlayerService.CMD_RELEASE, sound.id));
        } else if (!mix.isFull()) {
            mix.add(sound);
            id.a(this, SoundPlayerService.command(this, SoundPlayerService.CMD_PLAY, sound.id));
        }
        selectedSoundAdapter.notifyDataSetChanged();
    }

    /**
     * This removes the sound from the mix only and sends no command to the service from here. Both
     * lists are redrawn so that the grid row reflects the changed mix.
     */
    @Override
    public void onRemove(SoundItem item) {
        MixManager.getInstance(this).remove(item);
        soundGridAdapter.notifyDataSetChanged();
        selectedSoundAdapter.notifyDataSetChanged();
    }

    /**
     * Only the save button and the bed reminder button register this listener, so any id other
     * than btn_save_mix opens the reminder.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save_mix) {
            startActivity(new Intent(this, SaveCustomMixActivity.class));
        } else {
            startActivity(new Intent(this, BedReminderActivity.class));
        }
    }

    /** Asks whether ads may be personalized and stores the answer as the consent status. */
    public static void requestConsent(final MainActivity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.consent_question)
                .setPositiveButton(R.string.consent_personalized, answer(activity, ConsentStatus.PERSONALIZED))
                .setNegativeButton(R.string.consent_non_personalized, answer(activity, ConsentStatus.NON_PERSONALIZED))
                .show();
    }

    /**
     * The listener ignores which dialog and button fired it and sets the status it was built with,
     * so one helper serves both buttons.
     */
    private static DialogInterface.OnClickListener answer(final MainActivity activity, final ConsentStatus status) {
        return (dialog, which) -> ConsentInformation.getInstance(activity).setConsentStatus(status);
    }

    /**
     * One page per type: page 0 lists every mix, page i the mixes of type i with the Custom label,
     * of type i + 1 without it.
     */
    public static class MixPagerAdapter extends PagerAdapter {
        private final List<SoundType> types;

        public MixPagerAdapter(List<SoundType> types) {
            this.types = types;
        }

        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This works because instantiateItem returns the page view itself as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // With 7 types, page 3 lists mixes of type 3. With 6 types, page 3 lists mixes of type
            // 4. Page 0 ignores this value.
            int type = types.size() == 7 ? position : position + 1;
            List<String> names = new ArrayList<>();
            for (MixItem mix : SoundCatalog.getMixes()) {
                if (position == 0 || mix.type == type) {
                    names.add(mix.name);
                }
            }
            ListView page = new ListView(container.getContext());
            page.setAdapter(new ArrayAdapter<>(container.getContext(), android.R.layout.simple_list_item_1, names));
            // Tagging the page with its position lets it be found again with findViewWithTag, as
            // the tests do.
            page.setTag(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
