/*
 * Shared web view download handler: it starts an activity for each download URL through an intent
 * whose action and category come from decoded strings, launched from the application context.
 */
package app.hot.input.observer;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import app.fragment.util.AppContextHolder;
import lib.text.StringCipher;

/**
 * @desc 网页下载事件的监听，把下载链接交给外部应用处理
 */
public final class DownloadStartListener implements DownloadListener {
    /**
     * Stateless singleton, so one instance can serve every web view.
     */
    public static final DownloadStartListener INSTANCE = new DownloadStartListener();

    @Override
    public final void onDownloadStart(String url, String userAgent,
                                      String contentDisposition, String mimetype,
                                      long contentLength) {
        int i = WebViewState.DEFAULT_STATE;
        try {
            Intent intent = new Intent(StringCipher.decode(new byte[]{}, 38), Uri.parse(url));
            // NEW_TASK is required because the intent is started from the application context
            // rather than an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(StringCipher.decode(new byte[]{}, 24));
            AppContextHolder.INSTANCE.getContext().startActivity(intent);
        } catch (Exception e) {
            // Any failure, for example no activity able to handle the intent, is only logged, so
            // the web page keeps running.
            e.printStackTrace();
        }
    }
}
