/*
 * Adds no behaviour: the constructor hands the type arguments, owner and raw type straight to
 * fastjson's implementation.
 */
package unnamed;

import com.alibaba.fastjson.util.ParameterizedTypeImpl;

import java.lang.reflect.Type;

/** A parameterized type whose type variables have been replaced: fastjson's ParameterizedTypeImpl. */
public class ResolvedParameterizedType extends ParameterizedTypeImpl {
    public ResolvedParameterizedType(Type[] actualTypeArguments, Type ownerType, Type rawType) {
        super(actualTypeArguments, ownerType, rawType);
    }
}
