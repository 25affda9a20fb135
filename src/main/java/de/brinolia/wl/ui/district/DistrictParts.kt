package de.brinolia.wl.ui.district

import androidx.compose.material3.Text
import androidx.compose.runtime.s_2
import de.brinolia.wl.R
import androidx.compose.ui.node.emitNode
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import app.ui.util.DistrictRoute
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import de.brinolia.wl.ui.district.state.DistrictViewModel
import info.uiButton
import de.brinolia.wl.ui.common.ListContentType
import de.brinolia.wl.ui.common.ListItemKey
import de.brinolia.wl.ui.common.ListItemRow

/** The district (neighbourhood) screen. */
object DistrictScreenDestination : DirectionDestinationSpec {
    override val route: String = "district_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<DistrictViewModel>()
        emitNode(null, "Screen", info = mapOf("route" to route)) {
            DistrictRoute(viewModel, s_2.current(), 0)
            // No screen of the first commit opens the district's chats.
            uiButton(stringResource(R.string.district_chats), { viewModel.navigator.navigate(DistrictChatOverviewScreenDestination) }, kind = "ListItem")
        }
    }
}

/** The start of the district area, popped up to when a district flow ends. */
object DistrictStart {
    val route: Direction get() = DistrictScreenDestination
}

/** Lazy-list pieces of the district screens that need no arguments. */
object DistrictComposables {
    /** The header above the list of advertisements. */
    val listHeader = { _: Any?, _: Any?, _: Any? -> Text("Advertisements in your district") }

    /** Shown instead of the list when there are no advertisements. */
    val emptyContent = { _: Any?, _: Any?, _: Any? -> Text("No advertisements yet") }
}

object DistrictLambdas {
    /** The icon of the button that creates an advertisement. */
    val fabIcon = { _: Any?, _: Any? -> emitNode(null, "Icon", info = mapOf("contentDescription" to "Create")); Unit }
}

/** Content types of the district lists' items, by item. */
object ProfileDataState {
    val itemContentType: (Any?) -> Any? = { item -> item?.javaClass?.simpleName }
}

/** The label of an advertisement type in the type selector. */
val districtTypeLabel: (Any?, Any?, Any?) -> String = { type, composer, _ ->
    when (type.toString()) {
        "OFFER" -> android.support.v4.media.session.b_2.P(R.string.district_advertisement_type_offer, composer ?: s_2.current())
        "SEARCH" -> android.support.v4.media.session.b_2.P(R.string.district_advertisement_type_request, composer ?: s_2.current())
        else -> type.toString()
    }
}

private fun textsOf(item: Any?): List<String?> = when (item) {
    is advertisements.Advertisement -> listOf(item.title, districtTypeLabel(item.type, null, null))
    is advertisements.AdvertisementCategory -> listOf(item.name)
    else -> listOf(item?.toString())
}

class DistrictKey(keySelector: Function1<*, *>, items: List<*>) : ListItemKey(keySelector, items)

class DistrictContentType(items: List<*>) : ListContentType(items)

class DistrictItem(items: List<*>, onClick: (Any?) -> Unit) : ListItemRow(items, onClick, ::textsOf)

class DistrictKeyLambda(keySelector: Function1<*, *>, items: List<*>) : ListItemKey(keySelector, items)

class DistrictContentTypeLambda(items: List<*>) : ListContentType(items)

/** An advertisement row of the saved district list: a tap opens it ([onClick]); [onLongClick] is kept for the menu. */
class DistrictItemLambda(items: List<*>, onClick: Function1<Any?, Any?>, val onLongClick: Function1<Any?, Any?>) :
    ListItemRow(items, onClick, ::textsOf)
