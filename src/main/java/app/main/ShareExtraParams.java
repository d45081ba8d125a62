/*
 * Wraps one untyped extra object attached to share content.
 */
package app.main;

public class ShareExtraParams {
    private Object extra;

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }
}
