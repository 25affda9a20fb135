// Stand-in for kotlinx-serialization's internal descriptors under machine names: j.b = the
// String serializer's descriptor, g_2 = a descriptor of a class with named elements (e = names,
// g(n) = the element's descriptor), e_2.b = the hash code of a descriptor.
package ke

import je.c_2
import je.d_2

/** The descriptor of a primitive: a name and a kind, no elements. */
class PrimitiveDescriptor(private val serialName: String, override val kind: c_2) : d_2 {
    override fun a() = serialName
    override val elementNames: List<String> get() = emptyList()
    override val elementDescriptors: List<d_2> get() = emptyList()
    override fun toString() = "PrimitiveDescriptor($serialName)"
}

object j {
    @JvmField
    val b: d_2 = PrimitiveDescriptor("kotlin.String", c_2("STRING"))
}

class g_2(private val serialName: String, @JvmField val e: Array<String>, private val elements: Array<d_2>) : d_2 {
    override fun a() = serialName
    override val kind: c_2 get() = CLASS
    override val elementNames: List<String> get() = e.asList()
    override val elementDescriptors: List<d_2> get() = elements.asList()

    fun g(index: Int): d_2 = elements[index]

    private companion object {
        val CLASS = c_2("CLASS")
    }
}

object e_2 {
    /** Hash of [descriptor]'s name, [typeParams] and its elements' names and kinds. */
    @JvmStatic
    fun b(descriptor: d_2, typeParams: Array<d_2>): Int {
        var result = descriptor.a().hashCode()
        result = 31 * result + typeParams.map { it.a() }.hashCode()
        result = 31 * result + descriptor.elementNames.hashCode()
        result = 31 * result + descriptor.elementDescriptors.map { it.a() + it.kind }.hashCode()
        return result
    }
}
