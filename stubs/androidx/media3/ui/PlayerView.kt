// Stand-in for media3's PlayerView: a view that holds its player and whether it shows controls.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer

class PlayerView(context: Context) : FrameLayout(context) {
    var player: ExoPlayer? = null
    var useController: Boolean = true
}
