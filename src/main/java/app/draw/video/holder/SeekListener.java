/*
 * Reacts to user drags on a video's seek bar, switching DrawVideoHolder's controls on and off and
 * seeking the player when the drag ends.
 */
package app.draw.video.holder;

import android.widget.SeekBar;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.R;

import app.draw.video.core.feed.util.AppEnvironment;
import app.draw.video.core.feed.util.ToastUtils;

public class SeekListener implements SeekBar.OnSeekBarChangeListener {

    public final DrawVideoHolder owner;

    public SeekListener(DrawVideoHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        owner.isPausedBySeek = true;
        DrawVideoHolder.setControlVisible(owner, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar back) {
        owner.isPausedBySeek = false;
        DrawVideoHolder.setControlVisible(owner, false);
        DrawVideoHolder.setProgressVisible(owner, true);
        DrawVideoHolder.setControlsVisible(owner, true);
        // Seeking needs a prepared player; before that, a drag only changes the controls.
        if (owner.isPrepared) {
            owner.showDetailBar();
            owner.playerView.seekTo(back.getProgress());
        }
        // The drop point is compared with the buffered share of the bar. With max 1000 and 40%
        // buffered, dragOffset is 400, so progress 600 lies past the buffer and shows the seek tip
        // when there is no network. This check also runs when the player is not prepared.
        float dragOffset = back.getMax() * (owner.playerView.getBufferedPercentage() / 100f);
        if (back.getProgress() > dragOffset) {
            if (!AppEnvironment.isNetworkAvailable(AppEnvironment.appContext)) {
                ToastUtils.show(
                        AppEnvironment.appContext,
                        back.getResources().getString(R.string.ttdp_str_seek_net_tip),
                        DPToastType.NONE
                );
            }
        }
    }
}
