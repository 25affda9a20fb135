// Stand-in for kotlinx-serialization's descriptor building functions under a machine name:
// w = buildSerialDescriptor(serialName, kind, typeParameters, builderAction).
package O3

import je.a_2
import je.c_2
import je.d_2
import je.e_2

object d_2 {
    @JvmStatic
    fun w(serialName: String, kind: c_2, typeParameters: Array<d_2>, builderAction: Function1<*, *>): d_2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = a_2(serialName)
        @Suppress("UNCHECKED_CAST")
        (builderAction as Function1<a_2, Any?>).invoke(builder)
        return e_2(serialName, kind, builder.names.toTypedArray(), builder.descriptors.toTypedArray(), typeParameters, builder.b)
    }
}
