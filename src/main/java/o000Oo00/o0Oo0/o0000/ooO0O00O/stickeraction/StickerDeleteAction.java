/*
 * A StickerAction whose start and move handlers do nothing; handleDelete does the work. It calls
 * TrackingHelper.trackExposure, broadcasts and logs entries, and then removes the StickerView's
 * current sticker from its list. It then clears the current selection and invalidates the view so
 * it redraws.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction;

import android.util.Log;
import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

import java.util.HashMap;

import app.debug.AppLogger;
import app.download.cache.DownloadLogger;
import app.feed.storage.TrackingHelper;

/**
 * 贴纸操作类 - 删除贴纸
 */
public class StickerDeleteAction implements StickerAction {

    @Override
    public void onActionStart(StickerView stickerView, MotionEvent event) {
        // do nothing
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        // do nothing
    }

    @Override
    public void handleDelete(StickerView stickerView, MotionEvent event) {
        // One key/value pair, sent with the AppLogger.broadcast call below.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 53),
                o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 208));
        TrackingHelper.INSTANCE.trackExposure();
        AppLogger.broadcast(oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 42), hashMap);
        DownloadLogger downloadLogger = DownloadLogger.INSTANCE;
        downloadLogger.getLogger().log(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 249));
        AdManager sticker = stickerView.currentSticker;
        // Removal happens only when the current sticker is still in the list. Otherwise a debug
        // line is logged and the view is left unchanged.
        if (stickerView.stickers.contains(sticker)) {
            stickerView.stickers.remove(sticker);
            if (stickerView.currentSticker == sticker) {
                stickerView.currentSticker = null;
            }
            // invalidate makes the view redraw without the removed sticker.
            stickerView.invalidate();
        } else {
            Log.d(o000Oo00.ooOOoOo0.o0Oo0.o0000.o0000.o0000.o0000(new byte[]{}, 172),
                    oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 183));
        }
    }

}
