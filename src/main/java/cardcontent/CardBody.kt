package cardcontent

import androidx.compose.ui.res.painterResource
import composeslot.ComposeSlot
import composeslot.image
import composeslot.node
import composeslot.text
import info.InfoItem
import servicerequests.DataItem

/**
 * The inside of a card; [variant] picks what [item] is: 2 an info item (icon, title, description),
 * 14 a service request (title, creation date, status).
 */
class CardBody(private val item: Any?, val variant: Int) : ComposeSlot() {
    override fun content(scope: Any?) {
        when (variant) {
            2 -> {
                val info = item as InfoItem
                node("Row") {
                    info.icon?.let { image(painterResource(it)) }
                    node("Column") {
                        text(info.title)
                        text(info.description)
                    }
                }
            }
            14 -> {
                val request = item as DataItem
                node("Column") {
                    text(request.title)
                    text(request.createdAt)
                    text(request.status?.let { servicerequests.requestStatusLabel(it) })
                }
            }
            else -> throw IllegalArgumentException("Unknown CardBody variant $variant")
        }
    }
}
