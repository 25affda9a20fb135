package app.ui.helpers

import androidx.compose.runtime.o_2
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import climate.RoomWidget
import de.brinolia.wl.R
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.CompensationClaimState
import info.uiButton
import info.uiNode
import info.uiText
import rentableobjectdetails.RentableObjectDetailsScreens

// Composables the Java screen lambdas call as UiHelpersKt; each takes the caller's composer and
// changed flags last and builds its nodes on the composer that is composing.

/** The compensation claim info: back, the explanation and the button that opens the claim form. */
fun CompensationClaimContent(
    state: CompensationClaimState,
    onNavIconClick: () -> Unit,
    onClaimClick: () -> Unit,
    composer: Any?,
    changed: Int,
) {
    uiNode("Column", info = mapOf("state" to state)) {
        uiNode("TopBar") {
            uiButton(null, onNavIconClick, kind = "NavigationIcon")
            uiText(stringResource(R.string.app3_compensation_claim_title))
        }
        uiText(stringResource(R.string.app3_compensation_claim_text))
        uiButton(stringResource(R.string.app3_compensation_claim_button), onClaimClick)
    }
}

fun RentableObjectDetailsScreen(actions: RentableDetailsActions, composer: o_2, changed: Int) =
    RentableObjectDetailsScreens.RentableObjectDetailsScreen(actions, composer, changed)

/** The confirmation of a reservation: title, [text] and the button that closes it. */
fun ReservationConfirmation(text: String?, onClick: () -> Unit, composer: Any?, changed: Int) {
    uiNode("Column") {
        uiText(stringResource(R.string.app3_reservation_title))
        uiText(text)
        uiButton(stringResource(R.string.general_ok), onClick)
    }
}

/** A room's tile: name, temperature and humidity with their units (those given); a click opens the room. */
fun RoomWidgetCard(modifier: r_2?, widget: RoomWidget, onClick: (RoomWidget) -> Unit, composer: Any?, changed: Int) {
    uiNode("Card", modifier, mapOf("onClick" to { onClick(widget) }, "trend" to widget.trend)) {
        uiText(widget.roomName)
        if (widget.temperature.isNotEmpty()) uiText(widget.temperature + " " + widget.temperatureUnit)
        if (widget.humidity.isNotEmpty()) uiText(widget.humidity + " " + widget.humidityUnit)
    }
}

/** A text button; [enabled] is true unless the caller passes it (bit 2 of [defaults] clear). */
fun StyledTextButton(
    modifier: r_2?,
    text: String?,
    enabled: Boolean,
    onClick: () -> Unit,
    composer: Any?,
    changed: Int,
    defaults: Int,
) {
    uiButton(text, onClick, modifier, enabled = (defaults and 4) != 0 || enabled, kind = "TextButton")
}

/** A clickable row: [text] and its action icon, described by [contentDescription]. */
fun TextActionRow(
    text: String?,
    modifier: r_2?,
    contentDescription: String?,
    onClick: () -> Unit,
    composer: Any?,
    changed: Int,
    defaults: Int,
) {
    uiNode("ListItem", modifier, mapOf("text" to text, "onClick" to onClick)) {
        uiText(text)
        uiNode("Icon", info = mapOf("contentDescription" to contentDescription))
    }
}
