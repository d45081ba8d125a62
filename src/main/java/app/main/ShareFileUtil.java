/*
 * Turns a filesystem path into a file-scheme Uri with Uri.fromFile.
 */
package app.main;

import android.net.Uri;

import java.io.File;

public class ShareFileUtil {
    public static Uri toUri(String filePath) {
        return Uri.fromFile(new File(filePath));
    }
}
