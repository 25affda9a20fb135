// Stand-in for kotlinx-serialization's merged small lambdas under a machine name; kind 3 is the
// empty builder action of buildSerialDescriptor (adds no elements).
package ic

class j(@JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            3 -> Unit
            else -> throw IllegalArgumentException("Unknown ic.j kind $kind")
        }
    }
}
