/*
 * Turns an already rendered bitmap into a map marker icon.
 */
package markers

import android.graphics.Bitmap
import mapicons.MarkerIcon

object MarkerIcons {
    fun fromBitmap(bitmap: Bitmap): MarkerIcon = MarkerIcon(bitmap)
}
