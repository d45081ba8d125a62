/*
 * Contract for a share channel: share the given content, and report whether the channel is
 * enabled.
 */
package app.main;

public interface ShareChannelInterface {
    boolean shareContent(ShareContentInfo shareModel);

    boolean isEnable();
}
