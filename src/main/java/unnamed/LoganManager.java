/*
 * Entry point for a Logan logger. initialize builds the logger from options, and write and upload
 * forward to it, so initialize must run first.
 */
package unnamed;

/**
 * Logan入口管理类
 */

public final class LoganManager {

    public static boolean initialized = false;

    //logan打印器
    public LoganLogger logger;

    /**
     * 初始化
     *
     * @param options 日志配置
     */
    public final void initialize(LoganOptions options) {
        logger = new LoganLogger(options);
    }

    //打印日志
    public final void write(LoganModels.LogRecord record) {
        if (logger == null) {
            // Writing before initialize stops here with a clear message instead of a null
            // dereference.
            throw new RuntimeException("Please initialize Logan first");
        }
        logger.write(record);
    }

    /**
     * 上传日志
     *
     * @param request 日志上传的请求类
     */
    public final void upload(UploadRequest request) {
        logger.upload(request);
    }
}
