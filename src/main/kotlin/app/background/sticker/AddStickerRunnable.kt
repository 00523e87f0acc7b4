package app.background.sticker

/** Adds a sticker once the sticker view is laid out: the sticker actions' runnable. */
typealias AddStickerRunnable = o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction.StickerViewRunnable
