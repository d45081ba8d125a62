/*
 * Routes the share framework's image loading to an injected ITTShareImageConfig. The framework
 * callback is wrapped in an ImageBitmapCallbackAdapter, so loaded bitmaps come back through it.
 */
package app.optional.share;

import com.bytedance.ttgame.module.share.api.depend.ITTShareImageConfig;

import app.main.ImageLoadCallback;
import app.main.ShareImageLoader;

/**
 * 适配 image config 到 ShareImageLoader 接口
 */
public class ImageConfigAdapter implements ShareImageLoader {
    private ITTShareImageConfig imageConfig;
    
    public ImageConfigAdapter(ITTShareImageConfig imageConfig) {
        this.imageConfig = imageConfig;
    }
    
    @Override
    public void loadImage(String url, ImageLoadCallback callback) {
        // With no config, nothing is loaded and the callback is never called.
        if (imageConfig != null) {
            imageConfig.getImageBitmap(url, new ImageBitmapCallbackAdapter(callback));
        }
    }
}
