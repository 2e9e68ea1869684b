// Placeholder for the SDK 36 class that Robolectric 4.18.1's ShadowWallpaperManager names in its
// method signatures: without it, WallpaperManager cannot initialise under SDK 35 (NoClassDefFoundError).
package android.app.wallpaper;

public final class WallpaperDescription {
}
