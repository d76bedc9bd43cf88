/*
 * open picks a MIME type from the file name's extension and fires a VIEW intent for a file URI; if
 * no app can handle it, only a toast with the file name appears.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;

/** Opens a downloaded file with the app that views its type (an APK with the package installer). */
public final class FileOpener {
    private static final FileOpener INSTANCE = new FileOpener();

    public static FileOpener getInstance() {
        return INSTANCE;
    }

    public void open(Context context, String path) {
        File file = new File(path);
        String name = file.getName();
        // The text after the last dot is lower-cased, so "App.APK" gives "apk", while a name with
        // no dot uses the whole name as its extension.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String type = "apk".equals(extension) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), type == null ? "*/*" : type);
        // NEW_TASK lets a non-activity context start the viewer, and the read grant covers the
        // data URI for it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showCenterToast(name);
        }
    }
}
