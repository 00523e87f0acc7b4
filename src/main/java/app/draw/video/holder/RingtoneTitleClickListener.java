package app.draw.video.holder;

import android.view.View;

/** The ringtone title opens the ringtone as the ringtone button does. */
public class RingtoneTitleClickListener implements View.OnClickListener {
    public final DrawVideoHolder owner;

    public RingtoneTitleClickListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.ringtoneClickListener.onClick(view);
    }
}
