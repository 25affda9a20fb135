package badges

import androidx.compose.material3.Text
import de.brinolia.wl.ui.CountBadgeState

/** The inside of a count badge: the count, or "99+" above 99 ([index] 9: the navigation bar badge). */
class BadgeContent(private val badge: CountBadgeState, private val index: Int) : () -> Unit {
    override fun invoke() {
        Text(if (badge.count > 99) "99+" else badge.count.toString())
    }
}
