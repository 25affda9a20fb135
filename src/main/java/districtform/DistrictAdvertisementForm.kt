/*
 * Draws the district advertisement form from a DistrictAdvertisementFormState. Each tab click or
 * text edit becomes a DistrictAdvertisementFormEvent sent through onEvent, while the buttons call
 * the given callbacks directly. The form keeps no state of its own: what it shows changes only
 * when the caller handles the events and passes in a new state. The state and the handler arrive
 * untyped and are cast before anything is drawn.
 */
package districtform

import advertisements.AdvertisementType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.r_2
import de.brinolia.wl.R
import de.brinolia.wl.ui.district.districtTypeLabel
import de.brinolia.wl.ui.district.state.DistrictAdvertisementFormEvent
import de.brinolia.wl.ui.district.state.DistrictAdvertisementFormState
import formmodes.FormMode
import info.uiButton
import info.uiField
import info.uiNode
import info.uiText

/**
 * The form for a district advertisement: its type, title, description and price as fields, the
 * error of the last attempt, and create (or, in [mode] EDIT, save and delete) with the top bar's
 * back icon.
 */
@Suppress("UNCHECKED_CAST")
fun DistrictAdvertisementForm(
    state: Any?,
    mode: Any?,
    modifier: r_2?,
    description: Any?,
    title: Any?,
    type: Any?,
    onEvent: Function1<*, Unit>,
    onCreate: Function0<Unit>,
    onEdit: Function0<Unit>?,
    onDelete: Function0<Unit>?,
    onImageClick: Function0<Unit>?,
    onDismiss: Function0<Unit>?,
    onNavIconClick: Function0<Unit>,
    composer: Any?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Any other state type throws ClassCastException here, before anything is emitted.
    val form = state as DistrictAdvertisementFormState
    // Because of erasure this cast checks only that the value is a Function1. A handler for
    // another event type fails only when an event is actually sent.
    val send = onEvent as (DistrictAdvertisementFormEvent) -> Unit
    uiNode("Column", modifier, mapOf("mode" to mode)) {
        uiNode("TopBar") { uiButton(null, onNavIconClick, kind = "IconButton") }
        uiNode("Row") {
            // Shows one tab for each AdvertisementType, in declaration order; only the tab equal
            // to form.type is checked.
            for (option in AdvertisementType.values()) {
                uiNode("Tab", info = mapOf("text" to districtTypeLabel(option, null, null), "checked" to (option == form.type),
                    "onClick" to { send(DistrictAdvertisementFormEvent.TypeChanged(option)) }))
            }
        }
        // Every keystroke sends the whole new text, but the field keeps showing form.title until a
        // new state arrives.
        uiField(form.title, stringResource(R.string.district_title_label), { text: String -> send(DistrictAdvertisementFormEvent.TitleChanged(text)) })
        uiField(form.description, stringResource(R.string.district_description_label), { text: String -> send(DistrictAdvertisementFormEvent.DescriptionChanged(text)) })
        uiField(form.price, stringResource(R.string.district_price_label), { text: String -> send(DistrictAdvertisementFormEvent.PriceChanged(text)) })
        uiText(form.error?.message)
        // This is an equality check, so null or any value other than FormMode.EDIT shows only the
        // create button.
        if (mode == FormMode.EDIT) {
            // onEdit and onDelete may be null and are passed to the buttons unchanged.
            uiButton(stringResource(R.string.district_save_button), onEdit)
            uiButton(stringResource(R.string.district_delete_button), onDelete)
        } else {
            uiButton(stringResource(R.string.district_create_button), onCreate)
        }
    }
}
