package tiles

/** A dashboard tile: what it opens ([id]), its [title] and optional [subtitle]. */
data class TileItem(val id: String, val title: String, val subtitle: String? = null)
