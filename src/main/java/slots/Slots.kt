package slots

import advertisements.AdvertisementCategory
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.screens.ScreenLambda
import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentViewModel
import info.uiButton
import scaffold.ScreenFrame
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.R
import de.brinolia.wl.ui.contractarea.contracts.energy.state.StateLambda
import de.brinolia.wl.ui.contractarea.service.callback.reasons.ReasonsLoaded
import info.uiField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import app.ui.util.AdvertisementTypeSection
import de.brinolia.wl.ui.district.AdvertisementCategoryItemRenderer
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.ViewingDetails
import de.brinolia.wl.ui.district.state.DistrictContent
import detailsstate.DetailsContent
import java.text.DateFormat
import java.time.OffsetDateTime
import java.util.Date
import androidx.compose.ui.node.emitNode

/** A mutable holder for one value, filled after it is created. */
class ValueSlot {
    var value: Any? = null
}

/** A top bar slot whose icon leads back through [onNavIconClick]. */
class ActionSlot(private val onNavIconClick: Any?, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emitNode(composer as Composer?, "TopBar") { uiButton(null, onNavIconClick, kind = "IconButton") }
        return Unit
    }
}

/**
 * A screen body under pull-to-refresh showing [state]; [variant] 8 hands a chosen time slot to
 * [action] (rentable object details).
 */
class TripleSlot(private val state: Any?, private val onRefresh: Any?, private val action: Any?, private val variant: Int) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = body(composer)

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = body(composer)

    @Suppress("UNCHECKED_CAST")
    private fun body(composer: Any?) {
        val viewing = (state as? DetailsContent)?.details as? ViewingDetails
        if (variant == 8 && viewing != null) {
            // The object's title, key figures, address and description, then its free viewings to pick.
            val details = viewing.rentableObject
            emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
                for (text in listOf(details.title, details.subtitle, details.area, details.description)) {
                    if (text != null) emitNode(null, "Text", info = mapOf("text" to text))
                }
                val address = details.address
                emitNode(null, "Text", info = mapOf("text" to listOfNotNull(address.street, address.houseNumber, address.postalCode, address.city).joinToString(" ")))
                for (slot in viewing.slots) {
                    val date = slot.date?.let { DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date.from(OffsetDateTime.parse(it).toInstant())) }
                    emitNode(null, "Tab", info = mapOf("text" to date, "checked" to (slot == viewing.selected),
                        "onClick" to { (action as (Any?) -> Unit)(slot) }))
                }
            }
            return
        }
        emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            emitNode(null, "Content", info = mapOf("state" to state, "onSelect" to action))
        }
    }
}

/**
 * A screen body under pull-to-refresh showing [state] with two handlers: [variant] 19 the
 * call-back reasons (search text change, reason click), 25 the district (type selected, category
 * click).
 */
class QuadSlot(
    private val state: Any?, private val onRefresh: Any?, private val first: Any?, private val second: Any?, private val variant: Int,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = body(composer)

    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? = body(composer)

    private fun body(composer: Any?) {
        if (variant == 25) return district(composer as Composer)
        val handlers = if (variant == 19) mapOf("onValueChange" to first, "onClick" to second) else mapOf("onSelect" to first, "onClick" to second)
        emitNode(composer as Composer?, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            // 19: the search over the reasons and their list (StateLambda 5); a click picks one.
            if (variant == 19 && state is ReasonsLoaded) {
                uiField(state.searchQuery, stringResource(R.string.service_callback_reasons_caption), first)
                androidx.compose.foundation.lazy.n_2.a(null, null, null, false, null, null, null, true,
                    StateLambda(5, state, second), composer, 0, 0)
            } else {
                emitNode(null, "Content", info = handlers + ("state" to state))
            }
        }
    }

    /** The type section and, once loaded, the categories of the selected type; a tap opens one. */
    @Suppress("UNCHECKED_CAST")
    private fun district(c: Composer) {
        val content = state as? DistrictContent
        emitNode(c, "PullRefresh", info = mapOf("onRefresh" to onRefresh)) {
            if (content == null) {
                emitNode(c, "Progress")
            } else {
                AdvertisementTypeSection(content, first as (Any?) -> Unit, c as o_2, 0)
                val items = content.categories
                androidx.compose.foundation.lazy.n_2.a(null, null, null, false, null, null, null, true, { scope: LazyListScope ->
                    scope.items(items.size, null, null, AdvertisementCategoryItemRenderer(items, second as (AdvertisementCategory) -> Unit))
                }, c, 0, 0)
            }
        }
    }
}

/**
 * The appointment slot screen of [state] (the appointment view model): the free slots to pick one
 * from, the booking button, and the link to a call back when no time suits.
 */
@Composable
fun AppointmentSlotRoute(state: Any?) {
    val viewModel = state as AppointmentViewModel
    val current by viewModel.state.collectAsState()
    // Read so that a new selection redraws the list and the button.
    val selected by viewModel.selectedAppointment.collectAsState()
    ScreenFrame(
        topBar = { uiButton(null, { viewModel.navigator.navigateUp() }, kind = "IconButton") },
        content = ScreenLambda(
            current as Any?, { viewModel.onSubmit() } as Any?, null as Any?,
            { viewModel.navigator.navigate("callback_screen") } as Any?,
            { appointment: Any? -> viewModel.selectedAppointment.value = appointment as Appointment? } as Any?, 9,
        ),
    )
}
