/*
 * Describes one download as settings copied from a Builder, plus two volatile fields that change
 * while it runs: the listener and the cancel flag. Starting goes through setListener, which stores
 * the listener and hands the task to the dispatcher. enqueue clears the cancel flag first, so a
 * cancelled task can start again. cancel only raises the flag; nothing here stops the transfer
 * itself.
 */
package unnamed;

import java.io.File;

/**
 * One download: the address, the file it goes to and how it is fetched. setListener hands it with its listener to
 * the dispatcher (AdSdk), which runs it.
 */
public class StreamOptions {
    public final String url;
    public final File parentFile;
    public final String filename;
    public final int threadCount;
    public final boolean preAllocate;
    public final boolean allowResume;
    /** the least time, in ms, between two progress reports */
    public final int callbackInterval;
    /**
     * volatile makes a new listener or cancel flag written on one thread visible to other threads
     * that read it.
     */
    public volatile TaskListener listener;
    public volatile boolean canceled;

    public StreamOptions(Builder builder) {
        url = builder.url;
        parentFile = builder.parentFile;
        filename = builder.fileName;
        threadCount = builder.threadCount;
        preAllocate = builder.preAllocate;
        allowResume = builder.allowResume;
        callbackInterval = builder.callbackInterval;
    }

    /** The same address to the same file is the same task. */
    public int getId() {
        // File.pathSeparator joins the two so the key covers the full target path; for url u and
        // file /d/a on Unix this hashes "u:/d/a". A different folder or name gives a different id,
        // barring hash collisions, and a null filename hashes the text null.
        return (url + File.pathSeparator + getFile()).hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFilename() {
        return filename;
    }

    public File getParentFile() {
        return parentFile;
    }

    public File getFile() {
        // With no filename there is no target file, so callers must handle null here and in
        // getOutputFile.
        return filename == null ? null : new File(parentFile, filename);
    }

    public File getOutputFile() {
        return getFile();
    }

    /** The size of the buffer a download reads into. */
    public int getBufferSize() {
        return 8192;
    }

    /**
     * Boxes allowResume, so the answer is never null.
     */
    public Boolean getResumable() {
        return allowResume;
    }

    public TaskListener getListener() {
        return listener;
    }

    /**
     * Every call enqueues the task again, so setting a listener is itself the start of the
     * download.
     */
    public void setListener(TaskListener listener) {
        this.listener = listener;
        AdSdk.getInstance().getDispatcher().enqueue(this);
    }

    /** starts the download with this listener (setListener) */
    public void enqueue(TaskListener listener) {
        canceled = false;
        setListener(listener);
    }

    /** stops the download: it ends as CANCELED */
    public void cancel() {
        canceled = true;
    }

    public static class Builder {
        public final String url;
        public final File parentFile;
        public String fileName;
        /**
         * Builder defaults are one thread, no pre-allocation, no resume, and no filename until one
         * is set.
         */
        public int threadCount = 1;
        public boolean preAllocate;
        public boolean allowResume;
        /** one frame: a download reports at most once a frame unless asked otherwise */
        public int callbackInterval = 16;

        public Builder(String url, File parentFile) {
            this.url = url;
            this.parentFile = parentFile;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setFilename(String fileName) {
            return setFileName(fileName);
        }

        /** the least time between two progress reports */
        public Builder setCallbackInterval(int callbackInterval) {
            this.callbackInterval = callbackInterval;
            return this;
        }

        /** reports on the main thread (they always are here) */
        public Builder setAutoCallback(boolean autoCallback) {
            return this;
        }

        /** whether a second file of the same name gets an index (the name is kept here: a new download replaces it) */
        public Builder setAddIndexToName(boolean addIndexToName) {
            return this;
        }

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        /** Blocks are fetched one after another here: the count is the number of threads asked for. */
        public Builder setBlockCount(int blockCount) {
            return setThreadCount(blockCount);
        }

        /** A download always goes to the given file name here: it is never renamed. */
        public Builder setAutoRename(boolean autoRename) {
            return this;
        }

        /** A finished file counts as downloaded (DownloadStatusHelper): asking again does not fetch it anew. */
        public Builder setForceReDownload(boolean forceReDownload) {
            return this;
        }

        public Builder setPreAllocate(boolean preAllocate) {
            this.preAllocate = preAllocate;
            return this;
        }

        public Builder setAllowResume(boolean allowResume) {
            this.allowResume = allowResume;
            return this;
        }

        /**
         * build copies the builder's current values; url and parentFile are fixed by the
         * constructor and cannot change afterwards.
         */
        public StreamOptions build() {
            return new StreamOptions(this);
        }
    }
}
