/*
 * Supplies a share's bitmap: the in-memory image goes to the callback at once when present;
 * otherwise imageUrl is loaded through ShareManager's configured image loader.
 */
package app.main;

public class ImageShareHelper {
    public void fetchImage(ShareContentInfo shareContent, ShareBitmapCallback callback) {
        if (shareContent.getImage() != null) {
            callback.onSuccess(shareContent.getImage());
        } else {
            ShareManager.getInstance().config.imageConfig.loadImage(shareContent.getImageUrl(), callback);
        }
    }
}
