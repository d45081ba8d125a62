/*
 * Shows a small tip dialog with a message and an OK button that carries an icon and closes the
 * dialog.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ShareDialogUtil {
    public static void showTip(ShareContentInfo shareContent, Context context, int closeIconResId, int messageResId) {
        final Dialog dialog = new Dialog(context);
        // The layout keeps LinearLayout's default horizontal orientation, so the message and the
        // button sit side by side.
        LinearLayout layout = new LinearLayout(context);
        TextView message = new TextView(context);
        message.setText(messageResId);
        TextView close = new TextView(context);
        close.setText(android.R.string.ok);
        close.setCompoundDrawablesWithIntrinsicBounds(closeIconResId, 0, 0, 0);
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(message);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.show();
    }
}
