/*
 * Captures a StickerView, a sticker and an index so that addSticker(sticker, index) runs later on
 * whatever thread executes this Runnable. All three fields are final and set once in the
 * constructor.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction;

import com.mc.cpyr.molule_change_background.sticker.StickerView;

/**
 * 贴纸操作执行器
 */
public class StickerViewRunnable implements Runnable {

    public final StickerView stickerView;
    public final AdManager sticker;
    public final int index;

    public StickerViewRunnable(StickerView stickerView, AdManager sticker, int index) {
        this.stickerView = stickerView;
        this.sticker = sticker;
        this.index = index;
    }

    @Override
    public void run() {
        stickerView.addSticker(sticker, index);
    }

}
