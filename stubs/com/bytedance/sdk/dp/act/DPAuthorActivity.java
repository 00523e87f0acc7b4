// Stand-in for the draw-video content SDK's author page: it shows no content and closes.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.dp.IDPDrawListener;

import app.model.FeedItem;

public class DPAuthorActivity extends Activity {
    public static FeedItem feedItem;
    public static IDPDrawListener drawListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
