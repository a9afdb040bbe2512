/*
 * Builds an ACTION_VIEW intent for a local path or a web address, types it by the file extension
 * and shows it through the system chooser so the user picks the app.
 */
package com.elvivan.module.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** Files handed to other apps. Written from its callers. */
public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Lets the user open the file (or an http(s) address) in an app of their choice, by its MIME
     * type from the extension.
     */
    public static void openFile(Context context, String path) {
        Uri uri = path.startsWith("http://") || path.startsWith("https://") ? Uri.parse(path) : UriUtils.file2Uri(new File(path));
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(path).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // Lets the chosen app read the file when the Uri is a content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
