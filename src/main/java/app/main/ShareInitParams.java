/*
 * Empty marker interface; ShareConfig implements it.
 */
package app.main;

public interface ShareInitParams {
}
