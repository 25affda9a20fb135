package objectsummary

/** What the rentable object summary shows: the details screen's state (detailsstate.DetailsState). */
interface UiState
