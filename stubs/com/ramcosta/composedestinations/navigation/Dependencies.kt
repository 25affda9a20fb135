// Stand-in for compose-destinations' dependencies container: objects the nav host hands to the
// destinations, looked up by type (d(type)), and require<T>().
package com.ramcosta.composedestinations.navigation

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.e_2
import kotlin.reflect.KClass

class DestinationDependenciesContainer(scope: e_2) : DestinationScope<Any?>, e_2 by scope {
    @Suppress("UNCHECKED_CAST")
    override val navArgs: Any? = (scope as? DestinationScope<Any?>)?.navArgs

    private val map = LinkedHashMap<KClass<*>, Any>()

    fun <D : Any> dependency(dependency: D, asType: KClass<in D>) {
        map[asType] = dependency
    }

    fun dependency(dependency: Any) {
        map[dependency::class] = dependency
    }

    /** The dependency provided for [type] or, failing that, one that is an instance of it. */
    fun d(type: KClass<*>): Any? = map[type] ?: map.values.firstOrNull { type.isInstance(it) }
}

inline fun <reified D : Any> DestinationDependenciesContainer.require(): D =
    d(D::class) as D? ?: throw RuntimeException(
        "${D::class.simpleName} was requested, but it is not present in the dependencies of ${destination.a()}"
    )
