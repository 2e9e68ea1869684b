package android.app.wallpaper;

/**
 * Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class in
 * its fields and methods, and SDK 35's android-all lacks it, so WallpaperManager can't load without it.
 */
public final class WallpaperDescription {
}
