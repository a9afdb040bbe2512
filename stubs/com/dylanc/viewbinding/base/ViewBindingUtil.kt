// Stands in for the view-binding helper library (com.dylanc.viewbinding, not served): inflates the
// ViewBinding class that the owner's class names as a type argument of its generic superclass.
package com.dylanc.viewbinding.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(genericOwner: Any, layoutInflater: LayoutInflater): VB =
        invokeInflate(genericOwner, arrayOf(LayoutInflater::class.java), arrayOf(layoutInflater))

    @JvmStatic
    fun <VB : ViewBinding> inflateWithGeneric(
        genericOwner: Any, layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean
    ): VB = invokeInflate(
        genericOwner,
        arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!),
        arrayOf(layoutInflater, parent, attachToParent)
    )

    @Suppress("UNCHECKED_CAST")
    private fun <VB : ViewBinding> invokeInflate(owner: Any, types: Array<Class<*>>, args: Array<Any?>): VB {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalArgumentException("No ViewBinding type argument on ${owner.javaClass.name}")
        try {
            return bindingClass.getMethod("inflate", *types).invoke(null, *args) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun findBindingClass(start: Class<*>): Class<*>? {
        var clazz: Class<*>? = start
        while (clazz != null && clazz != Any::class.java) {
            val type = clazz.genericSuperclass
            if (type is ParameterizedType) {
                for (arg in type.actualTypeArguments) {
                    if (arg is Class<*> && ViewBinding::class.java.isAssignableFrom(arg)) return arg
                }
            }
            clazz = clazz.superclass
        }
        return null
    }
}
