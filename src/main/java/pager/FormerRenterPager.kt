package pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import info.uiNode
import info.uiText
import domain.FormerRenterInfo

/** The former renter's info pages, one shown at a time, with a dot per page that opens it. */
@Composable
fun FormerRenterPager(pages: List<FormerRenterInfo>) {
    var current by remember { mutableStateOf(0) }
    val page = pages.getOrNull(current) ?: return
    uiNode("HorizontalPager", info = mapOf("page" to current, "pageCount" to pages.size)) {
        uiText(page.contactPerson)
        uiText(page.address)
        uiText(page.integrationNumber)
        uiNode("Row") {
            pages.indices.forEach { index ->
                uiNode("PageIndicator", info = mapOf("checked" to (index == current), "onClick" to { current = index }))
            }
        }
    }
}
