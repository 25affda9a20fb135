package canvasstyle

/** How the blacked-out parts of a document image are drawn: fill colour (ARGB) and outline width. */
data class CanvasStyle(val color: Long = 0xFF000000, val strokeWidth: Float = 0f)
