/*
 * Holds a type-tagged key whose type decides which fields count. setIntValue or setKeys fills the
 * fields and a non-negative hash, matches compares only the fields that the type uses, and the
 * copying constructor copies a probe key into a new instance that also carries a slot number.
 */
package unnamed;

public final class CacheKey {
    public int type;
    public int intValue;
    public long longValue;
    public String key;
    public String subKey;
    public String extra;
    public int hash;
    public CacheKey next;
    public int slot;

    public CacheKey() {
    }

    /**
     * The comparison follows this key's type, not other's: types 1, 7, 8 and 13 compare key only,
     * 12 compares key and subKey, 3 and 4 compare intValue, 5, 6 and 15 compare longValue, and any
     * other type compares all three strings. A null string in other throws NullPointerException.
     */
    public boolean matches(CacheKey other) {
        switch (this.type) {
            case 1:
            case 13:
                return other.key.equals(this.key);
            case 2:
            case 9:
            case 10:
            case 11:
            case 14:
            default:
                return other.key.equals(this.key) && other.subKey.equals(this.subKey) && other.extra.equals(this.extra);
            case 3:
            case 4:
                return other.intValue == this.intValue;
            case 5:
            case 6:
                return other.longValue == this.longValue;
            case 7:
            case 8:
                return other.key.equals(this.key);
            case 12:
                return other.key.equals(this.key) && other.subKey.equals(this.subKey);
            case 15:
                return other.longValue == this.longValue;
        }
    }

    public void setIntValue(int intValue) {
        this.type = 3;
        this.intValue = intValue;
        // Masking with Integer.MAX_VALUE clears the sign bit, so the hash is never negative; for
        // example intValue -5 gives 3 + -5 = -2, which masks to 2147483646.
        this.hash = Integer.MAX_VALUE & (3 + intValue);
    }

    public void setKeys(int type, String key, String subKey, String extra) {
        this.type = type;
        this.key = key;
        this.subKey = subKey;
        this.extra = extra;
        // The type picks which strings feed the hash: key alone for 1, 7, 8 and 13, key and subKey
        // for 12, and all three otherwise. Each string used must be non-null, and an overflowing
        // product is still made non-negative by the mask.
        switch (type) {
            case 1:
            case 7:
            case 8:
            case 13:
                this.hash = (type + key.hashCode()) & Integer.MAX_VALUE;
                return;
            case 12:
                this.hash = (type + (key.hashCode() * subKey.hashCode())) & Integer.MAX_VALUE;
                return;
            default:
                this.hash = (type + (key.hashCode() * subKey.hashCode() * extra.hashCode())) & Integer.MAX_VALUE;
                return;
        }
    }

    /**
     * Copies every key field and the hash from other, while next keeps its default null.
     */
    public CacheKey(int slot, CacheKey other) {
        this.slot = slot;
        this.type = other.type;
        this.intValue = other.intValue;
        this.longValue = other.longValue;
        this.key = other.key;
        this.subKey = other.subKey;
        this.extra = other.extra;
        this.hash = other.hash;
    }
}
