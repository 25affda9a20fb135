/*
 * Stores the arguments of the last AdvertisementTypeSection composition and composes that section
 * again with them whenever it is invoked with a composer.
 */
package districtrestart

import androidx.compose.runtime.o_2
import app.ui.util.AdvertisementTypeSection
import de.brinolia.wl.ui.district.state.DistrictContent

/** Composes AdvertisementTypeSection again with the arguments of its last run. */
class TypeSectionRestart(
    private val content: DistrictContent?,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
    private val onTypeSelected: ((Any?) -> Unit)?,
) : Function2<o_2, Int, Unit> {
    /**
     * Bit 1 is set on the stored flags before the call, and force is not read.
     */
    override fun invoke(composer: o_2, force: Int) = AdvertisementTypeSection(content, onTypeSelected, composer, changed or 1)
}
