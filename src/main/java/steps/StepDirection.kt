package steps

/** Which way a step of a paged flow was reached. */
enum class StepDirection { NEXT, PREVIOUS }
