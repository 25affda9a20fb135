package saveditems

import model.Apartment

/** A saved apartment in the saved list; a disabled entry cannot be opened. */
data class SavedEntry(val apartment: Apartment, val enabled: Boolean = true)
