/*
 * Shows one text label per SoundType and drives a ViewPager from them. Each label's background
 * reflects the type's selected flag. A tap goes to MixTypeClickListener, which changes the flags
 * in the shared types list, rebinds every row and moves the pager to that type's page.
 */
package app.mix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import music.to.sleepsound.R;

import app.sound.core.model.item.SoundType;

public class MixTypeAdapter extends RecyclerView.Adapter {

    public List<SoundType> types;
    public ViewPager pager;

    public MixTypeAdapter(List<SoundType> types, Context context, ViewPager pager) {
        this.types = types;
        this.pager = pager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rcv_mix_sound_type, parent, false);
        return new MixTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MixTypeViewHolder tHolder = (MixTypeViewHolder) holder;
        SoundType mixType = types.get(position);
        tHolder.label.setText(mixType.name);

        // Both branches set a background because holders are reused; without the else, a recycled
        // label could keep the selected look of an earlier type.
        if(mixType.selected) {
            tHolder.label.setBackgroundResource(R.drawable.shape_mix_sound_type_tv_selected_bg);
        } else {
            tHolder.label.setBackgroundResource(R.drawable.shape_mix_sound_type_tv_unselected_bg);
        }

        // A new listener on each bind ties the click to the type shown now, not to the one the
        // holder first displayed.
        tHolder.label.setOnClickListener(new MixTypeClickListener(this, mixType));
    }

    @Override
    public int getItemCount() {
        return types.size();
    }


    public static class MixTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public MixTypeViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_mix_sound_type);
        }
    }
}
