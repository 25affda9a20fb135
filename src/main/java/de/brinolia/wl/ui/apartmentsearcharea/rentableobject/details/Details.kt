package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details

import info.uiButton
import info.uiText
import rentable.NotificationPayload
import java.util.Date

/** The rentable object details graph, to pop the back stack up to. */
val DetailsDestination: Any get() = RentableObjectDetailsDestination.instance

/** The arguments of the appointment thank-you screen. */
data class RentableDetails(val location: String, val date: Date)

/** The arguments of the appointment selection screen: the object and the ticket to book for. */
data class RentableObjectInfo(
    val rentableObjectId: String,
    val ticketId: String,
    val title: String,
    val subTitle: String,
    val location: String,
)

/** The arguments of the rentable object details screen. */
data class RentableObjectDetailsArgs(
    @JvmField val rentableObjectId: String?,
    @JvmField val isNavigatedFromSavedScreen: Boolean,
) {
    @JvmField
    val objectId: String? = rentableObjectId
}

/**
 * A bottom sheet of the details screen ([kind] 1): [title] and [text], a confirming button calling
 * [onClick], one calling [onAction] and one dismissing through [onDismiss].
 */
class RentableDetailsLambda(
    private val title: String?,
    private val text: String?,
    private val onAction: Function0<*>?,
    private val onDismiss: Function0<*>?,
    private val onClick: Function0<*>?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        uiText(title)
        uiText(text)
        uiButton(title, { onClick?.invoke() })
        uiButton(text, { onAction?.invoke() })
        uiButton(null, { onDismiss?.invoke() }, kind = "CloseButton")
        return Unit
    }
}

/** The content type of the object rows: all alike. */
class RentableObjectDetailsHolder(private val objects: List<NotificationPayload>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "rentable_object"
}

/** One object row: title, subtitle and area; tapping it hands the object's id to [onClick]. */
class RentableObjectDetailsRenderer(
    private val objects: List<NotificationPayload>,
    private val viewState: Any?,
    private val onClick: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = objects[(index as Number).toInt()]
        info.uiNode("Row", info = mapOf("onClick" to { onClick(item.id) })) {
            uiText(item.title)
            uiText(item.subtitle)
            uiText(item.area)
        }
        return Unit
    }
}
