package density

/** A context's screen density and font scale. */
data class ContextDensity(val density: Float, val fontScale: Float)
