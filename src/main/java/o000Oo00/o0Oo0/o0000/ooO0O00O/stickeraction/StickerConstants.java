/*
 * Holds DEFAULT = 0 and runs one static call when the class is initialized.
 */
package o000Oo00.o0Oo0.o0000.ooO0O00O.stickeraction;

/**
 * 常量
 */
public class StickerConstants {

    /** 默认值 */
    public static final int DEFAULT = 0;

    static {
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 178);
    }

}
