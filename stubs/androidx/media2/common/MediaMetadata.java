// Stand-in for androidx.media2's MediaMetadata (media2 isn't served): text values by key.
package androidx.media2.common;

import java.util.HashMap;

public class MediaMetadata {
    public static final String METADATA_KEY_TITLE = "android.media.metadata.TITLE";

    /**
     * Keeps only text values; media2's MediaMetadata also holds numbers, ratings and bitmaps.
     */
    private final HashMap<String, String> values;

    MediaMetadata(HashMap<String, String> values) { this.values = values; }

    public String getString(String key) { return values.get(key); }

    public static class Builder {
        private final HashMap<String, String> values = new HashMap<>();

        public Builder putString(String key, String value) { values.put(key, value); return this; }

        public MediaMetadata build() { return new MediaMetadata(new HashMap<>(values)); }
    }
}
