package content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState

object RoomClimateDetailsContent {
    /** The climate details of the room in the arguments: a progress until they are loaded, then their state. */
    @JvmStatic
    fun RoomClimateDetails(state: RoomClimateDetailsState, composer: Composer?, changed: Int) {
        val details = state.details.collectAsState().value
        emitNode(composer, "Column", info = mapOf("roomId" to state.args.roomId)) {
            emitNode(composer, "Text", info = mapOf("text" to stringResource(R.string.room_climate_header)))
            if (details == null) emitNode(composer, "ProgressIndicator")
            else emitNode(composer, "Text", info = mapOf("text" to details.toString()))
        }
    }
}
