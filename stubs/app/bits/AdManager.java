// Stand-in for the ad SDK's bit-flag store, which can't be had: the set of ads marked in use; removeBits unmarks one.
package app.bits;

import com.vimedia.ad.common.ADParam;
import java.util.HashSet;

public class AdManager {
    private static final AdManager BITS = new AdManager();

    private final HashSet<Integer> marked = new HashSet<>();

    public static AdManager getBits() { return BITS; }

    public void removeBits(ADParam param) { marked.remove(param.getId()); }
}
