/*
 * Describes one download target: a url and the file it is saved to, fixed when build() runs. The
 * folder is the app's external files folder, or its internal files folder when the external one is
 * null, and the file name defaults to the url's hash code. The query methods only look at that
 * file.
 */
package com.zalrilor.libary.download;

import android.content.Context;

import java.io.File;

/** A file to download for a news item's app ad: its address and the file in the app's download folder. */
public class DownloadTask {
    private final String url;
    private final File file;

    private DownloadTask(Builder builder) {
        this.url = builder.url;
        // getExternalFilesDir returns null when shared storage is not available, hence the
        // fallback to internal storage.
        File dir = builder.context.getExternalFilesDir(null);
        this.file = new File(dir != null ? dir : builder.context.getFilesDir(), builder.fileName);
    }

    public String getUrl() {
        return url;
    }

    /** the downloaded file's path */
    public String getDownloadInfo() {
        return file.getPath();
    }

    public boolean isFileExists() {
        return file.exists();
    }

    public boolean isCompleted() {
        // An existing file of zero length, or a directory, does not count as completed.
        return file.isFile() && file.length() > 0;
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String fileName;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
            // The default name is the url's hash code as text, for example "0" for a null url.
            this.fileName = String.valueOf(url == null ? 0 : url.hashCode());
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(this);
        }
    }
}
