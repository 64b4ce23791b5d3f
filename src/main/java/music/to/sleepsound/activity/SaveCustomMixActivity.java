/*
 * Saves the shared mix as a custom mix. The cover list marks whichever cover selectedCover holds,
 * starting with the first catalog cover. The sound list edits MixManager's live list, so a removal
 * here also takes the sound out of the main screen's mix. On save, the sounds are copied and given
 * the next free id, then appended through id.b before the catalog's mixes are reloaded and the
 * screen closes.
 */
package music.to.sleepsound.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.mix.adapters.CustomSoundAdapter;
import app.mix.manager.MixManager;
import app.sound.core.model.item.CoverItem;
import app.sound.core.model.item.MixItem;
import app.sound.core.model.item.SoundItem;
import app.sound.data.SoundCatalog;
import app.ui.listeners.SaveMixClickListener;

import d.g.b.a.g.a.id;

import music.to.sleepsound.R;

/**
 * Saves the current mix as a custom mix: a cover, the mix's sounds with their volumes, a name.
 */
public class SaveCustomMixActivity extends Activity implements CustomSoundAdapter.CustomSoundRemoveCallback {

    public CoverItem selectedCover;
    public CoverAdapter coverAdapter;
    public CustomSoundAdapter soundAdapter;
    public EditText nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_custom_mix);

        List<CoverItem> covers = SoundCatalog.getCovers();
        // The catalog must hold at least one cover, because get(0) throws on an empty list.
        selectedCover = covers.get(0);
        coverAdapter = new CoverAdapter(this, covers);
        RecyclerView coverList = findViewById(R.id.rcv_covers);
        coverList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        coverList.setAdapter(coverAdapter);

        RecyclerView soundList = findViewById(R.id.rcv_custom_sounds);
        soundList.setLayoutManager(new LinearLayoutManager(this));
        soundAdapter = new CustomSoundAdapter(this, MixManager.getInstance(this).getSounds(), this, soundList);
        soundList.setAdapter(soundAdapter);

        nameView = findViewById(R.id.et_mix_name);
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    public void onRemove(SoundItem item) {
        // The sound is removed from the shared mix, so MainActivity's lists drop it too once they
        // are refreshed.
        MixManager.getInstance(this).remove(item);
        soundAdapter.notifyDataSetChanged();
    }

    /** Appends the mix to the saved ones under a new id, reloads the catalog's mixes and closes. */
    void save() {
        // Each sound is copied so the saved MixItem holds its own objects with their current
        // volumes, apart from the ones the mix keeps changing.
        List<SoundItem> sounds = new ArrayList<>();
        for (SoundItem sound : MixManager.getInstance(this).getSounds()) {
            sounds.add(new SoundItem(sound));
        }
        // The new id is one more than the highest catalog mix id. For example, ids 0, 3 and 7 give
        // 8, and with no mixes the id stays 0.
        int newId = 0;
        for (MixItem mix : SoundCatalog.getMixes()) {
            newId = Math.max(newId, mix.id + 1);
        }
        // Type 1 marks the mix as custom, and order and extra are 0. The name is taken as typed
        // and may be empty. Because id.b uses apply(), the in-memory preferences already hold the
        // new list when the next line runs.
        id.b(this, new MixItem(newId, 1, nameView.getText().toString(), selectedCover, sounds, 0, 0));
        SoundCatalog.loadMixes(this);
        finish();
    }

    /** The covers to choose from; the selected one has the selected background. */
    public static class CoverAdapter extends RecyclerView.Adapter {
        public SaveCustomMixActivity activity;
        public List<CoverItem> covers;

        public CoverAdapter(SaveCustomMixActivity activity, List<CoverItem> covers) {
            this.activity = activity;
            this.covers = covers;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcv_cover, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CoverItem cover = covers.get(position);
            // The root view of item_rcv_cover must be an ImageView for this cast to hold.
            ImageView image = (ImageView) holder.itemView;
            image.setImageResource(cover.squareResId);
            // Covers are compared by id, so a different object with the same id still shows as
            // selected.
            if (cover.id == activity.selectedCover.id) {
                image.setBackgroundResource(R.drawable.shape_sound_icon_seleted_bg);
            } else {
                image.setBackgroundResource(R.drawable.shape_sound_icon_unselete_bg);
            }
            image.setOnClickListener(new SaveMixClickListener(this, cover));
        }

        @Override
        public int getItemCount() {
            return covers.size();
        }
    }
}
