package rentstate

/** The rent adjustment screen's argument. */
data class RentAdjustmentState(val isRentAdjustmentDone: Boolean)
