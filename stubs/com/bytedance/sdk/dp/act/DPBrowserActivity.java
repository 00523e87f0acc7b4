// Stand-in for the draw-video content SDK's web page: it shows no content and closes.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.draw.video.core.feed.util.AppEnvironment;

public class DPBrowserActivity extends Activity {
    public static void open(String url) {
        Intent intent = new Intent(AppEnvironment.appContext, DPBrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        AppEnvironment.appContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
