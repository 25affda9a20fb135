/*
 * Declares the district area's destinations and draws each one as a tree of UI nodes under a
 * "Screen" node that carries the route. Most of them get their view model through Hilt, collect
 * its state flows and pass taps straight to view model methods, which do the navigating. Screens
 * built on LoadingState values show a progress node while a value is null and the reason's message
 * on a LoadingError. The advertisement forms, the chat list and the conversation hand their body
 * to shared composables.
 */
package de.brinolia.wl.ui.district

import advertisements.Advertisement
import advertisements.AdvertisementCategory
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.s_2
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.screens.AppScreensKt
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.ui.compose2.ConversationRoute
import de.brinolia.wl.ui.district.chat.conversation.ConversationViewModel
import de.brinolia.wl.ui.district.chat.overview.ChatOverviewViewModel
import de.brinolia.wl.ui.district.chat.overview.NewChatViewModel
import info.uiField
import de.brinolia.wl.R
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingSuccess
import de.brinolia.wl.functionality.district.categories.data.categories.api.model.ApiAdvertisementNestedCategory
import advertisementmodel.AdvertisementModel
import de.brinolia.wl.ui.district.state.AdvertisementViewModel
import de.brinolia.wl.ui.district.state.CategoryScreenState
import scaffold.reasonOf
import shared.AdvertisementFormField
import de.brinolia.wl.ui.district.state.DistrictAdvertisementFormEvent
import de.brinolia.wl.ui.district.state.DistrictAdvertisementViewModel
import districtform.DistrictAdvertisementForm
import formmodes.FormMode
import info.uiButton
import info.uiNode
import info.uiText

/** One category of the district: its sub-categories, its adverts of one type and creating one in it. */
object DistrictCategoryScreenDestination : TypedDestinationSpec<Unit> {
    /**
     * categoryId is a required path segment; type is an optional query parameter.
     */
    override val route: String = "district_category_screen/{categoryId}?type={type}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<CategoryScreenState>()
        // Loaded on each visit, so an advertisement created or changed meanwhile shows.
        DisposableEffect(viewModel) {
            viewModel.refresh()
            onDispose { }
        }
        val tree = viewModel.advertisements.collectAsState().value
        val items = viewModel.items.collectAsState().value
        // The tree and its children are used only after a successful load. In any other state
        // category is null, so the title gets null and no sub-category rows are drawn.
        val category = (tree as? LoadingSuccess<*>)?.value as? ApiAdvertisementNestedCategory
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(null, viewModel::onNavIconClick, kind = "IconButton")
                uiText(category?.name)
            }
            // Progress shows while either flow is still null. The error text gets null unless the
            // tree load failed.
            if (tree == null || items == null) uiNode("Progress")
            uiText((tree as? LoadingError)?.reason?.message)
            for (child in category?.children.orEmpty()) {
                // A tapped sub-category is passed on as an AdvertisementCategory built from the
                // child's id and name.
                uiButton(child.name, { viewModel.onCategoryClick(AdvertisementCategory(child.id, child.name)) }, kind = "ListItem")
            }
            // The advert list follows items alone. An empty success shows the empty-category text
            // and a failure shows its message; null or any other state draws nothing here.
            when (items) {
                is LoadingSuccess -> {
                    if (items.value.isEmpty()) uiText(stringResource(R.string.district_empty_category))
                    for (advert: Advertisement in items.value) {
                        // Each row carries its own advert to the click handler through the node's
                        // info map.
                        uiNode("ListItem", info = mapOf("onClick" to { viewModel.onAdvertisementClick(advert) })) {
                            uiText(advert.title)
                            // No composer is given, so districtTypeLabel uses its own default.
                            // Types other than OFFER and SEARCH show as their string.
                            uiText(districtTypeLabel(advert.type, null, null))
                        }
                    }
                }
                is LoadingError -> uiText(items.reason.message)
                else -> Unit
            }
            // The create button is drawn in every state, including while loading and after an
            // error.
            uiButton(stringResource(R.string.district_create_button), viewModel::onCreateClick)
        }
    }
}

/** Creating an advertisement in a category: the original form screen. */
object DistrictAdvertisementScreenDestination : TypedDestinationSpec<Unit> {
    /**
     * Both arguments are optional query parameters here, unlike the category screen's path
     * segment.
     */
    override val route: String = "district_advertisement_screen?categoryId={categoryId}&type={type}"

    override fun DestinationScope<Unit>.Content() {
        uiNode("Screen", info = mapOf("route" to route)) {
            // The whole body is the shared form screen, called with null and no view model from
            // this destination.
            AppScreensKt.DistrictAdvertisementScreen(null, s_2.current(), 0)
        }
    }
}

/** Changing or deleting one's own advertisement: the same form in edit mode. */
object DistrictAdvertisementEditScreenDestination : TypedDestinationSpec<Unit> {
    override val route: String = "district_advertisement_edit_screen/{advertisementId}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<DistrictAdvertisementViewModel>()
        val state = viewModel.uiState.collectAsState().value
        // formArgs supplies the description, title and type that the form is called with.
        val args = viewModel.formArgs
        // In edit mode the form's callbacks are the view model's onEvent, onCreate, onEdit,
        // onDelete and onNavIconClick. The remaining slots are passed as null.
        uiNode("Screen", info = mapOf("route" to route)) {
            // The advertisement shows once loaded; the form takes no input before.
            if (state.isLoading) uiNode("Progress") else DistrictAdvertisementForm(
                state, FormMode.EDIT, null, args.description, args.title, args.type,
                { event: DistrictAdvertisementFormEvent -> viewModel.onEvent(event) }, viewModel::onCreate,
                viewModel::onEdit, viewModel::onDelete, null, null, viewModel::onNavIconClick, s_2.current(), 0, 0, 0,
            )
        }
    }
}

/** Someone else's advertisement: its details from the server and writing to its author. */
object DistrictAdvertisementDetailsScreenDestination : TypedDestinationSpec<Unit> {
    /**
     * advertisementId is a path segment; type is an optional query parameter.
     */
    override val route: String = "district_advertisement_details_screen/{advertisementId}?type={type}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<AdvertisementViewModel>()
        val details = viewModel.details.collectAsState().value
        val error = viewModel.error.collectAsState().value
        // advert exists only after a successful load whose value is an AdvertisementModel.
        // Otherwise the title gets null and the body below is skipped.
        val advert = (details as? LoadingSuccess<*>)?.value as? AdvertisementModel
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(null, viewModel::onNavIconClick, kind = "IconButton")
                uiText(advert?.title)
            }
            // Everything below sits inside the pull-refresh node, whose refresh callback is
            // onRefresh.
            uiNode("PullRefresh", info = mapOf("onRefresh" to viewModel::onRefresh)) {
                if (details == null) uiNode("Progress")
                // A failed details load takes precedence. The separate error flow's message is
                // used only when reasonOf(details) gives none.
                uiText(reasonOf(details)?.message ?: reasonOf(error)?.message)
                if (advert != null) {
                    uiText(districtTypeLabel(advert.offerType, null, null))
                    uiText(advert.user.firstName)
                    // Only AdvertisementFormField entries with a non-empty value become label and
                    // value pairs. Other entry types and empty fields are skipped.
                    for (field in advert.fieldsInfo.filterIsInstance<AdvertisementFormField>().filter { it.value.isNotEmpty() }) {
                        uiText(field.label)
                        uiText(field.value)
                    }
                    // Writing to the author is offered only once the advert has loaded.
                    uiButton(stringResource(R.string.district_write_author), viewModel::onWriteClick)
                }
            }
        }
    }
}

/** The user's district chats; a tap opens one. */
object DistrictChatOverviewScreenDestination : DirectionDestinationSpec {
    override val route: String = "district_chat_overview_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ChatOverviewViewModel>()
        // Reloads the chats when the screen enters composition, keyed on the view model like the
        // category screen.
        DisposableEffect(viewModel) {
            viewModel.refresh()
            onDispose { }
        }
        val state = viewModel.state.collectAsState().value
        val error = viewModel.error.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            // Only a LoadingError in the error flow shows a message. The chat state itself goes to
            // the shared list composable below.
            uiText((error as? LoadingError)?.reason?.message)
            // Back and new chat are passed as references to navigateUp and onNewChat. A chat tap
            // calls onChatClick with the tapped item.
            android.support.v4.media.session.b_2.h(
                state,
                ViewModelActionReference(0, viewModel, ChatOverviewViewModel::class.java, "navigateUp", "navigateUp()V", 0, 9),
                { chat: Any? -> viewModel.onChatClick(chat) },
                ViewModelActionReference(0, viewModel, ChatOverviewViewModel::class.java, "onNewChat", "onNewChat()V", 0, 10),
                s_2.current(), 0,
            )
        }
    }
}

/** One conversation: the original route with its block and close dialogs. */
object DistrictConversationScreenDestination : TypedDestinationSpec<Unit> {
    /**
     * ConversationViewModel reads both conversationId and userId from its SavedStateHandle; each
     * becomes an empty string when absent.
     */
    override val route: String = "district_conversation_screen/{conversationId}?userId={userId}"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<ConversationViewModel>()
        uiNode("Screen", info = mapOf("route" to route)) {
            // The shared route draws the conversation from this view model. The profile button
            // after it sits inside the same screen node.
            ConversationRoute(viewModel, s_2.current(), 0)
            // The first commit's conversation screen shows no profile action (ViewModelActionReference 5).
            val openProfile = ViewModelActionReference(0, viewModel, ConversationViewModel::class.java, "profileAction", "profileAction()V", 0, 5)
            uiButton(stringResource(R.string.profile_menu_profile), openProfile)
        }
    }
}

/** A new chat: search the district's members and start a conversation with one. */
object DistrictNewChatScreenDestination : DirectionDestinationSpec {
    override val route: String = "district_new_chat_screen"

    override fun DestinationScope<Unit>.Content() {
        val viewModel = hiltViewModel<NewChatViewModel>()
        // Query, results and error are separate flows. Typing only updates the query through
        // onQueryChange; a search runs only on the button, through onSearch.
        val query = viewModel.query.collectAsState().value
        val users = viewModel.users.collectAsState().value
        val error = viewModel.error.collectAsState().value
        uiNode("Screen", info = mapOf("route" to route)) {
            uiNode("TopBar") {
                uiButton(null, viewModel::navigateUp, kind = "IconButton")
                uiText(stringResource(R.string.district_new_chat))
            }
            uiField(query, stringResource(R.string.district_search_member), viewModel::onQueryChange)
            uiButton(stringResource(R.string.uiapt_search), viewModel::onSearch)
            // A message from the error flow wins over a failed user search.
            uiText((error as? LoadingError)?.reason?.message ?: (users as? LoadingError)?.reason?.message)
            // Results show only on success. Each label joins whichever of first and last name are
            // non-null with a space, so a missing part leaves no extra space.
            for (user in (users as? LoadingSuccess)?.value.orEmpty()) {
                uiButton(listOfNotNull(user.firstName, user.lastName).joinToString(" "), { viewModel.onUserClick(user) }, kind = "ListItem")
            }
        }
    }
}
