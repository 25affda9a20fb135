/*
 * Implements many small callbacks as one Function1 class. The constructor fixes caseIndex, which
 * picks the branch invoke runs, and owner and context, whose expected types differ per branch and
 * are only checked by casts inside that branch. The branches form three groups. Some take a lazy
 * list or grid scope and add one item per element of a list held by a state object. Some build a
 * network or repository request and return the object built by pairing it with a result lambda
 * that gets the view model. The rest turn a UI event into a value passed to a callback. Branches
 * that do not return early fall through to returning Unit. A caller that builds an instance with
 * the wrong owner or context for its caseIndex gets a ClassCastException only when invoke runs,
 * not at construction.
 */
package de.brinolia.wl.ui.contractarea.contracts.energy.state

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.o0_2
import callbackreasons.CallbackReason
import composables.ComposableContent
import credentials.Credentials
import de.brinolia.wl.functionality.call.center.FlowTransform
import de.brinolia.wl.functionality.contract.energy.contract.EnergyContractRepository
import de.brinolia.wl.functionality.contract.energy.contract.SubmitMeterReadingLambda
import de.brinolia.wl.functionality.district.advertisement.AdvertisementDetailsRepository
import de.brinolia.wl.functionality.district.advertisement.AdvertisementSearchRepository
import de.brinolia.wl.functionality.district.advertisement.DistrictAdvertisementsRepository
import de.brinolia.wl.functionality.district.advertisement.LoadAdvertisementDetails
import de.brinolia.wl.functionality.district.advertisement.LoadDistrictAdvertisements
import de.brinolia.wl.functionality.district.advertisement.SearchAdvertisements
import de.brinolia.wl.functionality.district.conversation.data.ConversationRepository
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.MapConversationError
import de.brinolia.wl.functionality.district.conversation.data.conversation.api.SendMessageCall
import de.brinolia.wl.functionality.forgot.data.api.ForgotPasswordApi
import de.brinolia.wl.functionality.forgot.data.api.MapForgotPasswordError
import de.brinolia.wl.functionality.forgot.data.api.ResetPasswordCall
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.LoginCall
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.LoginErrorHandler
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.MapLoginError
import de.brinolia.wl.functionality.login.data.userauthwhitelabelapi.WhiteLabelAuthApi
import de.brinolia.wl.functionality.registration.data.registration.api.MapRegistrationError
import de.brinolia.wl.functionality.registration.data.registration.api.RegisterCall
import de.brinolia.wl.functionality.registration.data.registration.api.RegistrationApi
import de.brinolia.wl.functionality.service.appointments.Appointment
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.AppointmentsApi
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.MapAppointmentError
import de.brinolia.wl.functionality.service.appointments.data.appointments.api.SendAppointmentCall
import de.brinolia.wl.functionality.shared.user.auth.data.CompleteLoginLambda
import de.brinolia.wl.functionality.shared.user.auth.data.StoreLoginLambda
import de.brinolia.wl.functionality.shared.user.auth.data.UserAuthRepository
import de.brinolia.wl.functionality.shared.user.redirect.resolver.data.RedirectStore
import de.brinolia.wl.functionality.shared.utils.network.NetworkFlows
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.OpenPaymentContentType
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.OpenPaymentItem
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.PaidPaymentContentType
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.PaidPaymentItem
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.PaymentComposables
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.PaymentGroupHeader
import de.brinolia.wl.ui.contractarea.contracts.instalment.payment.state.InstalmentPaymentContent
import de.brinolia.wl.ui.contractarea.service.appointment.AppointmentContentType
import de.brinolia.wl.ui.contractarea.service.appointment.AppointmentItem
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentListContent
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentResultLambda
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentViewModel
import de.brinolia.wl.ui.contractarea.service.callback.CallbackViewModel
import de.brinolia.wl.ui.contractarea.service.callback.SendCallbackReasonLambda
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonContentType
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonItem
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsContent
import de.brinolia.wl.ui.contractarea.service.callback.reasons.CallbackReasonsSheet
import de.brinolia.wl.ui.contractarea.service.overview.ItemKeySelector
import de.brinolia.wl.ui.contractarea.service.request.answers.AnswerContentType
import de.brinolia.wl.ui.contractarea.service.request.answers.AnswerItem
import de.brinolia.wl.ui.contractarea.service.request.answers.AnswersState
import de.brinolia.wl.ui.dependency.licenses.LicenseContentType
import de.brinolia.wl.ui.dependency.licenses.LicenseItem
import de.brinolia.wl.ui.dependency.licenses.LicenseKey
import de.brinolia.wl.ui.dependency.licenses.state.LicensesContent
import de.brinolia.wl.ui.district.DistrictContentType
import de.brinolia.wl.ui.district.DistrictItem
import de.brinolia.wl.ui.district.DistrictKey
import de.brinolia.wl.ui.district.chat.conversation.ConversationViewModel
import de.brinolia.wl.ui.district.chat.conversation.MessageSentLambda
import de.brinolia.wl.ui.district.chat.overview.ChatContentType
import de.brinolia.wl.ui.district.chat.overview.ChatItem
import de.brinolia.wl.ui.district.chat.overview.ChatKey
import de.brinolia.wl.ui.district.chat.overview.ChatOverviewState
import de.brinolia.wl.ui.district.state.AdvertisementDetailsResultLambda
import de.brinolia.wl.ui.district.state.AdvertisementSearchResultLambda
import de.brinolia.wl.ui.district.state.AdvertisementViewModel
import de.brinolia.wl.ui.district.state.AdvertisementsResultLambda
import de.brinolia.wl.ui.district.state.DistrictAdvertisementViewModel
import de.brinolia.wl.ui.district.state.DistrictListContent
import de.brinolia.wl.ui.forgot.password.state.ResetPasswordResultLambda
import de.brinolia.wl.ui.forgot.password.state.ResetPasswordViewModel
import de.brinolia.wl.ui.former.renter.FormerRenterEntryContentType
import de.brinolia.wl.ui.former.renter.FormerRenterEntryItem
import de.brinolia.wl.ui.former.renter.FormerRenterEntryKey
import de.brinolia.wl.ui.former.renter.FormerRenterKeys
import de.brinolia.wl.ui.former.renter.FormerRenterSection
import de.brinolia.wl.ui.former.renter.meter.reading.MeterContentType
import de.brinolia.wl.ui.former.renter.meter.reading.MeterItem
import de.brinolia.wl.ui.former.renter.meter.reading.MeterKey
import de.brinolia.wl.ui.former.renter.meter.reading.state.MeterReadingListContent
import de.brinolia.wl.ui.former.renter.state.FormerRenterContent
import de.brinolia.wl.ui.login.state.LoginResultLambda
import de.brinolia.wl.ui.login.state.LoginStateLambda
import de.brinolia.wl.ui.login.state.LoginViewModel
import de.brinolia.wl.ui.registration.state.RegistrationResultLambda
import de.brinolia.wl.ui.registration.state.RegistrationViewModel
import de.brinolia.wl.ui.room.climate.RoomControlItem
import de.brinolia.wl.ui.room.climate.RoomControlType
import de.brinolia.wl.ui.room.climate.RoomItem
import de.brinolia.wl.ui.room.climate.RoomItemType
import de.brinolia.wl.ui.settings.SettingsDetailItem
import de.brinolia.wl.ui.settings.SettingsDetailType
import de.brinolia.wl.ui.settings.SettingsOptionItem
import de.brinolia.wl.ui.settings.SettingsOptionType
import de.brinolia.wl.ui.settings.state.SettingsContent
import de.brinolia.wl.ui.settings.state.SettingsDetailContent
import de.brinolia.wl.ui.surveys.SurveyContentType
import de.brinolia.wl.ui.surveys.SurveyItem
import de.brinolia.wl.ui.surveys.state.SurveyWebContent
import de.brinolia.wl.ui.surveys.state.SurveysContent
import files.PickedFile
import flowutils.FlowUtils
import holders.ValueHolder
import instalments.PaymentGroup
import instalments.PaymentStatusGroups
import instalments.PaymentStatusOpen
import kotlinx.coroutines.flow.E0_2
import meters.MeterReading
import origins.OriginParameters
import passwordform.ValidatedPasswordForm
import passwordreset.ResetPasswordRequest
import providers.ValueProvider
import redirect.CodeOrigin
import redirect.CodeRedirect
import redirect.CommunityOrigin
import redirect.CommunityRedirect
import redirect.DefaultRedirect
import redirect.DirectRedirect
import redirect.ExternalOrigin
import redirect.ExternalRedirect
import redirect.RegistrationOrigin
import redirect.SingleRedirect
import redirect.StaticOrigins
import redirect.StaticRedirects
import registration.RegistrationRepository
import registrationform.ValidatedRegistrationForm
import requestanswers.DateAnswer
import requestanswers.DateQuestion
import requestanswers.FileAnswer
import requestanswers.FileQuestion
import roomclimate.RoomClimateDetails
import roomclimate.RoomClimateOverview
import session.SessionFlows
import surveyform.CheckboxOption
import surveyform.ChoiceOption
import surveyform.ChoiceQuestion
import surveyform.OptionId
import surveyform.QuestionId
import java.util.Date

/**
 * caseIndex values 0 to 28 select explicit branches. Any other value, negative ones included, runs
 * the final branch, which expects a String input, a SurveyWebContent owner and a no-argument
 * callback as context.
 */
class StateLambda(val caseIndex: Int, val owner: Any?, val context: Any?) : Function1<Any?, Any?> {
    /**
     * The type p0 must have depends entirely on caseIndex. Passing a value of another type throws
     * from the first cast in the branch.
     */
    override fun invoke(p0: Any?): Any? {
        val input = p0
        when (caseIndex) {
            0 -> {
                // The input is the newly entered meter value. The context carries the contract and
                // the reading being replaced.
                val value = input as Double
                val state = context as EnergyInputState
                val number = state.contract.number
                // The id comes from the reading held in the state at the moment of the call. If
                // that holder has no reading, the cast throws before any request is built.
                val meterId = (state.meterReading.value as MeterReading).id
                // The new reading keeps the old id and carries only the new value. For example, an
                // existing reading with id m1 and input 512.5 becomes MeterReading(m1, 512.5).
                val meter = MeterReading(meterId, value)

                // The repository's session state is observed so that the submission is tied to the
                // session flow. The value 6 is passed with that flow exactly as shown.
                val architecture = owner as EnergyContractRepository
                val sessionFlow: E0_2 = FlowUtils.observe(architecture.session.state)
                // SubmitMeterReadingLambda captures the repository, contract number and new
                // reading. It is combined with the session-derived flow rather than called
                // directly.
                val flow = kotlinx.coroutines.flow.m_2.D(
                    androidx.paging.n_2(sessionFlow, 6),
                    SubmitMeterReadingLambda(null, architecture, number, meter)
                )
                // The submission is paired with MeterReadingResultLambda, which gets the same
                // EnergyInputState that supplied the contract. The built object is returned to the
                // caller.
                return kotlinx.coroutines.flow.K_2(flow, MeterReadingResultLambda(state, null), 1)
            }
            1 -> {
                // Builds the instalment payment list. Which sections appear depends on the status
                // type held by the content.
                val scope = input as androidx.compose.foundation.lazy.D_2
                val state = owner as InstalmentPaymentContent
                val status = state.status
                // In the grouped status, each group adds a header, one entry per payment and a
                // paid-group footer. For example, two groups with 3 and 1 payments add 4 + 2 = 6
                // headers/footers plus payments, i.e. 3+1 items between them.
                if (status is PaymentStatusGroups) {
                    for (entry in status.groups as Iterable<*>) {
                        val group = entry as PaymentGroup
                        androidx.compose.foundation.lazy.D_2.b(
                            scope,
                            androidx.compose.runtime.internal.f_2(-954675842, PaymentGroupHeader(group, 0), true)
                        )
                        val payments = group.payments as List<*>
                        val size = payments.size
                        // The content type and item factory get the same payments list, so entry i
                        // of both refers to the same payment. No key is supplied, so null is
                        // passed.
                        val contentType = PaidPaymentContentType(payments)
                        val item = PaidPaymentItem(payments)
                        val itemContent = androidx.compose.runtime.internal.f_2(-1091073711, item, true)
                        (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
                        androidx.compose.foundation.lazy.D_2.b(scope, PaymentComposables.paidGroupFooter)
                    }
                } else {
                    // Only the grouped and open statuses are handled. Any other status type throws
                    // NoWhenBranchMatchedException, so a new status class needs its own branch
                    // here.
                    if (status !is PaymentStatusOpen) {
                        throw NoWhenBranchMatchedException()
                    }
                    // The open status always starts with a banner built from variant 14 of
                    // ComposableContent. The banner gets the state and the context callback, so
                    // the callback must be a one-argument function.
                    val banner = ComposableContent(14, state, context as (Any?) -> Unit)
                    androidx.compose.foundation.lazy.D_2.b(
                        scope,
                        androidx.compose.runtime.internal.f_2(298486331, banner, true)
                    )
                    val schedule = state.schedule
                    // With no schedule only the banner is added. Otherwise each schedule group
                    // repeats the header, entries and footer pattern, using the open-payment types
                    // and the open footer.
                    if (schedule != null) {
                        for (entry in schedule.groups as Iterable<*>) {
                            val group = entry as PaymentGroup
                            androidx.compose.foundation.lazy.D_2.b(
                                scope,
                                androidx.compose.runtime.internal.f_2(1272212125, PaymentGroupHeader(group, 1), true)
                            )
                            val payments = group.payments as List<*>
                            val size = payments.size
                            val contentType = OpenPaymentContentType(payments)
                            val item = OpenPaymentItem(payments)
                            val itemContent = androidx.compose.runtime.internal.f_2(-1091073711, item, true)
                            (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
                            androidx.compose.foundation.lazy.D_2.b(scope, PaymentComposables.openGroupFooter)
                        }
                    }
                }
            }
            2 -> {
                // Adds one unkeyed entry per appointment. Each item also gets the whole content
                // state and the selection callback.
                val scope = input as androidx.compose.foundation.lazy.D_2
                val state = owner as AppointmentListContent
                val resources = state.appointments
                val size = resources.size
                val contentType = AppointmentContentType(resources)
                val item = AppointmentItem(resources, state, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
            }
            3 -> {
                // The input may be null. In that case no request is made and the branch returns
                // kotlinx.coroutines.flow.j.c instead of a request.
                val date = input as Appointment?
                if (date != null) {
                    val serviceRequest = owner as AppointmentViewModel
                    val contractNumber = serviceRequest.contract.number
                    // A contract without a number also ends in the same early return, so the API
                    // is only called when both values are present.
                    if (contractNumber != null) {
                        // The API is reached by unwrapping the context through two nested fields
                        // of the same wrapper type. Both levels must have that type or the cast
                        // throws.
                        val api = ((context as com.google.android.gms.internal.location.h_2).c
                                as com.google.android.gms.internal.location.h_2).c as AppointmentsApi
                        val flow = NetworkFlows.request(
                            MapAppointmentError(2, null),
                            SendAppointmentCall(api, date, contractNumber, null)
                        )
                        // The sent appointment's outcome is handed to AppointmentResultLambda
                        // together with the view model that supplied the contract.
                        return kotlinx.coroutines.flow.K_2(flow, AppointmentResultLambda(serviceRequest, null), 1)
                    }
                }
                return kotlinx.coroutines.flow.j.c
            }
            4 -> {
                // The chosen reason is sent on behalf of the CallbackViewModel. The context is the
                // sheet that showed the list.
                val reason = input as CallbackReason
                val state = owner as CallbackViewModel
                // SendCallbackReasonLambda is started through a value obtained from the view
                // model, with the reason captured. The trailing 3 is passed as shown.
                kotlinx.coroutines.G_2.m(
                    androidx.lifecycle.W_2.i(state), null, null,
                    SendCallbackReasonLambda(state, reason, null), 3
                )
                (context as CallbackReasonsSheet).sheet.hide()
            }
            5 -> {
                // Lists callback reasons without keys. Tapping an item goes to the one-argument
                // context callback.
                val scope = input as androidx.compose.foundation.lazy.D_2
                val state = owner as CallbackReasonsContent
                val reasons = state.reasons
                val size = reasons.size
                val contentType = CallbackReasonContentType(reasons)
                val item = CallbackReasonItem(reasons, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
            }
            6 -> {
                // A picked date is wrapped with its question into a DateAnswer. The owner callback
                // receives the pair, so the question identity travels with the value.
                val date = input as Date
                val onAnswer = owner as (Any?) -> Unit
                onAnswer.invoke(DateAnswer(date, context as DateQuestion))
            }
            7 -> {
                // A picked file is wrapped with its FileQuestion into a FileAnswer and forwarded
                // the same way as the date case.
                val file = input as PickedFile
                val onAnswer = owner as (Any?) -> Unit
                onAnswer.invoke(FileAnswer(file, context as FileQuestion))
            }
            8 -> {
                // Lists the answers held in AnswersState. The answers list is cast to List, so a
                // non-list value throws here.
                val scope = input as androidx.compose.foundation.lazy.D_2
                val state = owner as AnswersState
                val questions = state.answers as List<*>
                val size = questions.size
                val contentType = AnswerContentType(questions)
                val item = AnswerItem(questions, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
            }
            9 -> {
                // The owner callback is told about the URL first. Only afterwards is a view intent
                // started, so the callback runs even if starting the activity fails.
                val url = input as String
                val onOpenUrl = owner as (Any?) -> Unit
                onOpenUrl.invoke(url)
                val listener = context as o0_2
                // Uri.parse does not validate the string. If no installed app can handle the
                // resulting view intent, startActivity throws ActivityNotFoundException.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                listener.a.startActivity(intent)
            }
            10 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // License items are keyed. ItemKeySelector gets 10 here, while the district and
                // chat lists pass 15 and 17.
                val state = owner as LicensesContent
                val licenses = state.licenses
                val keySelector = ItemKeySelector(10)
                val size = licenses.size
                // The key, content type and item objects all get the same licenses list, so they
                // resolve the same element for each index.
                val key = LicenseKey(keySelector, licenses)
                val contentType = LicenseContentType(licenses)
                val item = LicenseItem(licenses, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, key, contentType, itemContent)
            }
            11 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // District entries are keyed through ItemKeySelector(15). Item clicks go to the
                // one-argument context callback.
                val state = owner as DistrictListContent
                val communities = state.districts
                val keySelector = ItemKeySelector(15)
                val size = communities.size
                val key = DistrictKey(keySelector, communities)
                val contentType = DistrictContentType(communities)
                val item = DistrictItem(communities, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, key, contentType, itemContent)
            }
            12 -> {
                // The typed message text is sent to the conversation whose id the view model holds
                // at the time of the call.
                val message = input as String
                val state = context as ConversationViewModel
                val conversationId = state.conversationId

                // The repository is read from a field of the owner wrapper, so owner must be that
                // wrapper and not the repository itself.
                val api = ((owner as com.google.android.gms.internal.location.h_2).c as ConversationRepository).api
                val flow = NetworkFlows.request(
                    MapConversationError(2, null),
                    SendMessageCall(api, conversationId, message, null)
                )
                // MessageSentLambda receives the view model, so the reaction to the send stays
                // with the screen that sent it.
                return kotlinx.coroutines.flow.K_2(flow, MessageSentLambda(state, null), 1)
            }
            13 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // Chat entries are keyed through ItemKeySelector(17). The list comes from
                // ChatOverviewState.chats.
                val state = owner as ChatOverviewState
                val messages = state.chats
                val keySelector = ItemKeySelector(17)
                val size = messages.size
                val key = ChatKey(keySelector, messages)
                val contentType = ChatContentType(messages)
                val item = ChatItem(messages, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, key, contentType, itemContent)
            }
            14 -> {
                val locationInformation = input as List<*>
                val state = context as DistrictAdvertisementViewModel
                // Type (location) and category (districtId) come from state.selection at the
                // moment of the call, while the input list supplies the field values.
                val stage = state.selection
                val location = stage.location
                // Here owner is the repository and context the view model. Case 15 swaps these
                // roles, so the two constructions are not interchangeable.
                val repository = owner as DistrictAdvertisementsRepository
                // The request is built on the repository's session flow. FlowTransform gets
                // variant 2 in this branch, while search uses 4 and details use 3.
                val sessionFlow = SessionFlows.observe(repository.session)
                val advertisement = kotlinx.coroutines.flow.m_2.D(
                    FlowTransform(sessionFlow, 2),
                    LoadDistrictAdvertisements(null, repository, location, locationInformation, stage.districtId)
                )
                // Loaded advertisements go to AdvertisementsResultLambda, which gets the same view
                // model whose selection chose the location and district.
                return kotlinx.coroutines.flow.K_2(advertisement, AdvertisementsResultLambda(state, null), 1)
            }
            15 -> {
                // Search takes the list from the input and location plus district from the view
                // model selection. Note that districtId precedes location in SearchAdvertisements,
                // the reverse of LoadDistrictAdvertisements.
                val locations = input as List<*>
                val state = owner as AdvertisementViewModel
                val stage = state.selection
                val location = stage.location
                val area = context as AdvertisementSearchRepository
                val sessionFlow = SessionFlows.observe(area.session)
                val flow = kotlinx.coroutines.flow.m_2.D(
                    FlowTransform(sessionFlow, 4),
                    SearchAdvertisements(null, area, stage.districtId, location, locations)
                )
                return kotlinx.coroutines.flow.K_2(flow, AdvertisementSearchResultLambda(state, null), 1)
            }
            16 -> {
                // The input is ignored. The details request depends only on the district id in the
                // current selection.
                val state = context as AdvertisementViewModel
                val communityId = state.selection.districtId
                val page = owner as AdvertisementDetailsRepository
                val sessionFlow = SessionFlows.observe(page.session)
                val flow = kotlinx.coroutines.flow.m_2.D(
                    FlowTransform(sessionFlow, 3),
                    LoadAdvertisementDetails(null, page, communityId)
                )
                return kotlinx.coroutines.flow.K_2(flow, AdvertisementDetailsResultLambda(state, null), 1)
            }
            17 -> {
                // Resetting needs the validated form plus the two saved arguments. Both lookups
                // run before any request, so a missing argument stops the reset with a
                // RuntimeException.
                val data = input as ValidatedPasswordForm
                val savedStateHandle = owner as androidx.lifecycle.T_2
                val id = savedStateHandle.b("id") as String?
                    ?: throw RuntimeException("'id' argument is mandatory, but was not present!")

                val code = savedStateHandle.b("code") as String?
                    ?: throw RuntimeException("'code' argument is mandatory, but was not present!")
                // The API comes out of two holder levels: resetHolder.value must be a ValueHolder,
                // and its value must be a ForgotPasswordApi.
                val state = context as ResetPasswordViewModel
                val resetHolder = state.resetHolder
                // Arguments go in the order id, new password, code. Only the password is taken
                // from the form.
                val request = ResetPasswordRequest(id, data.fields.password, code)
                val api = (resetHolder.value as ValueHolder).value as ForgotPasswordApi
                val flow = NetworkFlows.request(
                    MapForgotPasswordError(2, null),
                    ResetPasswordCall(api, request, null)
                )
                return kotlinx.coroutines.flow.K_2(flow, ResetPasswordResultLambda(state, null), 1)
            }
            18 -> {
                // Builds the former renter screen as one section, then one keyed entry per detail
                // entry, then a second section.
                val scope = input as androidx.compose.foundation.lazy.D_2
                val state = owner as FormerRenterContent
                // FormerRenterSection variants 0 and 1 frame the entries above and below. Swapping
                // the two calls reorders the screen.
                androidx.compose.foundation.lazy.D_2.b(
                    scope,
                    androidx.compose.runtime.internal.f_2(1919168001, FormerRenterSection(state, 0), true)
                )
                val entries = state.details.entries
                // FormerRenterKeys(0) is used for entries here and FormerRenterKeys(1) for meters
                // in the next branch.
                val keys = FormerRenterKeys(0)
                val size = entries.size
                val key = FormerRenterEntryKey(keys, entries)
                val contentType = FormerRenterEntryContentType(entries)
                val item = FormerRenterEntryItem(entries, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, key, contentType, itemContent)
                androidx.compose.foundation.lazy.D_2.b(
                    scope,
                    androidx.compose.runtime.internal.f_2(-2072209992, FormerRenterSection(state, 1), true)
                )
            }
            19 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // Meter entries get a two-argument callback from the context, unlike the
                // one-argument callbacks in the other list branches.
                val state = owner as MeterReadingListContent
                val meters = state.meters
                val keys = FormerRenterKeys(1)
                val size = meters.size
                val key = MeterKey(keys, meters)
                val contentType = MeterContentType(meters)
                val item = MeterItem(meters, context as (Any?, Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, key, contentType, itemContent)
            }
            20 -> {
                // Logs in with the entered credentials. The owner provides the auth repository
                // through a ValueProvider.
                val loginInput = input as Credentials
                val authRepository = (owner as ValueProvider).value as UserAuthRepository
                // Only the username is trimmed and the password is sent unchanged. For example, "
                // jdoe " becomes "jdoe", while a password with spaces keeps them.
                val trimmedMail = loginInput.copy(username = loginInput.username.trim())

                val api = authRepository.whiteLabelApi.get() as WhiteLabelAuthApi
                // The login call is built with LoginErrorHandler around MapLoginError, so failures
                // are mapped before the later steps see them.
                val loginFlow = NetworkFlows.requestWithHandler(
                    LoginErrorHandler(MapLoginError(2, null), 0),
                    LoginCall(api, trimmedMail, null)
                )
                // The stages run in this order: login, then StoreLoginLambda with the trimmed
                // credentials, then CompleteLoginLambda. The combined result is passed to
                // kotlinx.coroutines.flow.m_2.o.
                val userAuth = kotlinx.coroutines.flow.m_2.o(
                    kotlinx.coroutines.flow.m_2.D(
                        kotlinx.coroutines.flow.K_2(loginFlow, StoreLoginLambda(authRepository, trimmedMail, null), 1),
                        CompleteLoginLambda(authRepository, null)
                    )
                )
                val viewModel = context as LoginViewModel
                // the result handler gets the credentials as entered, not the trimmed copy
                return kotlinx.coroutines.flow.m_2.D(
                    kotlinx.coroutines.flow.K_2(userAuth, LoginResultLambda(loginInput, viewModel, null), 1),
                    LoginStateLambda(viewModel, null)
                )
            }
            21 -> {
                // Registers with the validated form. Only the email is trimmed, and the password
                // is sent as entered.
                val userRegistration = input as ValidatedRegistrationForm
                val fields = userRegistration.fields
                val email = fields.email
                val password = fields.password
                // The repository sits in a field of the owner wrapper. Its redirect store supplies
                // the redirect pending at the time of the call.
                val repository = (owner as com.google.android.gms.internal.location.g_2).c as RegistrationRepository
                val trimmedEmail = email.trim()
                val redirectTarget = (repository.redirectStore as RedirectStore).redirect
                // maps the pending redirect to the origin sent along with the registration
                val origin: RegistrationOrigin? = when {
                    // Type checks and equality checks are tried top to bottom. For example, a
                    // CodeRedirect with code X becomes CodeOrigin(X), while any unmatched redirect
                    // type ends as a null origin, just like no redirect.
                    redirectTarget == null -> null
                    redirectTarget is CommunityRedirect -> CommunityOrigin(redirectTarget.id)
                    redirectTarget is ExternalRedirect -> ExternalOrigin(redirectTarget.id)
                    redirectTarget == StaticRedirects.first -> StaticOrigins.first
                    redirectTarget is CodeRedirect -> CodeOrigin(redirectTarget.code)
                    redirectTarget == SingleRedirect.instance -> StaticOrigins.second
                    redirectTarget == StaticRedirects.second -> StaticOrigins.third
                    redirectTarget == DirectRedirect.instance -> StaticOrigins.fourth
                    redirectTarget == DefaultRedirect.instance -> StaticOrigins.fifth
                    else -> null
                }
                // The origin, possibly null, is turned into the request parameter by
                // OriginParameters.toParameter before the call is built.
                val originParameter = OriginParameters.toParameter(origin)
                val api = repository.api as RegistrationApi
                val flow = NetworkFlows.request(
                    MapRegistrationError(2, null),
                    RegisterCall(api, trimmedEmail, password, originParameter, null)
                )
                val state = context as RegistrationViewModel
                // RegistrationResultLambda gets the original form, so it sees the untrimmed email
                // rather than the value that was sent.
                return kotlinx.coroutines.flow.K_2(flow, RegistrationResultLambda(state, userRegistration, null), 1)
            }
            22 -> {
                // Fills a lazy grid with one cell per room. The room item also gets the overview
                // state and the tap callback.
                val scope = input as androidx.compose.foundation.lazy.grid.k_2
                val state = owner as RoomClimateOverview
                val items = state.rooms as List<*>
                val size = items.size
                val itemType = RoomItemType(items)
                val item = RoomItem(items, state, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(1229287273, item, true)
                // The interval is built from the value in grid.j.e, the content type and the item
                // content. It is then added with the room count as its size.
                val interval = androidx.compose.foundation.lazy.grid.i(
                    androidx.compose.foundation.lazy.grid.j.e, itemType, itemContent
                )
                scope.d.a(size, interval)
            }
            23 -> {
                val scope = input as androidx.compose.foundation.lazy.grid.k_2
                val state = owner as RoomClimateDetails
                // Same grid pattern as the rooms branch, but the cells come from the controls of
                // the single room held in RoomClimateDetails.
                val items = state.room.controls as List<*>
                val size = items.size
                val itemType = RoomControlType(items)
                val item = RoomControlItem(items, state, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(1229287273, item, true)
                val interval = androidx.compose.foundation.lazy.grid.i(
                    androidx.compose.foundation.lazy.grid.j.e, itemType, itemContent
                )
                scope.d.a(size, interval)
            }
            24 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // Lists settings options without keys. A tap is forwarded to the one-argument
                // context callback.
                val state = owner as SettingsContent
                val options = state.options
                val size = options.size
                val contentType = SettingsOptionType(options)
                val item = SettingsOptionItem(options, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
            }
            25 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // Same unkeyed pattern for the detail options of SettingsDetailContent, using the
                // detail type and item classes.
                val state = owner as SettingsDetailContent
                val options = state.options
                val size = options.size
                val contentType = SettingsDetailType(options)
                val item = SettingsDetailItem(options, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
            }
            26 -> {
                val option = input as String
                val state = owner as ChoiceQuestion
                // The option is matched by exact text, and the first match wins. With options A(id
                // 1) and B(id 2) and input "B", the answer is (question id, 2).
                val item = (state.options as Iterable<*>).find { (it as ChoiceOption).text == option } as ChoiceOption?
                val optionId = item?.id

                // If no option has that text, or the found option has a null id, no answer is sent
                // at all.
                if (optionId != null) {
                    val answer = Pair(QuestionId(state.id), OptionId(optionId))
                    (context as (Any?) -> Unit).invoke(answer)
                }
            }
            27 -> {
                // A checkbox change is sent as a pair of the option id and the new checked state,
                // e.g. (id, true) when ticked.
                val checkBox = input as Boolean
                val optionId = OptionId((context as CheckboxOption).id)
                (owner as (Any?) -> Unit).invoke(Pair(optionId, checkBox))
            }
            28 -> {
                val scope = input as androidx.compose.foundation.lazy.D_2
                // Lists surveys without keys. Selecting a survey goes to the context callback.
                val state = owner as SurveysContent
                val surveys = state.surveys
                val size = surveys.size
                val contentType = SurveyContentType(surveys)
                val item = SurveyItem(surveys, context as (Any?) -> Unit)
                val itemContent = androidx.compose.runtime.internal.f_2(-632812321, item, true)
                (scope as androidx.compose.foundation.lazy.i).O(size, null, contentType, itemContent)
            }
            else -> {
                // Each loaded URL is compared with the content's exitUrl through kotlin.text.l_2.V
                // with false as the third argument. The context callback runs only when that
                // returns true.
                val url = input as String
                val state = owner as SurveyWebContent
                if (kotlin.text.l_2.V(url, state.exitUrl, false)) {
                    (context as () -> Unit).invoke()
                }
            }
        }
        // Reached by every branch that did not return early, so those callbacks yield Unit.
        return Unit
    }
}
