// Stand-in for emoji2's flatbuffer MetadataList table (machine name R0.b_2): d = the buffer, a =
// the table position, b = its vtable position, c = the vtable size.
package R0

import java.nio.ByteBuffer

class b_2 {
    @JvmField
    var d: ByteBuffer? = null

    @JvmField
    var a: Int = 0

    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0
}
