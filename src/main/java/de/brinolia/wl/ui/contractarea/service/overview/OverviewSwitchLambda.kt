/*
 * Bundles many deferred actions into one zero-argument function, chosen by kind, with action and
 * input cast to whatever that kind needs. Most kinds pass input, or a value derived from it such
 * as an id wrapped in an event, to action as a callback. Kinds 4, 7 to 11, 14 and 16 to 18 instead
 * combine a repository, API holder or picker source from action with state from input. They return
 * the value built through NetworkFlows.apiFlow, K_2, m_2.D, E0_2 or l1_2. A mismatched action or
 * input type throws ClassCastException only when invoked.
 */
package de.brinolia.wl.ui.contractarea.service.overview

import androidx.compose.foundation.pager.U_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.t0_2
import androidx.compose.ui.platform.B0_2
import androidx.compose.ui.platform.c1_2
import androidx.paging.l1_2
import androidx.paging.n_2
import apis.CategoriesApiHolder
import cards.CardItem
import choices.Choice
import com.google.android.gms.internal.location.g_2
import com.google.android.gms.internal.location.h_2
import de.brinolia.wl.functionality.call.center.MappedFlow
import de.brinolia.wl.functionality.district.advertisement.AdvertisementRepository
import de.brinolia.wl.functionality.district.advertisement.LoadAdvertisement
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesApi
import de.brinolia.wl.functionality.district.categories.data.categories.api.CategoriesErrorMapper
import de.brinolia.wl.functionality.district.categories.data.categories.api.FetchCategory
import de.brinolia.wl.functionality.district.conversation.ConversationRepository
import de.brinolia.wl.functionality.district.conversation.ObserveConversation
import de.brinolia.wl.functionality.district.conversation.data.ConversationDataSource
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.ConversationErrorMapper
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.FetchConversation
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.district.users.data.users.api.FetchConversationUser
import de.brinolia.wl.functionality.district.users.data.users.api.UsersErrorMapper
import de.brinolia.wl.functionality.former.renter.offboarding.LoadOffboarding
import de.brinolia.wl.functionality.former.renter.offboarding.OffboardingRepository
import de.brinolia.wl.functionality.partner.PartnerRepository
import de.brinolia.wl.functionality.picker.PickerSource
import de.brinolia.wl.functionality.shared.user.auth.data.MappedUserFlow
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewData
import de.brinolia.wl.ui.contractarea.splash.state.SplashState
import de.brinolia.wl.ui.contractarea.splash.state.UpdateSplashState
import de.brinolia.wl.ui.district.chat.conversation.ConversationScreenState
import de.brinolia.wl.ui.district.chat.conversation.OnConversationLoaded
import de.brinolia.wl.ui.district.chat.conversation.OnParticipantLoaded
import de.brinolia.wl.ui.district.state.AdvertisementScreenState
import de.brinolia.wl.ui.district.state.CategoryScreenState
import de.brinolia.wl.ui.document.upload.censoring.CensoredImage
import de.brinolia.wl.ui.document.upload.censoring.CensoringDefaults
import de.brinolia.wl.ui.document.upload.censoring.CensoringResult
import de.brinolia.wl.ui.document.upload.censoring.CensoringState
import de.brinolia.wl.ui.former.renter.FormerRenterNavOptions
import de.brinolia.wl.ui.former.renter.state.LoadFormerRenterState
import de.brinolia.wl.ui.offboarding.state.OffboardingState
import de.brinolia.wl.ui.profile.state.ProfileEditState
import de.brinolia.wl.ui.profile.state.ProfileState
import de.brinolia.wl.ui.profile.state.UpdateProfileEditState
import de.brinolia.wl.ui.profile.state.UpdateProfileState
import de.brinolia.wl.ui.registration.state.RegistrationState
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import dialogs.DialogState
import flows.FlowUtils
import items.BasicItem
import items.ItemClicked
import items.ItemWithCount
import items.ReferenceItem
import items.ReferenceLink
import kotlinx.coroutines.flow.E0_2
import kotlinx.coroutines.flow.K_2
import kotlinx.coroutines.flow.m_2
import messages.MessageAction
import messages.MessageItem
import messages.MessageOpened
import model.DataItem
import model.Reference2
import model.TargetItem
import modules.ApiResponseHolder
import readings.MeterItem
import readings.MeterSelected
import readings.ReadingItem
import readings.ReadingsState
import registry.ComponentHolder
import routes.OffboardingRoute
import streams.StreamUtils
import time.TimeRange
import upload.UploadItem

/**
 * Every invoke repeats the same work, so side effects such as the navigation in kind 16 and the
 * store update in kind 25 run again on each call. Any kind outside 0 to 28 goes to the TargetItem
 * callback.
 */
class OverviewSwitchLambda(val kind: Int, val action: Any?, val input: Any?) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (action as (DataItem) -> Unit).invoke(input as DataItem)
        }
        1 -> {
            // The two checked options are passed in primary then secondary order, which must match
            // the parameter order that action expects.
            val data = input as ServiceOverviewData
            (action as (Boolean?, Boolean?) -> Unit).invoke(data.options.primaryChecked, data.options.secondaryChecked)
        }
        2 -> {
            val clicked = ItemClicked(input as BasicItem)
            (action as (ItemClicked) -> Unit).invoke(clicked)
        }
        3 -> {
            val clicked = ItemClicked(input as ItemWithCount)
            (action as (ItemClicked) -> Unit).invoke(clicked)
        }
        4 -> {
            // The picker's change flow is joined through K_2 with an UpdateSplashState bound to
            // the current splash state, and the result is wrapped in MappedUserFlow with tag 2.
            val pickerFlow = PickerSource.changes(action as PickerSource)
            val splashState = input as SplashState
            val update = UpdateSplashState(splashState, null)
            MappedUserFlow(K_2(pickerFlow, update, 1), 2)
        }
        5 -> {
            (action as (Choice) -> Unit).invoke(input as Choice)
        }
        6 -> {
            (action as (CardItem) -> Unit).invoke(input as CardItem)
        }
        7 -> {
            val conversationId = (input as ConversationScreenState).conversationId
            val repository = action as ConversationRepository
            // The conversation id is read from the state once, at call time, so a later change to
            // it needs a new invoke.
            val observe = ObserveConversation(repository, conversationId, null)
            E0_2(observe)
        }
        8 -> {
            val state = input as ConversationScreenState
            val conversationId = state.conversationId
            // action must be a g_2 whose c is a ConversationDataSource, and only its api is used.
            val api = ((action as g_2).c as ConversationDataSource).api
            // The fetch is wrapped with a ConversationErrorMapper, then joined by K_2 with
            // OnConversationLoaded bound to the same state.
            val flow = NetworkFlows.apiFlow(
                ConversationErrorMapper(2, null),
                FetchConversation(api, conversationId, null)
            )
            val onLoaded = OnConversationLoaded(state, null)
            K_2(flow, onLoaded, 1)
        }
        9 -> {
            val state = input as ConversationScreenState
            val userId = state.participant.userId
            // The users API is reached through ComponentHolder.component and then
            // ApiResponseHolder.response; any other shape throws ClassCastException.
            val api = ((action as ComponentHolder).component as ApiResponseHolder).response as DistrictUsersApi
            val errorMapper = UsersErrorMapper(2, null)
            val conversationId = state.conversationId
            // The participant is fetched by both user id and conversation id, and both are read
            // from the state at call time.
            val flow = NetworkFlows.apiFlow(errorMapper, FetchConversationUser(api, userId, conversationId, null))
            val onLoaded = OnParticipantLoaded(state, null)
            K_2(flow, onLoaded, 1)
        }
        10 -> {
            val state = input as CategoryScreenState
            val categoryId = state.category.id
            val api = ((action as h_2).c as CategoriesApiHolder).api as CategoriesApi
            // This follows the same fetch pattern as kind 8, but the category result goes to l1_2
            // with tag 24 and the state instead of to K_2.
            val flow = NetworkFlows.apiFlow(CategoriesErrorMapper(2, null), FetchCategory(api, categoryId, null))
            l1_2(24, flow, state)
        }
        11 -> {
            val state = input as AdvertisementScreenState
            val advertisementId = state.advertisement.id
            val repository = action as AdvertisementRepository
            val source = FlowUtils.toFlow(repository.state)
            // The repository state is turned into a flow and mapped with MappedFlow tag 5. It is
            // then handed to m_2.D together with LoadAdvertisement for this advertisement id.
            val flow = m_2.D(
                MappedFlow(source, 5),
                LoadAdvertisement(null, repository, advertisementId, true)
            )
            l1_2(25, flow, state)
        }
        12 -> {
            val style = CensoringDefaults.style
            val state = input as CensoringState
            val censoredImages = state.censoredImages
            val list = ArrayList<Pair<Int, CensoredImage>>()
            // Only images whose key also has a recorded size are kept. For example, censoredImages
            // {0→A, 2→B} with imageSizes {0→s} gives {0→CensoredImage(s.packedValue, A,
            // items[0].file.path)}, and key 2 is dropped.
            for (entry in censoredImages.entries) {
                val key = entry.key
                val image = entry.value
                val size = state.imageSizes[key]
                val pair: Pair<Int, CensoredImage>?
                if (size != null) {
                    // items is indexed by the same key, so every key that has a size must also be
                    // valid in items.
                    val path = state.items[key].file.path
                    val packedValue = size.packedValue
                    val censoredImage = CensoredImage(packedValue, image, path)
                    pair = key to censoredImage
                } else pair = null

                if (pair != null) list.add(pair)
            }
            // The keys come from a map, so toMap sees no duplicates and keeps every surviving
            // pair.
            val map = list.toMap()
            // The callback gets the current default style with the filtered map, even when no
            // image survived and the map is empty.
            val result = CensoringResult(style, map)
            (action as (CensoringResult) -> Unit).invoke(result)
        }
        13 -> {
            (action as (UploadItem) -> Unit).invoke(input as UploadItem)
        }
        14 -> {
            val pickerFlow = PickerSource.changes(action as PickerSource)
            val repository = input as PartnerRepository
            val load = LoadFormerRenterState(null, repository)
            // The picker's change flow is combined through m_2.D with a LoadFormerRenterState that
            // holds the partner repository.
            m_2.D(pickerFlow, load)
        }
        15 -> {
            // The page value is read through e.c and n() on the U_2 input; the cast to t0_2 fails
            // for any other holder.
            val page = ((input as U_2).e.c as t0_2).n()
            (action as (Int?) -> Unit).invoke(page)
        }
        16 -> {
            val state = input as OffboardingState
            val contract = state.arguments.contract
            val repository = action as OffboardingRepository
            val contractsFlow = StreamUtils.observe(repository.store.contracts)
            // The flow is built from the contract in the state's arguments before navigating.
            // Navigation then happens inside invoke, before the flow is returned to the caller.
            val flow = m_2.D(
                n_2(contractsFlow, 20),
                LoadOffboarding(null, repository, contract)
            )
            val route = OffboardingRoute()
            val navOptions = FormerRenterNavOptions(4)
            state.navigator.navigate(route, navOptions)
            flow
        }
        17 -> {
            // Kinds 17 and 18 both observe the partner data source and differ only in which state
            // receives the updates.
            val flow = (action as PartnerRepository).dataSource.observe()
            val state = input as ProfileState
            val update = UpdateProfileState(state, null)
            K_2(flow, update, 1)
        }
        18 -> {
            val flow = (action as PartnerRepository).dataSource.observe()
            val state = input as ProfileEditState
            val update = UpdateProfileEditState(state, null)
            K_2(flow, update, 1)
        }
        19 -> {
            val chartData = (input as ReadingsState).chartData
            // entries is null when there is no chart data, and that null is forwarded unchanged.
            val entries = chartData?.entries
            // The range is fixed to a week and the last two arguments are null. The callback's own
            // result is dropped, so this branch returns Unit.
            val range = TimeRange.WEEK
            (action as (Any?, Any?, Any?, Any?) -> Any?).invoke(entries, range, null, null)
            Unit
        }
        20 -> {
            (action as (ReadingItem) -> Unit).invoke(input as ReadingItem)
        }
        21 -> {
            val meterId = (input as MeterItem).id
            val selected = MeterSelected(meterId)
            (action as (MeterSelected) -> Unit).invoke(selected)
        }
        22 -> {
            val messageId = (input as MessageItem).id
            val opened = MessageOpened(messageId)
            (action as (MessageOpened) -> Unit).invoke(opened)
        }
        23 -> {
            (action as (MessageAction) -> Unit).invoke(input as MessageAction)
        }
        24 -> {
            // When action is null the keyboard step is skipped, but the dialog's onAction still
            // runs afterwards.
            val keyboard = action as c1_2?
            if (keyboard != null) {
                (keyboard as B0_2).a()
            }
            (input as DialogState).onAction.invoke()
            Unit
        }
        25 -> {
            // input must be a MutableState whose current value is a RegistrationState. The roles
            // are read from that value at call time.
            val userRoles = ((input as MutableState<*>).value as RegistrationState).userRoles
            val viewModel = action as RegistrationViewModel
            // The roles are stored before navigateNext, so the store already holds them when
            // navigation starts.
            viewModel.userRolesStore.update(userRoles)
            viewModel.navigator.navigateNext()
            Unit
        }
        26 -> {
            // Unlike kind 25, this kind takes the RegistrationState directly rather than wrapped
            // in a MutableState.
            val userRoles = (input as RegistrationState).userRoles
            (action as (Set<*>) -> Unit).invoke(userRoles)
        }
        27 -> {
            // Only the Reference2 is forwarded, not the ReferenceItem that holds it.
            val reference = (input as ReferenceItem).reference
            (action as (Reference2) -> Unit).invoke(reference)
        }
        28 -> {
            // The same holds for links: the callback receives the reference, not the
            // ReferenceLink.
            val reference = (input as ReferenceLink).reference
            (action as (Reference2) -> Unit).invoke(reference)
        }
        else -> (action as (TargetItem) -> Unit).invoke(input as TargetItem)
    }
}
