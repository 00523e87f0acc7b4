// Stand-in for the draw-video content SDK's report page: it reads its arguments from the static fields, shows
// no report categories (the SDK gives them) and closes.
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import app.model.FeedItem;

public class DPReportActivity extends Activity {
    public static DPWidgetDrawParams ooO00oO;
    public static int oO00ooOO;
    public static String oO0o0O;
    public static FeedItem ooooooOo;
    public static o0000 ooO0O00O;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    /** The report page's listener. */
    public interface o0000 {
    }
}
