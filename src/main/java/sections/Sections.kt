package sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.r_2
import androidx.compose.ui.res.stringResource
import de.brinolia.wl.functionality.shared.contract.picker.data.rental.contracts.api.model.ApiContractDetailSection
import model.ContactInfo
import java.text.DateFormat
import java.util.Date

/** A part of a rentable object's details page. */
sealed class DetailsSection

/** The contact person of the object; clicking it starts a contact request. */
class ContactSection(@JvmField val contact: ContactInfo) : DetailsSection()

/** A section of contract details: a title and its label/value rows. */
data class SectionModel(val title: String, val items: List<SectionItem>)

data class SectionItem(val label: String, val value: String)

/** Missing titles, labels and values become empty texts; missing items are left out. */
fun ApiContractDetailSection.toSectionModel(): SectionModel =
    SectionModel(title.orEmpty(), items.orEmpty().filterNotNull().map { SectionItem(it.label.orEmpty(), it.value.orEmpty()) })

object Sections {
    /** A section title. */
    @JvmStatic
    fun title(text: String, modifier: r_2?, composer: Any?, changed: Int, defaults: Int) {
        emitNode(composer as Composer?, "Text", modifier.asModifier(), mapOf("text" to text, "heading" to true))
    }

    @JvmStatic
    fun titleRes(textRes: Int, modifier: r_2?, composer: Any?, changed: Int, defaults: Int) =
        title(stringResource(textRes), modifier, composer, changed, defaults)

    fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date)

    /** A server time ("2026-12-10T09:12:00Z") as [formatDate] shows its date. */
    fun formatDate(time: String): String = formatDate(Date.from(java.time.OffsetDateTime.parse(time).toInstant()))

    fun formatTime(date: Date): String = DateFormat.getTimeInstance(DateFormat.SHORT).format(date)
}
