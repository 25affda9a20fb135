package mapicons

import android.graphics.Bitmap

/** The picture of a map marker, made from a rendered bitmap. */
class MarkerIcon(val bitmap: Bitmap)
