// Stand-in for Compose's DrawStyle Fill (machine name G.g_2; a is the one instance).
package G

class g_2 private constructor() {
    override fun toString() = "Fill"

    companion object {
        @JvmField
        val a = g_2()
    }
}
