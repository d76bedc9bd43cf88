/*
 * Creates a ViewBinding for an activity by reflection. getBindingClass takes the first type
 * argument of the nearest parameterized superclass, and createBinding calls a one-argument
 * LayoutInflater method on that class. Reflection errors in createBinding give null, while a class
 * with no parameterized ancestor throws.
 */
package unnamed

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {
    fun <Binding> inflate(mActivity: FragmentActivity): Binding? {
        val layoutInflater = mActivity.layoutInflater
        // The !! throws when no binding class could be found.
        return createBinding(getBindingClass(mActivity)!!, layoutInflater)
    }

    fun <Binding> createBinding(viewBindingClass: Class<out ViewBinding?>, layoutInflater: LayoutInflater?): Binding? {
        try {
            // The method is looked up by its decoded name with exactly one LayoutInflater
            // parameter.
            val method = viewBindingClass.getMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                *arrayOf<Class<*>?>(
                LayoutInflater::class.java
            )
            )
            // The class is passed as the receiver, so the method is expected to be static; the
            // cast to Binding is unchecked.
            return method.invoke(viewBindingClass, layoutInflater) as Binding?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Walks up to the first parameterized superclass and returns its first type argument
    fun getBindingClass(obj: Any): Class<out ViewBinding?>? {
        var cls: Class<*> = obj.javaClass
        // The search climbs the hierarchy and throws when no parameterized superclass exists.
        while (cls.genericSuperclass !is ParameterizedType) {
            cls = cls.superclass ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val genericSuperclass = cls.genericSuperclass
        var cls2: Class<out ViewBinding?>? = null
        if (genericSuperclass != null) {
            val actualTypeArguments = (genericSuperclass as ParameterizedType).actualTypeArguments
            if (actualTypeArguments.isNotEmpty()) {
                val cls3 = actualTypeArguments[0] ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The first type argument is expected to be a plain Class.
                cls2 = cls3 as Class<out ViewBinding?>?
            }
            return cls2
        }
        return null
    }
}
