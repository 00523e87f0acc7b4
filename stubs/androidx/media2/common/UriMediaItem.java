// Stand-in for androidx.media2's UriMediaItem (media2 isn't served): a media item by its uri and metadata.
package androidx.media2.common;

import android.net.Uri;

public class UriMediaItem {
    private final Uri uri;
    private final MediaMetadata metadata;

    UriMediaItem(Uri uri, MediaMetadata metadata) { this.uri = uri; this.metadata = metadata; }

    public Uri getUri() { return uri; }

    public MediaMetadata getMetadata() { return metadata; }

    public static class Builder {
        private final Uri uri;
        private MediaMetadata metadata;

        public Builder(Uri uri) { this.uri = uri; }

        public Builder setMetadata(MediaMetadata metadata) { this.metadata = metadata; return this; }

        public UriMediaItem build() { return new UriMediaItem(uri, metadata); }
    }
}
