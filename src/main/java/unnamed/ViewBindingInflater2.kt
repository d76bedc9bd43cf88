/*
 * Creates ViewBinding instances by reflection for fragments and activities. resolveBindingClass
 * takes the binding class from the first type argument of the host's nearest generic superclass.
 * inflateFragment and inflateActivity then call that class's static factory through
 * invokeInflateWithContainer or invokeInflate, and both of those locate the factory with
 * findStaticMethod. Reflection failures are logged and give null, while a host with no generic
 * superclass throws.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingInflater2 {

    val instance: ViewBindingInflater2
        get() = this

    /**
     * Uses the three-argument factory with attach set to false, so the view is measured against
     * container but not added to it. A null binding class throws through the !!.
     */
    fun <Binding> inflateFragment(fragment: Fragment, container: ViewGroup?): Binding? {
        val layoutInflater = fragment.layoutInflater
        val bindingClass = resolveBindingClass(fragment)
        return invokeInflateWithContainer(bindingClass!!, layoutInflater, container)
    }


    /**
     * Activities use the one-argument factory, so no parent view is involved.
     */
    fun <Binding> inflateActivity(fragmentActivity: FragmentActivity): Binding? {
        val layoutInflater = fragmentActivity.layoutInflater
        val bindingClass = resolveBindingClass(fragmentActivity)
        return invokeInflate(bindingClass!!, layoutInflater)
    }

    /**
     * Any reflection failure is logged and returns null. The cast to Binding is unchecked, so a
     * mismatched type shows up only where the caller uses the result.
     */
    fun <Binding> invokeInflate(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        try {
            val inflate = findStaticMethod(viewBindingClass,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                *arrayOf(LayoutInflater::class.java)
            )
            // The receiver argument is ignored because the factory is static.
            return inflate.invoke(viewBindingClass, layoutInflater) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun <Binding> invokeInflateWithContainer(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): Binding? {
        try {
            val inflate = findStaticMethod(viewBindingClass,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                *arrayOf(
                    LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE
                )
            )
            // Passing false as attachToParent leaves adding the view to the caller.
            return inflate.invoke(null, layoutInflater, container, false) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * The binding's public static factory with these parameter types: by its name, or (the name being a hidden
     * string) the one such method that returns the binding class.
     */
    private fun findStaticMethod(clazz: Class<*>, name: String, vararg types: Class<*>): java.lang.reflect.Method {
        if (name.isNotEmpty()) return clazz.getMethod(name, *types)
        // first throws NoSuchElementException when no method matches; both invoke helpers catch it
        // and return null.
        return clazz.methods.first {
            java.lang.reflect.Modifier.isStatic(it.modifiers) && clazz.isAssignableFrom(it.returnType) &&
                it.parameterTypes.contentEquals(types)
        }
    }

    /**
     * Example: MyFragment extending BaseFragment<FooBinding> yields FooBinding, while a subclass
     * of MyFragment first climbs one level.
     */
    fun resolveBindingClass(o: Any): Class<out ViewBinding>? {
        var clazz: Class<*> = o.javaClass

        // Climbing past the top of the hierarchy throws NullPointerException. A first type
        // argument that is not a plain Class makes the cast below throw.
        while (clazz.genericSuperclass !is ParameterizedType) {
            clazz = clazz.superclass ?: throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }

        val genericSuperclass = clazz.genericSuperclass ?: return null
        val actualTypeArguments = (genericSuperclass as ParameterizedType).actualTypeArguments
        var clz: Class<out ViewBinding>? = null
        if (actualTypeArguments.size != 0) {
            clz = actualTypeArguments[0] as Class<out ViewBinding>
        }

        return clz
    }
}
