/*
 * Empty subtype of ImageLoadCallback, so it can go wherever an image loader expects one.
 */
package app.main;

public interface ShareBitmapCallback extends ImageLoadCallback {
}
