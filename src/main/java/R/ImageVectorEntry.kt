/*
 * Pairs an image vector with the configuration flags stored alongside it.
 */
package R

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
