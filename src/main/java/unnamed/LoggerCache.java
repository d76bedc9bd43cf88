/*
 * Hands out one LogWriter per shortened tag, creating SysLogger instances on demand and keeping
 * them in a concurrent map. getLogger first shrinks the tag to at most 23 characters with
 * compressTag, which falls back to truncateTag, and uses the short form as the key. As a result,
 * two long tags that shorten to the same text share one logger, and a null tag maps to "null".
 */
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
    public LogWriter getLogger(String tag) {
        String tagName = compressTag(tag);
        // A plain get first avoids creating a SysLogger when the tag is already cached. On a miss,
        // putIfAbsent settles any race, so concurrent callers all get the instance stored first
        // and the other new object is dropped.
        LogWriter log = this.loggers.get(tagName);
        if (log != null) {
            return log;
        }
        SysLogger created = new SysLogger(tagName);
        LogWriter existing = this.loggers.putIfAbsent(tagName, created);
        return existing == null ? created : existing;
    }

    // 取最后一个'.'之后的部分；过长时保留末尾并以'*'开头
    public static String truncateTag(String tag) {
        int tagLength = tag.length();
        int dotIndex = tag.lastIndexOf('.');
        // With a dot and a final segment of at most 23 characters, that segment is returned.
        // Otherwise the result is '*' plus the last 22 characters, 23 in all. For example, a
        // 30-character tag with no dot keeps characters 8 to 29.
        if (dotIndex != -1 && (tagLength - (dotIndex + 1)) <= 23) {
            return tag.substring(dotIndex + 1);
        }
        return "*" + tag.substring(((tagLength - 23) + 1) + 0);
    }

    // 将标签压缩到不超过23个字符：包名各段缩写为首字母
    public static String compressTag(String tag) {
        int dotIndex;
        if (tag == null) {
            return "null";
        }
        int originLength = tag.length();
        if (originLength <= 23) {
            return tag;
        }
        StringBuilder buf = new StringBuilder(26);
        int start = 0;
        int lastIndex = 0;
        // Each dotted segment becomes its first character, plus '*' when the segment is longer
        // than one character, plus the dot. For "com.example.app.MainActivity" (28 chars), the
        // prefix becomes "c*.e*.a*." (9), and adding the 12-character tail gives
        // "c*.e*.a*.MainActivity".
        do {
            dotIndex = tag.indexOf('.', start);
            if (dotIndex == -1) {
                break;
            }
            buf.append(tag.charAt(start));
            if ((dotIndex - start) > 1) {
                buf.append('*');
            }
            buf.append('.');
            start = dotIndex + 1;
            lastIndex = buf.length();
        } while (lastIndex <= 23);
        // lastIndex is 0 when the tag has no dot. If the prefix plus the remaining tail exceeds
        // 23, for example 9 + 20 = 29 for "com.example.app.MainActivityLongName", truncateTag is
        // used instead and returns "MainActivityLongName".
        if (lastIndex != 0 && (lastIndex + (originLength - start)) <= 23) {
            buf.append(tag, start, originLength);
            return buf.toString();
        } else {
            return truncateTag(tag);
        }
    }
}
