/*
 * Hooks that can block the panel, skip fetching share info, or intercept a share.
 */
package app.main;

public interface ShareInterceptor {
    boolean shouldBlockPanel();

    boolean shouldSkipShareInfo();

    boolean interceptShare(ShareContentInfo shareContent, ShareExecuteListener iExecuteListener);
}
