package cards

import androidx.compose.ui.res.painterResource
import composeslot.ComposeSlot
import composeslot.image
import composeslot.node
import composeslot.text
import de.brinolia.wl.ui.apartmentsearcharea.reservation.state.ReservationContentState
import tiles.TileItem
import java.text.DateFormat
import java.util.Locale

/**
 * The inside of a card; [variant] picks what [item] is: 17 a tile (title, subtitle), 2 the contract
 * header's placeholder while no contract is shown (its icon resource, or none), 7 a reservation
 * (title, description and its period once loaded).
 */
class CardContent(private val item: Any?, val variant: Int) : ComposeSlot() {
    override fun content(scope: Any?) {
        when (variant) {
            17 -> {
                val tile = item as TileItem
                node("Column") {
                    text(tile.title)
                    text(tile.subtitle)
                }
            }
            2 -> node("Row") {
                (item as Int?)?.let { image(painterResource(it)) }
            }
            7 -> {
                val reservation = (item as? ReservationContentState)?.reservation ?: return
                val format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.GERMANY)
                node("Column") {
                    text(reservation.title)
                    text(reservation.description)
                    val start = reservation.startDate
                    val end = reservation.endDate
                    if (start != null || end != null) {
                        text(listOfNotNull(start?.let(format::format), end?.let(format::format)).joinToString(" – "))
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown CardContent variant $variant")
        }
    }
}
