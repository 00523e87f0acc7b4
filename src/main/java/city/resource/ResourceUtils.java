/*
 * Looks up a colour or drawable by resource id through the context's Resources; an unknown id
 * makes Resources throw.
 */
package city.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 资源获取
 */
public class ResourceUtils {
    public static int getColor2(Context context, int i) {
        return context.getResources().getColor(i);
    }

    public static Drawable getDrawable2(Context context, int i) {
        return context.getResources().getDrawable(i);
    }
}
