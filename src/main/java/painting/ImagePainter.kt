package painting

/** The image a card shows; any painter (vector drawables included). */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
