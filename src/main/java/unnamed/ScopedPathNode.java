/*
 * Node in a parent-linked chain that renders the chain as a path string starting with '$'.
 * appendTo recurses to the root first and then appends each node's own segment. Only the value
 * field shapes the segment: null becomes ".null", an Integer becomes "[n]", and anything else
 * becomes "." plus its text, escaped when it contains special characters.
 */
package unnamed;

/**
 * 判定节点关系
 */
public class ScopedPathNode {
    public final int index;
    public final ScopedPathNode parent;
    public final Object key;
    public final Object value;

    /**
     * 节点生成
     *
     * @param parent 上节点
     * @param key    节点key
     * @param value  节点value
     * @param index  节点index
     */
    public ScopedPathNode(ScopedPathNode parent, Object key, Object value, int index, int pops) {
        this.parent = parent;
        this.key = key;
        this.value = value;
        this.index = index;
    }

    /**
     * Recursion depth equals the chain length. For example, a root, then a child with value "x",
     * then a grandchild with value 2 gives "$.x[2]".
     */
    public void appendTo(StringBuilder target) {
        // 根节点，追加路径根 '$'
        if (parent == null) {
            target.append('$');
            return;
        }
        parent.appendTo(target);

        if (value == null) {
            target.append(".null");
        } else if (value instanceof Integer) {
            target.append('[').append(((Integer) value).intValue()).append(']');
        } else {
            // 处理非数组节点，用.拼接上所以节点
            target.append('.');
            boolean escapeRequired = false;
            String string = value.toString();
            // 判定是否需要转义
            for (int k = 0; k < string.length(); k++) {
                char c = string.charAt(k);
                // Any of '.', '@', '(' or a backslash switches the whole segment to the escaping
                // loop below.
                if (c == '.' || c == '@' || c == '(' || c == '\\') {
                    escapeRequired = true;
                }
            }
            // 处理转义
            if (escapeRequired) {
                for (int k = 0; k < string.length(); k++) {
                    char c = string.charAt(k);
                    // Each '.', '@' or '(' gets two backslashes before it, and a backslash gets
                    // three before itself. So "a.b" is written as .a, two backslashes, then .b.
                    if (c == '.' || c == '@' || c == '(') {
                        target.append('\\').append('\\');
                    } else if (c == '\\') {
                        target.append('\\').append('\\').append('\\');
                    }
                    target.append(c);
                }
            } else {
                target.append(string);
            }
        }
    }

    @Override
    public String toString() {
        // The root skips the builder and returns "$" directly.
        if (parent == null) {
            return "$";
        }
        StringBuilder target = new StringBuilder();
        appendTo(target);
        return target.toString();
    }
}
