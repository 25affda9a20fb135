/*
 * Each invoke casts p1 and the captured object to the types the chosen case expects, so a
 * caseIndex paired with the wrong captured type fails with ClassCastException. Cases 0 and 2 to 9
 * build a network or store flow from a dependency held by the captured state. Each passes that
 * flow to K_2 together with a handler bound to the same state, and returns K_2's result; case 4
 * may return a ConstantFlow instead. Case 1 fills a lazy list and returns Unit. Case 10 and the
 * cases after it work on the captured object directly.
 */
package de.brinolia.wl.ui.registration.state

import androidx.compose.foundation.lazy.LazyListScope
import de.brinolia.wl.functionality.common.entities.loading.LoadingError
import de.brinolia.wl.functionality.common.entities.loading.LoadingFailure
import de.brinolia.wl.functionality.district.users.data.users.api.DistrictUsersApi
import de.brinolia.wl.functionality.district.users.data.users.api.UsersErrorHandler
import de.brinolia.wl.functionality.district.users.data.users.api.UsersSearchCall
import de.brinolia.wl.functionality.environment.data.ConstantFlow
import de.brinolia.wl.functionality.registration.data.registration.api.RegisterCall
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationErrorHandler
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationService
import de.brinolia.wl.functionality.room.climate.ConsentUpdate
import de.brinolia.wl.functionality.room.climate.LinkFlowBlock
import de.brinolia.wl.functionality.room.climate.SensorUpdate
import de.brinolia.wl.functionality.settings.data.api.NotifyOptionCall
import de.brinolia.wl.functionality.settings.data.api.SettingsApi
import de.brinolia.wl.functionality.settings.data.api.SettingsErrorHandler
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.room.climate.common.RoomClimateContentType
import de.brinolia.wl.ui.room.climate.common.RoomClimateItemContent
import de.brinolia.wl.ui.room.climate.consent.state.ConsentFlowHandler
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState
import de.brinolia.wl.ui.room.climate.details.state.GetDetailsFlowHandler
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.DetailsFlowHandler
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationFlowHandler
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationViewModel
import de.brinolia.wl.ui.settings.state.OptinFlowHandler
import de.brinolia.wl.ui.settings.state.OptinSettingsState
import de.brinolia.wl.ui.settings.state.SettingsEditFlowHandler
import de.brinolia.wl.ui.settings.state.SettingsEditState
import de.brinolia.wl.ui.settings.state.SettingsUpdateFlowHandler
import de.brinolia.wl.ui.settings.state.SettingsUpdateState
import de.brinolia.wl.ui.settings.state.SettingsUsersFlowHandler
import de.brinolia.wl.ui.settings.state.SettingsUsersState
import flows.FlowUtils
import holder.ServiceHolder
import notificationmodel.NotificationOption
import notificationmodel.NotificationSetting
import provider.ApiProvider
import registrationform.RegistrationStateUpdate
import registrationmodel.RegistrationRequest
import search.SearchQuery
import sensorform.ValidatedSensorForm

// Several one-argument function bodies in one class; caseIndex selects the body to run.
class StateLambda(
    private val captured: Any?,
    private val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Case 0 expects p1 to be the validated registration form and captured to be the
                // RegistrationViewModel. It returns K_2 applied to the register request flow and
                // an ErrorMessageShower bound to the same view model.
                val validatedForm = p1 as RegistrationStateUpdate
                val viewModel = captured as RegistrationViewModel
                val repository = viewModel.repository
                val fields = validatedForm.formFields
                // Form components are passed in the order 1, 2, 8, 5, 6, 3, 4, 7, so the form's
                // field order and the request's parameter order differ. A change to either one
                // needs this mapping updated to match.
                val request = RegistrationRequest(
                    fields.component1(), fields.component2(), fields.component8(), fields.component5(),
                    fields.component6(), fields.component3(), fields.component4(), fields.component7(),
                )
                // Throws ClassCastException if the repository's holder is not a ServiceHolder or
                // its service is not a RegistrationService.
                val service = (repository.e as ServiceHolder).service as RegistrationService
                val flow = NetworkFlows.requestFlow(
                    RegistrationErrorHandler(2, null),
                    RegisterCall(service, request, null),
                )
                kotlinx.coroutines.flow.K_2(flow, ErrorMessageShower(viewModel), 1)
            }

            1 -> {
                // Case 1 adds one lazy-list item per element of the captured list. The key is
                // null, so Compose keys the items by position. Content type and item content are
                // both built from that same list.
                val scope = p1 as LazyListScope
                val list = captured as List<*>
                scope.items(
                    list.size,
                    null,
                    RoomClimateContentType(list),
                    androidx.compose.runtime.internal.f_2(-632812321, RoomClimateItemContent(list), true),
                )
                Unit
            }

            2 -> {
                // Case 2 expects p1 to be the new consent flag. The repository's store state,
                // turned into a flow, is passed along with a ConsentUpdate that carries the flag.
                // The result goes to K_2 with a ConsentFlowHandler bound to the same consent
                // state.
                val enabled = p1 as Boolean
                val state = captured as RoomClimateConsentState
                val repository = state.repository
                val source = FlowUtils.toFlow(repository.store.state)
                val flow = kotlinx.coroutines.flow.m_2.D(
                    androidx.paging.n_2(source, 21),
                    ConsentUpdate(null, repository, enabled),
                )
                kotlinx.coroutines.flow.K_2(flow, ConsentFlowHandler(state, null), 1)
            }

            3 -> {
                // Cases 3 and 5 have the same shape. The URL in p1 is loaded through a
                // LinkFlowBlock on the captured state's linkRepository, and only the handler
                // differs, so keep the two cases in step.
                val url = p1 as String
                val state = captured as RoomClimateDetailsState
                val linkRepository = state.linkRepository
                val flow = kotlinx.coroutines.flow.E0_2(LinkFlowBlock(url, linkRepository, null))
                kotlinx.coroutines.flow.K_2(flow, GetDetailsFlowHandler(state, null), 1)
            }

            4 -> {
                val validatedForm = p1 as ValidatedSensorForm
                val selected = validatedForm.fields
                val selectedType = selected.roomType
                // A form without a room type gets a ConstantFlow holding a LoadingFailure. In that
                // case neither the repository nor the captured state is touched.
                if (selectedType != null) {
                    val state = captured as SensorEditState
                    val repository = state.repository
                    val sensor = state.sensor
                    val sensorId = sensor.id
                    val roomName = selected.roomName
                    val roomTypeId = selectedType.id
                    val source = FlowUtils.toFlow(repository.store.state)
                    // The update sends the sensor id, the chosen room name and the room type id,
                    // and keeps the sensor's current isActive value.
                    val flow = kotlinx.coroutines.flow.m_2.D(
                        androidx.paging.n_2(source, 24),
                        SensorUpdate(null, repository, sensorId, roomName, roomTypeId, sensor.isActive),
                    )
                    kotlinx.coroutines.flow.K_2(flow, DetailsFlowHandler(state, null), 1)
                } else {
                    ConstantFlow(
                        LoadingFailure(LoadingError("RoomType is null", 2)),
                        9,
                    )
                }
            }

            5 -> {
                val url = p1 as String
                val state = captured as SensorInformationViewModel
                val linkRepository = state.linkRepository
                val flow = kotlinx.coroutines.flow.E0_2(LinkFlowBlock(url, linkRepository, null))
                kotlinx.coroutines.flow.K_2(flow, SensorInformationFlowHandler(state, null), 1)
            }

            6 -> {
                // Case 6 searches users with the text of the state's current query value. A null
                // query searches with an empty string.
                p1 as SearchQuery
                val state = captured as SettingsUsersState
                val usersRepository = state.usersRepository
                val searchQuery = state.query.value as SearchQuery?
                val query = if (searchQuery != null) searchQuery.text else ""
                // Throws if the users repository's provider is not an ApiProvider holding a
                // DistrictUsersApi.
                val api = (usersRepository.apiProvider as ApiProvider).api as DistrictUsersApi
                val flow = NetworkFlows.requestFlow(
                    UsersErrorHandler(2, null),
                    UsersSearchCall(api, query, null),
                )
                kotlinx.coroutines.flow.K_2(flow, SettingsUsersFlowHandler(state, null), 1)
            }

            7 -> {
                p1 as Map<*, *>
                val state = captured as SettingsUpdateState
                val updateSettings = state.updateSettings
                val options = state.options.value as Map<*, *>
                // Copies each entry of the current options map, in iteration order, into a
                // NotificationSetting built from the option's own key and enabled flag. For
                // example, three options give a list of three settings, and an empty map sends an
                // empty list.
                val l = ArrayList<NotificationSetting>(options.size)
                for (option in options.entries) {
                    val value = option.value as NotificationOption
                    l.add(NotificationSetting(value.key, value.enabled))
                }
                kotlinx.coroutines.flow.K_2(updateSettings.update(l), SettingsUpdateFlowHandler(state, null), 1)
            }

            8 -> {
                p1 as List<*>
                val state = captured as SettingsEditState
                val updateNotifyOption = state.updateNotifyOption
                // Case 8 sends the key and enabled flag of the state's notifyOption as a single
                // NotifyOptionCall. The resulting flow goes to K_2 with a SettingsEditFlowHandler
                // bound to the same state.
                val editOption = state.notifyOption
                val key = editOption.key
                val api = updateNotifyOption.repository.api as SettingsApi
                val flow = NetworkFlows.requestFlow(
                    SettingsErrorHandler(2, null),
                    NotifyOptionCall(api, key, editOption.enabled, null),
                )
                kotlinx.coroutines.flow.K_2(flow, SettingsEditFlowHandler(state, null), 1)
            }

            9 -> {
                p1 as List<*>
                val state = captured as OptinSettingsState
                val optinRepository = state.optinRepository
                // Case 9 writes the optin option's key and checked flag through the optin
                // repository. The flow this returns is passed to K_2 with an OptinFlowHandler.
                val optionState = state.optinOption
                kotlinx.coroutines.flow.K_2(
                    optinRepository.updateOptin(optionState.key, optionState.checked),
                    OptinFlowHandler(state, null),
                    1,
                )
            }

            10 -> {
                // Case 10 passes the names "type" and then "value" to je.a_2.a for the scope in
                // p1. The second call's value is built from a name string that wraps f.a.d() in
                // kotlinx.serialization.Polymorphic<...>. Afterwards f.b is copied to scope.b and
                // Unit is returned.
                val scope = p1 as je.a_2
                val f = captured as he.b_2
                je.a_2.a(scope, "type", ke.j.b)
                je.a_2.a(
                    scope, "value",
                    O3.d_2.w(
                        "kotlinx.serialization.Polymorphic<" + f.a.d() + ">",
                        je.c_2.e,
                        arrayOf<je.d_2>(),
                        ic.j(3),
                    ),
                )
                scope.b = f.b
                Unit
            }

            11 -> {
                val n = p1 as Int
                val descriptor = captured as je.e_2
                // Returns the string f[n] + ": " + g[n].a(). For example, n = 0 joins f[0] and
                // g[0].a() with ": ". An n outside either array throws.
                descriptor.f[n] + ": " + descriptor.g[n].a()
            }

            else -> {
                // Every caseIndex other than 0 to 11, including negative ones, lands here and
                // needs a ke.g_2. It forms the same "e[n]: ..." shape, but reads the second part
                // through g(n) instead of array indexing.
                val n = p1 as Int
                val descriptor = captured as ke.g_2
                descriptor.e[n] + ": " + descriptor.g(n).a()
            }
        }
    }
}
