/*
 * Loads an image URL into an ImageLoadCallback; ShareConfig.imageConfig holds one.
 */
package app.main;

public interface ShareImageLoader {
    void loadImage(String url, ImageLoadCallback callback);
}
