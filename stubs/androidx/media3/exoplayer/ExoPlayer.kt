// Stand-in for media3's ExoPlayer: headless, a player that keeps what it is told (nothing is decoded
// or shown). N_2 is the player class under its machine name.
package androidx.media3.exoplayer

interface ExoPlayer {
    var playWhenReady: Boolean
    val currentPosition: Long
    fun seekTo(positionMs: Long)
    fun release()
}

open class N_2 : ExoPlayer {
    override var playWhenReady: Boolean = false
    private var position = 0L
    var released = false
        private set

    override val currentPosition: Long get() = position

    override fun seekTo(positionMs: Long) {
        position = positionMs
    }

    override fun release() {
        released = true
    }
}
