package unnamed;

/**
 * 类型 - 函数、参数等
 */
public class JavaType {
    public static final int VOID = 0, BOOLEAN = 1, CHAR = 2, BYTE = 3, SHORT = 4, INT = 5, FLOAT = 6, LONG = 7, DOUBLE = 8, ARRAY = 9, OBJECT = 10;

    public static final JavaType VOID_TYPE = new JavaType(VOID, null, 1443168256, 1);
    public static final JavaType BOOLEAN_TYPE = new JavaType(BOOLEAN, null, 1509950721, 1);
    public static final JavaType CHAR_TYPE = new JavaType(CHAR, null, 1124075009, 1);
    public static final JavaType BYTE_TYPE = new JavaType(BYTE, null, 1107297537, 1);
    public static final JavaType SHORT_TYPE = new JavaType(SHORT, null, 1392510721, 1);
    public static final JavaType INT_TYPE = new JavaType(INT, null, 1224736769, 1);
    public static final JavaType FLOAT_TYPE = new JavaType(FLOAT, null, 1174536705, 1);
    public static final JavaType LONG_TYPE = new JavaType(LONG, null, 1241579778, 1);
    public static final JavaType DOUBLE_TYPE = new JavaType(DOUBLE, null, 1141048066, 1);

    // 记录类型，每个种类使用一个int值表示，来区分不同的类型
    // primitives
    // arrays
    // classes
    public final int sort;
    /**
     * 类型描述符所在的字符缓冲区
     */
    public final char[] buf;
    public final int off;
    public final int len;

    public JavaType(final int sort, final char[] buf, final int off, final int len) {
        this.sort = sort;
        this.buf = buf;
        this.off = off;
        this.len = len;
    }

    // ------------------------------------------------------------------------
    // Accessors
    // ------------------------------------------------------------------------

    /**
     * Returns the argument types of methods of this type.
     *
     * @param methodDescriptor a method descriptor.
     * @return the argument types of methods of this type.
     */
    public static JavaType[] parseArgumentTypes(final String methodDescriptor) {
        char[] chars = methodDescriptor.toCharArray();
        // First step: compute the number of argument types in methodDescriptor.
        int numArgumentTypes = 0;
        // Skip the first character, which is always a '('.
        int currentOffset = 1;
        // Parse the argument types and count them.
        while (chars[currentOffset] != ')') {
            char currentChar = chars[currentOffset++];
            if (currentChar == 'L') {
                // Skip the argument descriptor content.
                while (chars[currentOffset++] != ';') {
                    // Skip.
                }
                ++numArgumentTypes;
            } else if (currentChar != '[') {
                ++numArgumentTypes;
            }
        }
        // Second step: create a JavaType instance for each argument type.
        JavaType[] argumentTypes = new JavaType[numArgumentTypes];
        // Skip the first character, which is always a '('.
        currentOffset = 1;
        // Parse and create the argument types.
        int currentArgumentTypeIndex = 0;
        while (chars[currentOffset] != ')') {
            JavaType argumentType = getType(chars, currentOffset);
            argumentTypes[currentArgumentTypeIndex++] = argumentType;
            // Object types store the name without the leading 'L' and the trailing ';'.
            currentOffset += argumentType.len + (argumentType.sort == OBJECT ? 2 : 0);
        }
        return argumentTypes;
    }

    public static int getArgumentsAndReturnSizes(final String methodDescriptor) {
        int argumentsSize = 1;
        // Skip the first character, which is always a '('.
        int currentOffset = 1;
        int currentChar = methodDescriptor.charAt(currentOffset++);

        while (currentChar != ')') {
            if (currentChar == 'L') {
                // Skip the argument descriptor content.
                while (methodDescriptor.charAt(currentOffset++) != ';') {
                    // Skip.
                }
                argumentsSize += 1;
            } else if (currentChar == '[') {
                // An array takes 1 slot, counted at its element type: a long or double element counts 1, not 2.
                char elementChar = methodDescriptor.charAt(currentOffset);
                argumentsSize -= (elementChar == 'D' || elementChar == 'J') ? 1 : 0;
            } else {
                // Double and long values take 2 slots, everything else 1.
                argumentsSize += (currentChar == 'D' || currentChar == 'J') ? 2 : 1;
            }
            currentChar = methodDescriptor.charAt(currentOffset++);
        }
        currentChar = methodDescriptor.charAt(currentOffset);
        // Base is 2**2 for an argument size of 1 (1 << 2 = 4).
        int base = argumentsSize << 2;
        // 如果返回值为空
        if (currentChar == 'V') {
            return base;
        }

        if (currentChar == 'D' || currentChar == 'J') {
            // Increase the return size (which is the low order 2 bits) to 2
            // (e.g. for 2**2 you get base 4, plus 2 gives 6).
            base += 2;
        } else {
            base += 1;
        }
        return base;
    }

    // ------------------------------------------------------------------------
    // Conversion to type descriptors
    // ------------------------------------------------------------------------

    /**
     * Returns the {@link JavaType} corresponding to the given type descriptor.
     *
     * @param typeDescriptor a field or method type descriptor.
     * @return the {@link JavaType} corresponding to the given type descriptor.
     */
    public static JavaType getType(final String typeDescriptor) {
        return getType(typeDescriptor.toCharArray(), 0);
    }

    /**
     * Returns the binary name of the class corresponding to this type.
     *
     * @return the binary name of the class corresponding to this type.
     */
    public String getClassName() {
        switch (sort) {
            case VOID:
                return "void";
            case BOOLEAN:
                return "boolean";
            case CHAR:
                return "char";
            case BYTE:
                return "byte";
            case SHORT:
                return "short";
            case INT:
                return "int";
            case FLOAT:
                return "float";
            case LONG:
                return "long";
            case DOUBLE:
                return "double";
            case ARRAY:
                JavaType elementType = getType(buf, off + getDimensions());
                StringBuffer stringBuffer = new StringBuffer(elementType.getClassName());
                for (int i = getDimensions(); i > 0; --i) {
                    stringBuffer.append("[]");
                }
                return stringBuffer.toString();
            default:
                return new String(buf, off, len).replace('/', '.');
        }
    }

    /**
     * Returns the descriptor corresponding to this type.
     *
     * @return the descriptor corresponding to this type.
     */
    public String getDescriptor() {
        if (buf == null) {
            // A primitive type keeps its descriptor character in the high byte of off.
            return String.valueOf((char) ((off & 0xFF000000) >>> 24));
        }
        return sort == OBJECT ? 'L' + new String(buf, off, len) + ';' : new String(buf, off, len);
    }

    public final int getDimensions() {
        int numDimensions = 1;
        while (buf[off + numDimensions] == '[') {
            numDimensions++;
        }
        return numDimensions;
    }

    /**
     * Returns the internal name of the class corresponding to this object or array type. The
     * internal name of a class is its fully qualified name, as returned by Class.getName(),
     * where '.' are replaced by '/'. This method should only be used for an object or array type.
     *
     * @return the internal name of the class corresponding to this object type.
     */
    public String getInternalName() {
        return new String(buf, off, len);
    }

    /**
     * Returns the JavaType corresponding to the given type descriptor.
     *
     * @param buf a buffer containing a type descriptor.
     * @param offset the offset of this descriptor in the previous buffer.
     * @return the JavaType corresponding to the given type descriptor.
     */
    private static JavaType getType(final char[] buf, final int offset) {
        // 基本类型与数组单独处理，其余字符按类描述符处理
        char currentChar = buf[offset];
        switch (currentChar) {
                // 基本类型
            case 'V':
                return VOID_TYPE;
            case 'Z':
                return BOOLEAN_TYPE;
            case 'C':
                return CHAR_TYPE;
            case 'B':
                return BYTE_TYPE;
            case 'S':
                return SHORT_TYPE;
            case 'I':
                return INT_TYPE;
            case 'F':
                return FLOAT_TYPE;
            case 'J':
                return LONG_TYPE;
            case 'D':
                return DOUBLE_TYPE;

                // 数组，长度包含所有的 [ 以及元素类型描述
            case '[': {
                int length = 1;
                while (buf[offset + length] == '[') {
                    length++;
                }
                if (buf[offset + length] == 'L') {
                    // 元素为类时一直数到结束标识 ;
                    do {
                        length++;
                    } while (buf[offset + length] != ';');
                }
                return new JavaType(ARRAY, buf, offset, length + 1);
            }
            default: {
                // 类、接口，迭代到';'，记录的名称不含 L 与 ;
                int length = 1;
                while (buf[offset + length] != ';') {
                    length++;
                }
                return new JavaType(OBJECT, buf, offset + 1, length - 1);
            }
        }
    }
}
