package maps

import android.content.Context
import android.widget.FrameLayout

/**
 * The view a map composable hosts its map in. While shown, its tag holds the callbacks and the
 * lifecycle it drives (com.google.maps.android.compose.MapTagData).
 */
class MapHostView(context: Context) : FrameLayout(context)
