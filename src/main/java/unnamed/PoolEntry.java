/*
 * Holds a key, value, label and ConstantPool.a source set by the constructor, which leaves indexes
 * null.
 */
package unnamed;

import com.halomobi.ssp.base.core.common.ConstantPool;

public final class PoolEntry {
    public String key;
    public String value;
    public int[] indexes;
    public String label;
    public ConstantPool.a source;

    public PoolEntry(String key, String value, String label, ConstantPool.a source) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.source = source;
    }
}
