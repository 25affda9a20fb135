package filterevent

import domain.FeatureKey
import domain.ObjectType

/** What the user does on the search filter screen. */
sealed interface FilterEvent {
    /** Which range dialog an event is about: ordinal 0 area, 1 price. */
    enum class RangeKind { AREA, PRICE }

    /** The texts typed into a range dialog. */
    data class RangeInput(val min: String?, val max: String?)
}

enum class FilterAction : FilterEvent { Reset, Save, Back, DismissLocationSearch, DismissHint }

data class ObjectTypeSelected(val objectType: ObjectType?) : FilterEvent

data object ShowResultsClicked : FilterEvent

data class LocationSelected(val location: String?) : FilterEvent

data class RoomsSelected(val rooms: Int?) : FilterEvent

data class FloorSelected(val floor: Int?) : FilterEvent

data class RadiusSelected(val radius: Int?) : FilterEvent

data class SortingSelected(val sorting: String?) : FilterEvent

data class OptionToggled(val enabled: Boolean) : FilterEvent

data class FeatureToggled(val feature: FeatureKey, val selected: Boolean) : FilterEvent

data class RangeDialogOpened(val kind: FilterEvent.RangeKind) : FilterEvent

data class RangeDialogDismissed(val kind: FilterEvent.RangeKind) : FilterEvent

data class RangeConfirmed(val kind: FilterEvent.RangeKind, val input: FilterEvent.RangeInput?) : FilterEvent
