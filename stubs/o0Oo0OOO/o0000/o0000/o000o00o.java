// Stands in for the Luban image-compression library (not served), under the obfuscated names the camera code calls:
// o000o00o.o0000(context) is Luban.with(context); its Builder keeps the sources (o000Oo00), the target folder
// (o00oO0o), the size in KB under which a picture is handed on as it is (ooO0O0O) and the listener (o0Oo0);
// o0000() compresses each source off the main thread into a JPEG in the target folder and reports on the main thread.
// The Builder also answers to Luban's own names (load, setTargetDir, ignoreBy, setCompressListener, launch), which
// top.zibin.luban.Luban.with(context) hands out.
package o0Oo0OOO.o0000.o0000;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class o000o00o {

    public static Builder o0000(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        public final Context context;
        public final List<o000Oo00_2> o000Oo00 = new ArrayList<>();
        public String o00oO0o;
        public int ooO0O0O = 100;
        public o00o0oo o0Oo0;

        Builder(Context context) {
            this.context = context;
        }

        /** Luban's own names: a source path, the target folder, the size to hand on as it is, the listener, the start. */
        public Builder load(String path) {
            o000Oo00.add(new o000Oo00_2(this, path));
            return this;
        }

        public Builder setTargetDir(String dir) {
            o00oO0o = dir;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ooO0O0O = sizeKb;
            return this;
        }

        public Builder setCompressListener(o00o0oo listener) {
            o0Oo0 = listener;
            return this;
        }

        public void launch() {
            o0000();
        }

        /** Compresses every source in turn on a worker thread; the listener hears each result on the main thread. */
        public void o0000() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final o000Oo00_2 source : new ArrayList<>(o000Oo00)) {
                if (o0Oo0 != null) main.post(() -> o0Oo0.onStart());
                new Thread(() -> {
                    try {
                        final File result = compress(source.getPath());
                        if (o0Oo0 != null) main.post(() -> o0Oo0.o0000(result));
                    } catch (final Exception e) {
                        if (o0Oo0 != null) main.post(() -> o0Oo0.onError(e));
                    }
                }).start();
            }
        }

        private File compress(String path) throws Exception {
            File source = new File(path);
            if (!source.exists()) throw new java.io.FileNotFoundException(path);
            if (source.length() <= ooO0O0O * 1024L) return source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new java.io.IOException("not an image: " + path);
            File dir = new File(o00oO0o != null ? o00oO0o : context.getCacheDir().getPath());
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            return target;
        }
    }
}
