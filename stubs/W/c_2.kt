// Stand-in for Compose's platform locale delegate (machine name W.c_2; a is the instance): N()
// gives the current locale list (the default locale).
package W

import java.util.Locale

class c_2 {
    fun N(): List<Locale> = listOf(Locale.getDefault())

    companion object {
        @JvmField
        val a = c_2()
    }
}
