package app.mix.adapters;

import android.view.MotionEvent;
import android.view.View;

/**
 * Attached to each volume bar in the custom sound list.
 */
public class TouchDisallowInterceptListener implements View.OnTouchListener {
    public final CustomSoundAdapter adapter;

    public TouchDisallowInterceptListener(CustomSoundAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keep the list from stealing the drag while the seek bar is in use
        if (event.getAction() == MotionEvent.ACTION_DOWN ||
                event.getAction() == MotionEvent.ACTION_MOVE) {
            adapter.recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event unconsumed, so the seek bar still handles the drag
        // itself.
        return false;
    }
}
