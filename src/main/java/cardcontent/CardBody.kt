/*
 * A card body slot that casts its untyped item according to variant. Variant 2 draws an info
 * item's optional icon beside its title and description. Variant 14 draws a service request's
 * title, formatted creation date and status label, plus a segmented progress bar when the status
 * matches a RequestProgress constant. Any other variant throws.
 */
package cardcontent

import androidx.compose.ui.res.painterResource
import composeslot.ComposeSlot
import composeslot.image
import composeslot.node
import composeslot.text
import info.InfoItem
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import de.brinolia.wl.ui.contractarea.service.overview.SegmentedProgress
import servicerequests.DataItem
import servicerequests.RequestProgress
import theme.AppTheme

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
                    // A missing creation date passes null text instead of being formatted.
                    text(request.createdAt?.let { sections.Sections.formatDate(it) })
                    text(request.status?.let { servicerequests.requestStatusLabel(it) })
                    // The steps the request has reached, of all its steps.
                    val steps = RequestProgress.entries
                    // The status must equal a constant's name exactly; an unknown or null status
                    // draws no progress bar.
                    steps.firstOrNull { it.name == request.status }?.let { progress ->
                        val colors = AppTheme.colors(null)
                        // The filled count is ordinal + 1, so the third of five constants fills 3
                        // of 5 segments and the first constant fills 1.
                        SegmentedProgress(progress.ordinal + 1, Modifier, Color(colors.accent.main), Color(colors.outline), segmentCount = steps.size)
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown CardBody variant $variant")
        }
    }
}
