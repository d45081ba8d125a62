/*
 * Passed to ShareInterceptor.interceptShare, with a single continueExecute call.
 */
package app.main;

public interface ShareExecuteListener {
    void continueExecute();
}
