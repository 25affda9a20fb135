/*
 * Turns a numbered UI action into a callable. Each ActionFunctionReference keeps a receiver from
 * its FunctionReferenceImpl base and an actionId. invoke switches on that id, casts the receiver
 * to the view model or helper that id expects, and runs one step: navigating, executing a named
 * action, or launching a coroutine. The id and the receiver must be created as a matching pair,
 * since a mismatched pair fails with ClassCastException only when invoked. Several ids share a
 * branch, so their callers get identical behaviour.
 */
package actions

import androidx.activity.I_2
import androidx.lifecycle.viewModelScope
import androidx.paging.u0_2
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentDetailsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewModel
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.LoadAppointmentsCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.RefreshAppointmentsCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.RetryAppointmentsCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.more.state.MoreViewModel
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsCoroutine
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsInfo
import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsViewModel
import de.brinolia.wl.ui.contractarea.contracts.contract.state.NavigateAction
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodViewModel
import de.brinolia.wl.ui.pdf.state.LoadPdfCoroutine
import de.brinolia.wl.ui.pdf.state.PdfViewModel
import de.brinolia.wl.ui.privacypolicy.state.PrivacyPolicyViewModel
import de.brinolia.wl.ui.state.IdentityViewModel
import ui.state.ClosedFlow
import ui.state.DefaultStep
import ui.state.Screen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingStateCollector
import wl.ui.composables.NavigationHelper
import payment.PaymentMethodRoute
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The first six parameters go straight to FunctionReferenceImpl; actionId is kept only so that
 * invoke can pick a branch.
 */
class ActionFunctionReference(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        val actionId: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags,
), Function0<Any?> {

    /**
     * invoke returns Unit, which is what Function0 callers receive. Any id not listed, such as 29
     * or a negative one, falls to the last branch. That branch needs a RentableDetailsActions
     * receiver and sets its isDialogVisible flag to false.
     */
    override fun invoke() {
        when(actionId) {
            0 -> (receiver as PaymentMethodViewModel).apply { NavigationHelper.navigateToRoute(navigator, PaymentMethodRoute) }
            // Ids 1 and 2 behave the same way: both launch LoadPdfCoroutine in the view model's
            // scope, and launch returns at once without waiting for the load.
            1, 2 -> (receiver as PdfViewModel).apply { viewModelScope.launch(block = LoadPdfCoroutine(this, null)) }
            3, 4 -> (receiver as I_2).e()
            5 -> (receiver as u0_2).apply { d.N(true) }
            6, 7 -> (receiver as u0_2).apply { d.N(false) }
            8 -> (receiver as PrivacyPolicyViewModel).navigator.navigateBack()
            9 -> (receiver as PrivacyPolicyViewModel).apply { NavigationHelper.navigateToDirection(navigator, ClosedFlow.INSTANCE) }
            10 -> (receiver as PrivacyPolicyViewModel).acceptAction.execute()
            // The coroutine is launched in the coroutineScope of the object returned by
            // contractStateProvider, not in IdentityViewModel's own scope, so its lifetime follows
            // that object.
            11 -> (receiver as IdentityViewModel).contractStateProvider.get().apply {
                coroutineScope.launch(block = NavigateAction(this, null))
            }
            12 -> (receiver as AppointmentsViewModel).bookAction.execute()
            13 -> (receiver as AppointmentsViewModel).navigator.navigateBack()
            14 -> (receiver as AppointmentsViewModel).apply { viewModelScope.launch(block = LoadAppointmentsCoroutine(this, null)) }
            15 -> (receiver as AppointmentsViewModel).apply { viewModelScope.launch(block = RetryAppointmentsCoroutine(this, null)) }
            16 -> (receiver as AppointmentsViewModel).apply {
                // launch only schedules the refresh, so cancelAction executes straight after
                // without waiting for the refresh to finish.
                viewModelScope.launch(block = RefreshAppointmentsCoroutine(this, null))
                cancelAction.execute()
            }
            17 -> (receiver as AppointmentDetailsViewModel).apply { viewModelScope.launch(block = AppointmentDetailsCoroutine(this, null)) }
            18 -> (receiver as AppointmentDetailsViewModel).closeAction.execute()
            // The ids do not follow the order of the constants: 19 selects FIRST, 20 selects THIRD
            // and 21 selects SECOND.
            19 -> (receiver as MoreViewModel).onEntrySelected(LoadingStateCollector.FIRST)
            20 -> (receiver as MoreViewModel).onEntrySelected(LoadingStateCollector.THIRD)
            21 -> (receiver as MoreViewModel).onEntrySelected(LoadingStateCollector.SECOND)
            22 -> (receiver as MoreViewModel).apply { NavigationHelper.navigateToDirection(navigator, Screen.SCREEN_M) }
            23 -> (receiver as RentableDetailsViewModel).navigator.navigateBack()
            24 -> (receiver as RentableDetailsViewModel).shareAction.execute()
            25 -> (receiver as RentableDetailsViewModel).contactAction.execute()
            26 -> (receiver as RentableDetailsInfo).navigator.apply {
                // The back step runs first, and STEP_B is requested on the same navigator
                // afterwards.
                navigateBack()
                NavigationHelper.navigateToDirection(this, DefaultStep.STEP_B)
            }
            27 -> (receiver as RentableDetailsActions).navigator.navigateBack()
            28 -> (receiver as RentableDetailsActions).apply { viewModelScope.launch(block = RentableDetailsCoroutine(this, null)) }
            else -> (receiver as RentableDetailsActions).isDialogVisible.update { false }
        }
    }

}
