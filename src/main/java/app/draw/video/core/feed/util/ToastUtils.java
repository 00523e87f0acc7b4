/*
 * Shows text as a short toast, whatever the type; a null context shows nothing.
 */
package app.draw.video.core.feed.util;

import android.content.Context;
import android.widget.Toast;

import com.bytedance.sdk.dp.DPToastType;

public class ToastUtils {
    public static void show(Context context, String text, DPToastType type) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }
}
