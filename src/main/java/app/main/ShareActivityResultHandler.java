/*
 * Receives an activity result's codes and intent; ShareManager holds one and drops it in
 * clearShareState.
 */
package app.main;

import android.content.Intent;

public interface ShareActivityResultHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
