// Stand-in for the draw-video content SDK's image request: hands it on to Glide (size, placeholder, round crop).
package o000Oo00.ooO0O00O.ooOOoOo0.o00oO0o.ooO0O0O.oo00o0o0;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Loads the URL through Glide, overriding size only when both sides are positive and adding any
 * placeholder, center crop or circle crop; the callback, tag and bitmap config go unused.
 */
public class oO0O0ooo_2 {
    public final Context context;
    public final String url;
    public final Options o00oO0o = new Options();
    /** Round crop. */
    public boolean ooO0O0O;
    public String tag;
    public int placeholderResId;
    public boolean centerCrop;

    public oO0O0ooo_2(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** The request's tag. */
    public oO0O0ooo_2 o00oO0o(String tag) {
        this.tag = tag;
        return this;
    }

    /** Crops to the size. */
    public oO0O0ooo_2 o0Oo0() {
        centerCrop = true;
        return this;
    }

    /** The placeholder. */
    public oO0O0ooo_2 o0000(int resId) {
        placeholderResId = resId;
        return this;
    }

    /** Loads into the view. */
    public void ooO0O0O(ImageView view, Object callback) {
        if (view == null) {
            return;
        }
        RequestBuilder<?> request = Glide.with(context).load(url);
        if (o00oO0o.width > 0 && o00oO0o.height > 0) {
            request = request.override(o00oO0o.width, o00oO0o.height);
        }
        if (placeholderResId != 0) {
            request = request.placeholder(placeholderResId);
        }
        if (centerCrop) {
            request = request.centerCrop();
        }
        if (ooO0O0O) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    public static class Options {
        public Bitmap.Config o00o0oo = Bitmap.Config.ARGB_8888;
        public int width;
        public int height;

        /** The target size. */
        public void o0000(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
