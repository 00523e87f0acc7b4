/*
 * Holds a default mode of zero; its static block also makes four decode calls the first time the
 * class is loaded.
 */
package app.ad.ui;

import app.common.text.codec.internal.StringDecoder;

public final class AdConstants {
    public static final int DEFAULT_MODE;

    // The decoded values are not kept
    static {
        DEFAULT_MODE = 0;
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 137);
        StringDecoder.decode(new byte[]{}, 251);
        StringDecoder.decode(new byte[]{}, 60);
        oO00ooOO.oo00o0o0.o0000.ooOoO0oo(new byte[]{}, 47);
    }
}
