package resignation

/** A step of the resignation checklist. */
data class ChecklistItem(val id: String, val title: String, val isDone: Boolean)

/** How far the resignation is. */
enum class RenterStatus { CREATED, IN_PROGRESS, COMPLETED }
