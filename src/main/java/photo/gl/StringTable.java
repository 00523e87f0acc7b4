/*
 * A class whose only job is its one-time static initializer. GlHelper.loadTexture reads
 * ZERO_VALUE, which makes the JVM initialize this class and run the block below once.
 */
package photo.gl;

import app.util.text.codec.impl.StringCodec;
import shared.strings.TextDecoder;

public class StringTable {
    /**
     * Assigned in the static block rather than on the declaration, so it is not a compile-time
     * constant. A read therefore goes through the class and runs the initializer first; writing =
     * 0 here would let the compiler inline 0 and skip initialization.
     */
    public static final int ZERO_VALUE;

    // Runs the decoders over the table entries; the results are not kept.
    static {
        ZERO_VALUE = 0;
        TextDecoder.decode(new byte[]{}, 122);
        StringCodec.decode(new byte[]{}, 220);
        TextDecoder.decode(new byte[]{}, 240);
        TextDecoder.decode(new byte[]{}, 195);
        TextDecoder.decode(new byte[]{}, 128);
        StringCodec.decode(new byte[]{}, 197);
        TextDecoder.decode(new byte[]{}, 156);
        StringCodec.decode(new byte[]{}, 220);
        StringCodec.decode(new byte[]{}, 166);
        TextDecoder.decode(new byte[]{}, 220);
        StringCodec.decode(new byte[]{}, 64);
        TextDecoder.decode(new byte[]{}, 19);
        StringCodec.decode(new byte[]{}, 9);
        TextDecoder.decode(new byte[]{}, 182);
        TextDecoder.decode(new byte[]{}, 130);
        TextDecoder.decode(new byte[]{}, 54);
        TextDecoder.decode(new byte[]{}, 104);
        TextDecoder.decode(new byte[]{}, 133);
        TextDecoder.decode(new byte[]{}, 122);
        StringCodec.decode(new byte[]{}, 65);
        StringCodec.decode(new byte[]{}, 50);
    }

    public StringTable() {
        super();
    }
}
