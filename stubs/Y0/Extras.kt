// Stand-in names for lifecycle-viewmodel's CreationExtras under machine names: c_2 = CreationExtras,
// a_2.b = CreationExtras.Empty. The class is the real one.
package Y0

import androidx.lifecycle.viewmodel.CreationExtras

typealias c_2 = CreationExtras

object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
