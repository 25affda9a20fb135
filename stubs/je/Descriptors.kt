// Stand-in for kotlinx-serialization's descriptors under the machine names the code calls:
// d_2 = SerialDescriptor (a() = serialName), c_2 = the serial kinds, a_2 = the descriptor builder
// (a = element(), b = annotations), e_2 = the built descriptor, b_2 = a descriptor with the class
// it serializes (withContext).
package je

/** Describes how a type is serialized: its name, kind and named elements. */
interface d_2 {
    fun a(): String
    val kind: c_2
    val elementNames: List<String>
    val elementDescriptors: List<d_2>
}

class c_2(val name: String) {
    override fun toString() = name

    companion object {
        /** PolymorphicKind.OPEN. */
        @JvmField
        val c = c_2("OPEN")

        /** SerialKind.CONTEXTUAL. */
        @JvmField
        val e = c_2("CONTEXTUAL")
    }
}

/** Collects the elements of the descriptor being built. */
class a_2(val serialName: String) {
    @JvmField
    var b: List<Annotation> = emptyList()

    internal val names = ArrayList<String>()
    internal val descriptors = ArrayList<d_2>()

    companion object {
        /** element(name, descriptor): adds an element; each name only once. */
        @JvmStatic
        fun a(builder: a_2, name: String, descriptor: d_2) {
            require(name !in builder.names) { "Element with name '$name' is already registered in ${builder.serialName}" }
            builder.names.add(name)
            builder.descriptors.add(descriptor)
        }
    }
}

/** A built descriptor: element names [f], element descriptors [g], type parameters [i_2]. */
class e_2(
    private val serialName: String,
    override val kind: c_2,
    @JvmField val f: Array<String>,
    @JvmField val g: Array<d_2>,
    @JvmField val i_2: Array<d_2>,
    val annotations: List<Annotation>,
) : d_2 {
    override fun a() = serialName
    override val elementNames: List<String> get() = f.asList()
    override val elementDescriptors: List<d_2> get() = g.asList()

    override fun equals(other: Any?) = other is e_2 && other.serialName == serialName &&
        other.f.contentEquals(f) && other.i_2.contentEquals(i_2)

    override fun hashCode() = ke.e_2.b(this, i_2)

    override fun toString() = f.indices.joinToString(", ", "$serialName(", ")") { "${f[it]}: ${g[it].a()}" }
}

/** [original] for values of the class [kClass]. */
class b_2(private val original: d_2, val kClass: Any?) : d_2 by original {
    override fun a() = "${original.a()}<$kClass>"
    override fun toString() = "ContextDescriptor(kClass: $kClass, original: $original)"
}
