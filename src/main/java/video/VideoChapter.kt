package video

/** A chapter of a video: its [title] and where it starts. */
data class VideoChapter(val title: String, val positionMs: Long)
