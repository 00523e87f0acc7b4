/*
 * Base of pages with a full life cycle, mapping the adapter's pause and release calls onto the
 * page's own hooks.
 */
package app.draw.video.holder;

import android.view.View;

/** A page with a layout and a life: bound, shown, paused and resumed, hidden, recycled. */
public abstract class BaseHolder extends PlayerHolder {
    public abstract Object getLayoutRes();

    public abstract void onBind(Object data, int position, View itemView);

    public abstract void bindWithPreload(boolean justPreload, Object data, int position, View itemView);

    public abstract void onShown();

    public abstract void onHidden();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onRecycle();

    @Override
    public void setPaused(boolean paused) {
        // The flag is stored before the hook runs, so onPause and onResume see the new state; true
        // leads to onPause, false to onResume.
        super.setPaused(paused);
        if (paused) {
            onPause();
        } else {
            onResume();
        }
    }

    @Override
    public void release() {
        onRecycle();
    }
}
