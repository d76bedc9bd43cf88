/*
 * Walks up from the activity's class, checking each generic superclass for a type argument that is
 * a concrete ViewDataBinding class. It then calls that class's static inflate(LayoutInflater) with
 * the activity's inflater.
 */
package unnamed

import android.app.Activity
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/** Inflates the data binding that an activity names as its base class's type argument (Page<XxxBinding>). */
object BindingHelper {
    @JvmStatic
    fun inflate(activity: Activity): ViewDataBinding? {
        var type = activity.javaClass.genericSuperclass
        var cls: Class<*>? = activity.javaClass
        while (cls != null) {
            // A superclass without type arguments, such as a plain subclass of the page, is passed
            // over one level up; null comes back when none is found.
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    if (argument is Class<*> && ViewDataBinding::class.java.isAssignableFrom(argument)) {
                        val inflate = argument.getMethod("inflate", android.view.LayoutInflater::class.java)
                        return inflate.invoke(null, activity.layoutInflater) as ViewDataBinding
                    }
                }
            }
            cls = cls.superclass
            type = cls?.genericSuperclass
        }
        return null
    }
}
