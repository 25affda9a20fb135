/*
 * Exposes one StateFlow as a Flow whose collect step is chosen by an integer kind fixed in the
 * constructor. On each collect, the kind selects one of twenty-four collector classes. A fresh
 * instance of that class is built around the downstream collector, and the stored StateFlow is
 * collected into it. Both fields are final, so an instance uses the same wrapper class for every
 * collection. Repeated or concurrent collections of one instance all read the same upstream
 * StateFlow.
 */
package androidx.paging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class y_2 implements Flow {
    /**
     * Selector read by collect. Values 0 to 22 each pick a dedicated case, and every other int,
     * negatives included, falls to the default branch.
     */
    public final int c;

    /**
     * Upstream state source. It is collected anew on every call to collect and is not replaced
     * after construction.
     */
    public final kotlinx.coroutines.flow.StateFlow e;

    /**
     * Takes the flow first and the kind second, the reverse of the field order. For example, new
     * y_2(flow, 5) makes collect use the AppRatingFeedbackState wrapper.
     */
    public y_2(kotlinx.coroutines.flow.StateFlow flow, int kind) {
        this.c = kind;
        this.e = flow;
    }

    // Wraps the collector for the selected mapping and collects the upstream flow, which never completes normally.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The branch is chosen on every call, but since c never changes, all calls on one instance
        // take the same branch.
        switch (this.c) {
            case 0:
                final kotlinx.coroutines.flow.StateFlow upstream = this.e;
                // Kinds 0 to 2 build the wrapper inline in the call. The downstream collector
                // receives values only through that wrapper, never straight from the StateFlow.
                upstream.collect(new x_2(collector), continuation);
                // Whatever upstream.collect returns, the method hands back COROUTINE_SUSPENDED,
                // the coroutine marker for a call that has suspended. An exception thrown by the
                // upstream or the wrapper propagates out instead, and this line is then not
                // reached.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                final kotlinx.coroutines.flow.StateFlow upstream2 = this.e;
                upstream2.collect(new coil.compose.m_2(collector), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                final kotlinx.coroutines.flow.StateFlow upstream3 = this.e;
                upstream3.collect(new coil.compose.s_2(collector), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                // From kind 3 on, each case copies the collector into a local and builds the
                // wrapper before reading e. That order has no effect on the result, because both
                // fields are final.
                final FlowCollector flowCollector = collector;
                final FlowCollector o = new de.brinolia.wl.ui.apartmentsearcharea.profiledata.state.ApartmentSearchProfileDataState(flowCollector);
                final kotlinx.coroutines.flow.StateFlow upstream4 = this.e;
                upstream4.collect(o, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                final FlowCollector flowCollector2 = collector;
                final FlowCollector o3 = new de.brinolia.wl.ui.apartmentsearcharea.profileincome.state.ApartmentSearchProfileIncomeState(flowCollector2);
                final kotlinx.coroutines.flow.StateFlow upstream5 = this.e;
                upstream5.collect(o3, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                final FlowCollector flowCollector3 = collector;
                final FlowCollector o5 = new de.brinolia.wl.ui.app.rating.feedback.state.AppRatingFeedbackState(flowCollector3);
                final kotlinx.coroutines.flow.StateFlow upstream6 = this.e;
                upstream6.collect(o5, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                final FlowCollector flowCollector4 = collector;
                final FlowCollector o7 = new de.brinolia.wl.ui.contract.deposit.state.ContractDepositState(flowCollector4);
                final kotlinx.coroutines.flow.StateFlow upstream7 = this.e;
                upstream7.collect(o7, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                final FlowCollector flowCollector5 = collector;
                final FlowCollector o9 = new de.brinolia.wl.ui.contract.sepa.change.state.ContractSepaChangeState(flowCollector5);
                final kotlinx.coroutines.flow.StateFlow upstream8 = this.e;
                upstream8.collect(o9, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                final FlowCollector flowCollector6 = collector;
                final FlowCollector o11 = new de.brinolia.wl.ui.contractarea.contract.conclusion.status.state.ContractConclusionStatusState(flowCollector6);
                final kotlinx.coroutines.flow.StateFlow upstream9 = this.e;
                upstream9.collect(o11, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 9:
                final FlowCollector flowCollector7 = collector;
                final FlowCollector o13 = new de.brinolia.wl.ui.contractarea.paymentmethod.state.ContractAreaPaymentMethodState(flowCollector7);
                final kotlinx.coroutines.flow.StateFlow upstream10 = this.e;
                upstream10.collect(o13, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 10:
                final FlowCollector flowCollector8 = collector;
                final FlowCollector o15 = new de.brinolia.wl.ui.forgot.password.state.ForgotPasswordState3(flowCollector8);
                final kotlinx.coroutines.flow.StateFlow upstream11 = this.e;
                upstream11.collect(o15, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 11:
                final FlowCollector flowCollector9 = collector;
                final FlowCollector o17 = new de.brinolia.wl.ui.former.renter.bank.account.info.state.FormerRenterBankAccountInfoState(flowCollector9);
                final kotlinx.coroutines.flow.StateFlow upstream12 = this.e;
                upstream12.collect(o17, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 12:
                final FlowCollector flowCollector10 = collector;
                final FlowCollector o19 = new de.brinolia.wl.ui.former.renter.contact.state.FormerRenterContactState(flowCollector10);
                final kotlinx.coroutines.flow.StateFlow upstream13 = this.e;
                upstream13.collect(o19, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 13:
                final FlowCollector flowCollector11 = collector;
                final FlowCollector o21 = new de.brinolia.wl.ui.profile.state.AddressStateFlowMapper(flowCollector11);
                final kotlinx.coroutines.flow.StateFlow upstream14 = this.e;
                upstream14.collect(o21, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 14:
                final FlowCollector flowCollector12 = collector;
                // Kind 14 maps to ProfileStateD, kind 15 to ProfileStateV and kind 16 to
                // FormStateFlowMapper, all three wrapping the same downstream collector type.
                final FlowCollector o25 = new de.brinolia.wl.ui.profile.state.ProfileStateD(flowCollector12);
                final kotlinx.coroutines.flow.StateFlow upstream15 = this.e;
                upstream15.collect(o25, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 15:
                final FlowCollector flowCollector14 = collector;
                // The case labels, not the numbered local names, decide which kind gets which
                // wrapper. For example, kind 15 gets ProfileStateV even though its locals are
                // numbered after those of kind 16.
                final FlowCollector o29 = new de.brinolia.wl.ui.profile.state.ProfileStateV(flowCollector14);
                final kotlinx.coroutines.flow.StateFlow upstream20 = this.e;
                upstream20.collect(o29, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 16:
                final FlowCollector flowCollector13 = collector;
                final FlowCollector o23 = new de.brinolia.wl.ui.profile.state.FormStateFlowMapper(flowCollector13);
                final kotlinx.coroutines.flow.StateFlow upstream16 = this.e;
                upstream16.collect(o23, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 17:
                final FlowCollector flowCollector15 = collector;
                final FlowCollector o31 = new de.brinolia.wl.ui.profile.state.ProfileStateP(flowCollector15);
                final kotlinx.coroutines.flow.StateFlow upstream21 = this.e;
                upstream21.collect(o31, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 18:
                final FlowCollector flowCollector16 = collector;
                // Kinds 18 to 21 follow the same steps: wrap the collector, collect e into the
                // wrapper, then report suspension.
                final FlowCollector o33 = new de.brinolia.wl.ui.registration.code.generation.state.RegistrationCodeGenerationState(flowCollector16);
                final kotlinx.coroutines.flow.StateFlow upstream22 = this.e;
                upstream22.collect(o33, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 19:
                final FlowCollector flowCollector17 = collector;
                final FlowCollector o35 = new de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationFormCollector(flowCollector17);
                final kotlinx.coroutines.flow.StateFlow upstream23 = this.e;
                upstream23.collect(o35, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 20:
                final FlowCollector flowCollector18 = collector;
                final FlowCollector o37 = new de.brinolia.wl.ui.registration.state.StateMapCollector(flowCollector18);
                final kotlinx.coroutines.flow.StateFlow upstream24 = this.e;
                upstream24.collect(o37, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 21:
                final FlowCollector flowCollector19 = collector;
                final FlowCollector o39 = new de.brinolia.wl.ui.registration.state.ValidatedFormCollector(flowCollector19);
                final kotlinx.coroutines.flow.StateFlow upstream25 = this.e;
                upstream25.collect(o39, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 22:
                final FlowCollector flowCollector20 = collector;
                // Kind 22 is the last explicit label, so 22 is the highest kind with its own
                // wrapper class.
                final FlowCollector o41 = new de.brinolia.wl.ui.room.climate.edit.room.sensor.state.RoomClimateSensorState(flowCollector20);
                final kotlinx.coroutines.flow.StateFlow upstream26 = this.e;
                upstream26.collect(o41, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Kind 23, as well as any value such as 99 or -1, lands here. Every kind outside 0 to
            // 22 therefore collects through the SurveysState wrapper.
            default:
                final FlowCollector flowCollector21 = collector;
                // As in every case, a new wrapper object is created per call to collect, so two
                // collections of one instance never share a wrapper object.
                final FlowCollector o43 = new de.brinolia.wl.ui.surveys.state.SurveysState(flowCollector21);
                final kotlinx.coroutines.flow.StateFlow upstream27 = this.e;
                // The collection runs in the caller's coroutine through the given continuation. No
                // new coroutine is launched here, so the caller stays suspended for as long as the
                // upstream keeps emitting.
                upstream27.collect(o43, continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
