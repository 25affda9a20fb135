package navtargets

/** The account screens that the account overview opens. */
enum class Destination { Overview, Statements, Payments }
