// Stand-in for the draw-video content SDK's report-field helper: it names no report categories, entrances,
// scenes or components (the SDK holds those names); it copies text to the clipboard for real, and a native ad
// slot is one that has a native ad code id.
package app.report.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import app.model.FeedItem;

public class ClipboardUtils {
    public static String getCategoryName(int pageType, int position) {
        return null;
    }

    public static String getEnterFrom(FeedItem item, int pageType, int position) {
        return null;
    }

    public static String getListEntrance(int pageType, int position) {
        return null;
    }

    public static String getSceneType(int pageType) {
        return null;
    }

    public static String getComponentType(int pageType) {
        return null;
    }

    public static boolean isNativeAdSlot(String adCodeId, String nativeAdCodeId) {
        return !TextUtils.isEmpty(nativeAdCodeId);
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
