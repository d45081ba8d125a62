/*
 * Kinds of content a share can carry; ALL is ShareContentInfo's default.
 */
package app.main;

public enum ShareContentKind {
    H5, TEXT, IMAGE, TEXT_IMAGE, VIDEO, FILE, MINI_APP, ALL
}
