package criteria

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.emitNode
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterCriteria
import de.brinolia.wl.ui.contractarea.contracts.sepa.repeat.state.MandateActive
import model.FeatureId

/** The filter parts of the apartment search criteria, as the filter screen reads them. */
class FilterDetails private constructor(private val criteria: FilterCriteria) {
    fun rooms() = criteria.rooms

    fun rent() = criteria.rent

    fun features(): Set<FeatureId>? = criteria.features

    fun barrierFree(): Boolean = criteria.barrierFree

    companion object {
        @JvmStatic
        fun of(criteria: FilterCriteria): FilterDetails = FilterDetails(criteria)

        /** A SEPA mandate already granted: read only, its account holder and IBAN. */
        @JvmStatic
        fun activeMandate(mandate: MandateActive, composer: Composer?, changed: Int) {
            emitNode(composer, "Column", info = mapOf("active" to true)) {
                mandate.info.holder?.let { emitNode(composer, "Text", info = mapOf("text" to it)) }
                mandate.info.iban?.let { emitNode(composer, "Text", info = mapOf("text" to it)) }
            }
        }
    }
}
