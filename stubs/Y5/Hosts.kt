// Stand-in for compose-destinations' registry of nav hosts (machine names): a_2.a maps each
// NavController to its host (b_2), whose a maps every route of the host's graphs to its spec.
package Y5

import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.o_2
import java.util.WeakHashMap

object a_2 {
    @JvmField
    val a: MutableMap<NavController, b_2> = WeakHashMap()
}

class b_2(@JvmField val a: Map<String, o_2>)
