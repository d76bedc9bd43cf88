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

    fun <Binding> inflateFragment(fragment: Fragment, container: ViewGroup?): Binding? {
        val layoutInflater = fragment.layoutInflater
        val bindingClass = resolveBindingClass(fragment)
        return invokeInflateWithContainer(bindingClass!!, layoutInflater, container)
    }


    fun <Binding> inflateActivity(fragmentActivity: FragmentActivity): Binding? {
        val layoutInflater = fragmentActivity.layoutInflater
        val bindingClass = resolveBindingClass(fragmentActivity)
        return invokeInflate(bindingClass!!, layoutInflater)
    }

    fun <Binding> invokeInflate(
        viewBindingClass: Class<out ViewBinding>,
        layoutInflater: LayoutInflater
    ): Binding? {
        try {
            val inflate = viewBindingClass.getMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                *arrayOf(LayoutInflater::class.java)
            )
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
            val inflate = viewBindingClass.getMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                *arrayOf(
                    LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE
                )
            )
            return inflate.invoke(null, layoutInflater, container, false) as Binding
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun resolveBindingClass(o: Any): Class<out ViewBinding>? {
        var clazz: Class<*> = o.javaClass

        while (clazz.genericSuperclass !is ParameterizedType) {
            val clz = clazz.superclass ?: throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )

            clazz = clz
        }

        val genericSuperclass = clazz.genericSuperclass ?: return null
        val actualTypeArguments = (genericSuperclass as ParameterizedType).actualTypeArguments
        var clz: Class<out ViewBinding>? = null
        if (actualTypeArguments.size != 0) {
            val type = actualTypeArguments[0]
            clz = type as Class<out ViewBinding>
        }

        return clz
    }
}
