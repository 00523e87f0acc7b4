package o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction;

import android.view.MotionEvent;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

/** What a touch on a sticker's control does: its start, its moves and its end. */
public interface StickerAction {
    void onActionStart(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void handleDelete(StickerView stickerView, MotionEvent event);
}
