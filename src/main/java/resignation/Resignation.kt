package resignation

typealias ChecklistItem = checklist.ChecklistItem

/** How far the resignation is. */
enum class RenterStatus { CREATED, IN_PROGRESS, COMPLETED }
