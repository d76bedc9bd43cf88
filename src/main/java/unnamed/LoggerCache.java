package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 *类的作用：按标签缓存日志对象的LoggerFactory实现
 */
public class LoggerCache implements LoggerFactory {
    public final ConcurrentMap<String, LogWriter> loggers;

    public LoggerCache() {
        this.loggers = new ConcurrentHashMap<>();
    }

    @Override
    public LogWriter getLogger(String str) {
        String tagName = compressTag(str);
        LogWriter log = this.loggers.get(tagName);
        if (log != null) {
            return log;
        }
        SysLogger qjSysLogger = new SysLogger(tagName);
        LogWriter log2 = this.loggers.putIfAbsent(tagName, qjSysLogger);
        return log2 == null ? qjSysLogger : log2;
    }

    // 取最后一个'.'之后的部分；过长时保留末尾并以'*'开头
    public static String truncateTag(String str) {
        int tagLength = str.length();
        int indexOf = str.lastIndexOf('.');
        if (indexOf != -1 && (tagLength - (indexOf + 1)) <= 23) {
            return str.substring(indexOf + 1);
        }
        return "*" + str.substring(((tagLength - 23) + 1) + 0);
    }

    // 将标签压缩到不超过23个字符：包名各段缩写为首字母
    public static String compressTag(String str) {
        int indexOf;
        if (str == null) {
            return "null";
        }
        int originLength = str.length();
        if (originLength <= 23) {
            return str;
        }
        StringBuilder buf = new StringBuilder(26);
        int start = 0;
        int lastIndex = 0;
        do {
            indexOf = str.indexOf(46, start);
            if (indexOf == -1) {
                break;
            }
            buf.append(str.charAt(start));
            if ((indexOf - start) > 1) {
                buf.append('*');
            }
            buf.append('.');
            start = indexOf + 1;
            lastIndex = buf.length();
        } while (lastIndex <= 23);
        if (lastIndex != 0 && (lastIndex + (originLength - start)) <= 23) {
            buf.append(str, start, originLength);
            return buf.toString();
        } else {
            return truncateTag(str);
        }
    }
}
