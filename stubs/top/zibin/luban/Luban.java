// Stands in for the Luban image-compression library (not served): Luban.with(context) gives a Builder that keeps the
// source pictures, the target folder, the size in KB under which a picture is handed on as it is and the listener;
// launch() compresses each source off the main thread into a JPEG in the target folder and reports on the main thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> mPaths = new ArrayList<>();
        private String mTargetDir;
        private int mLeastCompressSize = 100;
        private OnCompressListener mCompressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            mPaths.add(path);
            return this;
        }

        public Builder setTargetDir(String dir) {
            mTargetDir = dir;
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            mLeastCompressSize = sizeKb;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            mCompressListener = listener;
            return this;
        }

        /** Compresses every source in turn on a worker thread; the listener hears each result on the main thread. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final String path : new ArrayList<>(mPaths)) {
                if (mCompressListener != null) main.post(() -> mCompressListener.onStart());
                new Thread(() -> {
                    try {
                        final File result = compress(path);
                        if (mCompressListener != null) main.post(() -> mCompressListener.onSuccess(result));
                    } catch (final Exception e) {
                        if (mCompressListener != null) main.post(() -> mCompressListener.onError(e));
                    }
                }).start();
            }
        }

        private File compress(String path) throws Exception {
            File source = new File(path);
            if (!source.exists()) throw new java.io.FileNotFoundException(path);
            if (source.length() <= mLeastCompressSize * 1024L) return source;
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1280) sample *= 2;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new java.io.IOException("not an image: " + path);
            File dir = new File(mTargetDir != null ? mTargetDir : context.getCacheDir().getPath());
            dir.mkdirs();
            File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
            try (FileOutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            return target;
        }
    }
}
