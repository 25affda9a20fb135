// Stand-in for a Coil decoder factory (machine name u_2): decodes image bytes with the platform's
// bitmap decoder.
package coil.decode

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class u_2 {
    /** The decoded bitmap, or null when the bytes are no image the platform can read. */
    fun decode(bytes: ByteArray): Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
