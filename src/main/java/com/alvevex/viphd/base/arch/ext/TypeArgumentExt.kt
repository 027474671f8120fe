package com.alvevex.viphd.base.arch.ext

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * The class that [obj]'s class binds to type parameter [index] of its generic superclass [base].
 * Type variables are followed through generic intermediates, e.g.
 * AccountLoginFragment : AbsLoginFragment<AccountLoginViewModel, ..> : BaseVmDbFragment<VM, DB>.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgumentOf(obj: Any, base: Class<*>, index: Int): Class<T> {
    val bound = HashMap<TypeVariable<*>, Type>()
    var cls: Class<*> = obj.javaClass
    while (cls != base) {
        val superType = cls.genericSuperclass
        val superClass = cls.superclass
        if (superType is ParameterizedType) {
            superClass.typeParameters.forEachIndexed { i, variable ->
                val arg = superType.actualTypeArguments[i]
                bound[variable] = (if (arg is TypeVariable<*>) bound[arg] else null) ?: arg
            }
        }
        cls = superClass
    }
    val type = bound.getValue(base.typeParameters[index])
    return (if (type is ParameterizedType) type.rawType else type) as Class<T>
}
