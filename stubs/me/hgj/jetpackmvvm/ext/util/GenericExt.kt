// Replacement of JetpackMvvm's generic-type helpers (me.hgj.jetpackmvvm; not served): finds the
// ViewModel and ViewBinding classes a page declares as type arguments, and inflates the binding.
package me.hgj.jetpackmvvm.ext.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

/**
 * The first type argument, walking up from obj's class, that is a subclass of [target].
 */
fun <T> findGenericClass(obj: Any, target: Class<T>): Class<out T> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null && clazz != Any::class.java) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (arg in type.actualTypeArguments) {
                val raw = when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as? Class<*>
                    else -> null
                }
                if (raw != null && target.isAssignableFrom(raw)) {
                    @Suppress("UNCHECKED_CAST")
                    return raw as Class<out T>
                }
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} declares no type argument of ${target.name}")
}

/**
 * Inflates the page's binding through the generated static inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBindingWithGeneric(
    obj: Any,
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    val clazz = findGenericClass(obj, ViewBinding::class.java)
    val method = clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    )
    try {
        return method.invoke(null, inflater, parent, attachToParent) as VB
    } catch (e: InvocationTargetException) {
        throw e.targetException
    }
}
