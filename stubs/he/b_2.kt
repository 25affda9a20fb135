// Stand-in for kotlinx-serialization's PolymorphicSerializer under a machine name: [a] is the
// base class (d() = its simple name), [b] the annotations its descriptor carries.
package he

import kotlin.reflect.KClass

class b_2(baseClass: KClass<*>) {
    /** A class reference whose d() is the class's simple name. */
    class ClassRef(val type: KClass<*>) {
        fun d(): String? = type.simpleName
        override fun toString() = type.simpleName ?: type.toString()
    }

    @JvmField
    val a = ClassRef(baseClass)

    @JvmField
    var b: List<Annotation> = emptyList()
}
