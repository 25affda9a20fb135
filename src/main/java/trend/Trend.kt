package trend

/** Which way a value went: up (good), down (bad) or unchanged. */
enum class Trend { POSITIVE, NEGATIVE, NEUTRAL }
