// Stand-in for the draw-video content SDK's privacy settings page: it shows no content and closes.
package com.bytedance.sdk.dp.core.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.draw.video.core.feed.util.AppEnvironment;

public class DPPrivacySettingActivity extends Activity {
    /** Opens the page. */
    public static void ooOoo0oO() {
        Intent intent = new Intent(AppEnvironment.appContext, DPPrivacySettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppEnvironment.appContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
