package availability

/** Whether a setting row can be used. */
enum class AvailabilityState { AVAILABLE, UNAVAILABLE }
