package phases

/** Which address of the profile contact form applies: the current one or the future one. */
enum class FormPhase { CURRENT, FUTURE }
