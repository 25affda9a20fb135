// Stand-in for two library names the code uses in the short package F: Metadata describes a stored
// file (what FileStore.getMetadata gives), a_2 is the companion of a value packed from two floats,
// whose b is the value with both halves zero.
package F

class Metadata(
    @JvmField val isRegularFile: Boolean,
    @JvmField val isDirectory: Boolean,
    @JvmField val size: Long?,
    @JvmField val lastModifiedAtMillis: Long?,
)

object a_2 {
    @JvmField
    val b: Long = 0L
}
