/*
 * Shares given content and reports availability; ShareChannel keeps one in a field.
 */
package app.main;

public interface ShareHandler {
    boolean share(ShareContentInfo shareModel);

    boolean isAvailable();
}
