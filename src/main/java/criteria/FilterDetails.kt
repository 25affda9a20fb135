package criteria

import model.FeatureId
import model.SearchCriteria

/** The filter parts of the apartment search criteria, as the filter screen reads them. */
class FilterDetails private constructor(private val criteria: SearchCriteria) {
    fun rooms() = criteria.rooms

    fun rent() = criteria.rent

    fun features(): Set<FeatureId>? = criteria.features

    fun barrierFree(): Boolean = criteria.barrierFree

    companion object {
        @JvmStatic
        fun of(criteria: SearchCriteria): FilterDetails = FilterDetails(criteria)
    }
}
