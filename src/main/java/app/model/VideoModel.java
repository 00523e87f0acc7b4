package app.model;

/** A feed item's video: size in pixels, length in seconds, file size in bytes. */
public class VideoModel {
    public int width;
    public int height;
    public int duration;
    public long size;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
