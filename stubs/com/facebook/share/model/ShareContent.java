// Stand-in for Facebook's share content: the extras the share dialog hands to the Facebook app.
package com.facebook.share.model;

import android.os.Bundle;

public abstract class ShareContent {
    public final Bundle extras = new Bundle();
}
