// Test-only: Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in a method signature, and
// the SDK 35 android-all jar lacks it, so WallpaperManager fails to load without it. Nothing uses it.
package android.app.wallpaper;

public final class WallpaperDescription {
}
