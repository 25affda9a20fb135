// Stand-in for media3's BasePlayer (machine name C1.e_2): E(command, positionMs) seeks to the
// position in the current item (the command says which player command asks for it).
package C1

import androidx.media3.exoplayer.ExoPlayer

interface e_2 : ExoPlayer {
    fun E(command: Int, positionMs: Long) = seekTo(positionMs)
}
