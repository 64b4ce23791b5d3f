/*
 * Binds a grid of SoundItem tiles, each with an icon, a name and a volume bar from 0 to 100. A
 * tile counts as selected when MixManager.findSound returns non-null for its id; the bar is then
 * visible and the icon background uses the selected shape. Taps go to SoundItemClickListener and
 * bar changes go to MixVolumeListener. Both are given this adapter and the holder, so they act on
 * the same views.
 */
package app.mix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import music.to.sleepsound.R;

import app.sound.core.model.item.SoundItem;

import app.mix.manager.MixManager;

public class SoundGridAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<SoundItem> sounds;
    public SoundGridListener listener;

    public SoundGridAdapter(Context context, List<SoundItem> sounds, SoundGridListener listener) {
        this.context = context;
        this.sounds = sounds;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sounds_gridview, parent, false);
        return new SoundGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SoundGridViewHolder sHolder = (SoundGridViewHolder) holder;
        SoundItem sound = sounds.get(position);
        sHolder.nameView.setText(sound.name);
        sHolder.icon.setImageResource(sound.iconResId);

        sHolder.volumeBar.setOnSeekBarChangeListener(new MixVolumeListener(this, sound, sHolder));

        sHolder.volumeBar.setMax(100);
        sHolder.volumeBar.setProgress(sound.volume);

        // Selection is read from MixManager on every bind rather than stored in the item, so a
        // recycled tile reflects the manager's set as it stands when the tile is bound.
        if (MixManager.getInstance(context).findSound(sound.id) != null) {
            sHolder.volumeBar.setVisibility(View.VISIBLE);
            sHolder.iconBg.setBackgroundResource(R.drawable.shape_sound_icon_seleted_bg);
        } else {
            // INVISIBLE rather than GONE keeps the space of the hidden bar in the layout.
            sHolder.volumeBar.setVisibility(View.INVISIBLE);
            sHolder.iconBg.setBackgroundResource(R.drawable.shape_sound_icon_unselete_bg);
        }

        sHolder.iconBg.setOnClickListener(new SoundItemClickListener(this, sHolder, sound));

        sHolder.icon.setTag(position);
    }


    @Override
    public int getItemCount() {
        return sounds.size();
    }

    public static class SoundGridViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView nameView;
        public SeekBar volumeBar;
        public View iconBg;

        public SoundGridViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.sound_icon_iv);
            nameView = itemView.findViewById(R.id.sound_name);
            volumeBar = itemView.findViewById(R.id.sound_seekbar);
            iconBg = itemView.findViewById(R.id.sound_icon_bg_layout);

        }
    }

    /**
     * SoundItemClickListener casts listener to MixSoundCallback on every tap, so the object passed
     * in must also implement that interface, or the click throws ClassCastException.
     */
    public interface SoundGridListener {
    }
}
