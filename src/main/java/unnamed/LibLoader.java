/*
 * Entry points for loading a native library. Both install methods create a fresh LibExtractor and
 * hand it the context, mark, optional path and callback. The nested interfaces describe a library
 * host that resolves names and paths and loads an ABI-specific file. They also define an
 * extraction hook, a logger and a success-or-error result callback.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * 加载动态库
 */
public class LibLoader {

    /**
     * 使用默认参数加载
     */
    public static void install(Context cxt, String mark) {
        // Passes null for both the path and the callback.
        installWithCallback(cxt, mark, null, null);
    }
    /**
     * 加载并回调结果
     *
     * @param callback 结果回调
     */
    public static void installWithCallback(Context cxt, String mark, String actualPath, ResultCallback callback) {
        LibExtractor extractor = new LibExtractor();
        extractor.extract(cxt, mark, actualPath, callback);
    }

    public interface LibraryHost {

        String resolvePath(String name);

        String resolveName(String name);

        void loadLibrary(String abiSpecificPath);

        String[] getSupportedAbis();

        void setLibraryDir(String path);

    }

    public interface ExtractCallback {

        void onExtract(Context cxt, String[] mark, String actualPath, File infoFolder, LibExtractor extractor);

    }

    /**
     * 打印信息
     *
     */
    public interface Logger {

        /**
         * 打印信息
         *
         * @param message 信息
         */
        void log(String message);
    }

    /**
     * 结果回调
     *
     */
    public interface ResultCallback {
        /**
         * 成功
         */
        void success();

        /**
         * 错误
         *
         * @param t 错误
         */
        void onError(Throwable t);
    }
}
