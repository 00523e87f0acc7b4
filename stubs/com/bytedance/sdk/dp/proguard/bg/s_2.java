// Stand-in for the draw-video content SDK's image loader: hands each request on to Glide.
package com.bytedance.sdk.dp.proguard.bg;

import android.content.Context;

import o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oo00o0o0.oO0O0ooo_2;

public class s_2 {
    public final Context context;

    private s_2(Context context) {
        this.context = context;
    }

    /** The loader for a context. */
    public static s_2 o0000(Context context) {
        return new s_2(context);
    }

    /** A request for an image address. */
    public oO0O0ooo_2 o00oO0o(String url) {
        return new oO0O0ooo_2(context, url);
    }
}
