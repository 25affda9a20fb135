/*
 * Carries up to four captured values and a captured changed-bits number, and on invoke forwards
 * them to one of thirty screen or section composables chosen by variant. The four fields are
 * untyped, and each switch branch casts them to the parameter types its target expects. The
 * branches do not share one field layout: the field that holds a modifier, a state or a handler
 * differs from branch to branch. The constructors therefore fix which argument lands in which
 * field, and the case reading it must agree. The runtime's own changed argument is only cast, and
 * the bits actually passed on come from the captured value.
 */
package app.compose.wrappers;

import androidx.compose.animation.core.Y_2;
import androidx.compose.runtime.n0_2;
import androidx.compose.runtime.o_2;
import androidx.compose.ui.r_2;

import de.brinolia.wl.ui.apartmentsearcharea.appointments.state.AppointmentsViewState;
import de.brinolia.wl.ui.common.DocumentOptions;
import de.brinolia.wl.ui.common.state.CommonWebViewModel;
import de.brinolia.wl.ui.contract.picker.state.ContractPickerViewState;
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinishState;
import de.brinolia.wl.ui.contractarea.contractheader.state.ContractHeaderState;
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.state.AdditionalAgreementViewState;
import de.brinolia.wl.ui.contractarea.contracts.additionalcosts.state.AdditionalCostsViewState;
import de.brinolia.wl.ui.contractarea.contracts.contract.state.ContractState;
import de.brinolia.wl.ui.contractarea.contracts.energy.state.EnergyContractsViewState;
import de.brinolia.wl.ui.contractarea.paymentmethod.state.PaymentMethodState;
import de.brinolia.wl.ui.contractarea.service.callback.time.TimeSlotState;
import de.brinolia.wl.ui.contractarea.service.detail.state.ServiceDetailState;
import de.brinolia.wl.ui.contractarea.service.overview.state.ContractOverviewViewModel;
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel;
import de.brinolia.wl.ui.forgot.password.state.CodeSentLetterState;
import de.brinolia.wl.ui.forgot.password.state.ForgotPasswordState;
import de.brinolia.wl.ui.former.renter.app.hints.state.AppHintsState;
import de.brinolia.wl.ui.former.renter.lawsuit.hints.state.LawsuitHintsState;
import de.brinolia.wl.ui.state.FormerRenterState;
import de.brinolia.wl.ui.state.NavigationState;
import de.brinolia.wl.ui.state.RenterState;
import de.brinolia.wl.ui.state.RouteState;

import icons.IconAsset;
import items.ItemWithCount;
import options.OptionInfo;
import prepayment.PrepaymentState;
import app.destinations.StartListState;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; {@code variant} selects the screen composable that receives the
 * four captured arguments.
 */
public final class ScreenLambda implements Function2 {

    /**
     * Cases 0 to 28 each name one target; any other value reaches the default branch instead of
     * failing at the switch.
     */
    public final int variant;
    /**
     * Holds the main state or value for most variants (for example a view state, a String or a
     * Float), cast in invoke according to variant.
     */
    public final Object first;

    /**
     * Often the r_2 modifier or a Function0 handler, but in variant 21 a DocumentOptions and in
     * the default branch a ContractOverviewViewModel.
     */
    public final Object second;

    public final Object third;
    public final Object fourth;
    /**
     * Captured changed bits from the creating call; invoke sets bit 0 before passing them on, so 4
     * becomes 5 and 5 stays 5.
     */
    public final int changed;

    /**
     * Always produces variant 8, whose branch reads second as r_2, first as OptionInfo, third as
     * Function1 and fourth as Function2, matching these parameter types.
     */
    public ScreenLambda(
            r_2 second,
            OptionInfo first,
            Function1 third,
            Function2 fourth,
            int changed
    ) {
        this.variant = 8;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Argument order here is second, first, fourth, third, unlike the field order. Because the
     * first parameter is typed r_2, a call whose first argument is statically an r_2 resolves here
     * rather than to the all-Object overload, and stores that argument in second.
     */
    public ScreenLambda(
            r_2 second,
            Object first,
            Object fourth,
            Object third,
            int changed,
            int variant
    ) {
        this.variant = variant;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always produces variant 25, reading first as ContractState, second as r_2, and third and
     * fourth as Function1.
     */
    public ScreenLambda(
            ContractState first,
            r_2 second, Function1 third, Function1 fourth, int changed
    ) {
        this.variant = 25;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Argument order is first, fourth, third, second. With the overloads that follow, the static
     * types at the call site decide where values go: a call (a, b, c, fn, ch, v) stores fn in
     * second here, but if fn is statically a Function the next overload wins and stores it in
     * third.
     */
    public ScreenLambda(
            Object first,
            Object fourth,
            Object third,
            Object second,
            int changed,
            int variant
    ) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * The fourth argument is typed Function and lands in third, and the third argument lands in
     * second. Java picks this overload over the all-Object one whenever the fourth argument is
     * statically a Function.
     */
    public ScreenLambda(
            Object first,
            Object fourth,
            Object second,
            Function third,
            int changed,
            int variant
    ) {
        this.variant = variant;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * The second argument is typed Function1 and lands in third, and the third argument, typed
     * Function, lands in fourth. This layout suits branches that read third as a Function1.
     */
    public ScreenLambda(
            Object first,
            Function1 third,
            Function fourth,
            Object second,
            int changed,
            int variant
    ) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Always produces variant 6, whose branch passes first and third as strings, second as
     * IconAsset and fourth as Function0 to MessageContent.
     */
    public ScreenLambda(
            String first,
            String third,
            IconAsset second,
            Function0 fourth,
            int changed
    ) {
        this.variant = 6;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Each branch casts composerArg to o_2 and unboxes or type-checks changedArg as an Integer, so
     * a non-Integer throws ClassCastException and null throws NullPointerException. Field casts
     * then throw ClassCastException before the target runs if the stored values do not fit the
     * selected variant; null fields pass the casts unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            // ProceedDialog receives first as ItemWithCount, fourth as Function0, third as
            // Function1 and second as r_2.
            case 0 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                // The runtime-supplied changed value is discarded; the captured changed with bit 0
                // forced on goes through e_2.J, for example 0 becomes 1 before the call.
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Function1 third = (Function1) this.third;
                r_2 second = (r_2) this.second;
                compose.ComposeHelpers.ProceedDialog(
                        (ItemWithCount) this.first,
                        (Function0) this.fourth, third,
                        second, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // CodeSentLetterContent takes first as its state, third as a Function1, then fourth and
        // second as Function0 handlers in that order.
        case 1 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                app.ui.GenerateCodeSentLetterContent.CodeSentLetterContent(
                        (CodeSentLetterState) this.first,
                        (Function1) this.third,
                        (Function0) this.fourth,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // ForgotPasswordContent takes fourth, third and second as three Function0 handlers in that
        // order, so swapping two fields swaps which handler the screen receives.
        case 2 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                composables.ScreenComposables.ForgotPasswordContent(
                        (ForgotPasswordState) this.first,
                        (Function0) this.fourth,
                        (Function0) this.third,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Same field-to-parameter order as variant 2, with an AppHintsState in first.
        case 3 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                app.ui.util.ComposeHelpersKt.HintsContent(
                        (AppHintsState) this.first,
                        (Function0) this.fourth,
                        (Function0) this.third,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Same handler order as variant 2: fourth, third, then second, with a FinishState in
        // first.
        case 4 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                contractui.ComposeHelpers.FinishScreen(
                        (FinishState) this.first,
                        (Function0) this.fourth,
                        (Function0) this.third, (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Same handler order as variant 2, with a LawsuitHintsState in first.
        case 5 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                wl.ui.composables.NavigationHelper.LawsuitHintsContent(
                        (LawsuitHintsState) this.first,
                        (Function0) this.fourth,
                        (Function0) this.third,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Reads the layout filled by the variant-6 constructor: two strings in first and third,
        // the icon in second, and the handler in fourth.
        case 6 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                errors.SensorErrorMapper.MessageContent(
                        (String) this.first,
                        (String) this.third, (IconAsset) this.second,
                        (Function0) this.fourth, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // PaymentSummary takes second as its r_2 first, then a PrepaymentState, fourth unboxed as
        // a Double, and third as a Function1.
        case 7 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Double fourth = (Double) this.fourth;
                Function1 third = (Function1) this.third;
                de.brinolia.wl.functionality.push.api.AppUtils.PaymentSummary(
                        (r_2) this.second,
                        (PrepaymentState) this.first,
                        fourth, third, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Matches the variant-8 constructor field for field.
        case 8 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Function1 third = (Function1) this.third;
                Function2 fourth = (Function2) this.fourth;
                registration.MiniRegistrationContent.OptionPicker(
                        (r_2) this.second,
                        (OptionInfo) this.first,
                        third, fourth, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Same handler order as variant 2, with a PaymentMethodState in first.
        case 9 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                support.AppHelpers.PaymentMethodContent(
                        (PaymentMethodState) this.first,
                        (Function0) this.fourth,
                        (Function0) this.third,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // NavigationStateContent receives first as NavigationState, fourth as an a_2, second as
        // r_2 and third as a Function2.
        case 10 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                r_2 second = (r_2) this.second;
                Function2 third = (Function2) this.third;
                app.util.ComposeUtilsKt.NavigationStateContent(
                        (NavigationState) this.first,
                        (com.ramcosta.composedestinations.spec.a_2) this.fourth,
                        second, third,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Fourth is cast to a_2 and third to Function1, the same layout as variants 12 and 13;
        // only the state type of first and the target differ.
        case 11 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                r_2 second = (r_2) this.second;
                Function1 third = (Function1) this.third;
                app.util.ComposeUtilsKt.PageRouteContent(
                        (FormerRenterState) this.first,
                        (com.ramcosta.composedestinations.spec.a_2) this.fourth,
                        second, third, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // Same layout as variant 11, with a RenterState in first.
        case 12 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                r_2 second = (r_2) this.second;
                Function1 third = (Function1) this.third;
                app.util.ComposeUtilsKt.LoadingRouteContent(
                        (RenterState) this.first,
                        (com.ramcosta.composedestinations.spec.a_2) this.fourth, second,
                        third, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Same layout as variant 11, with a RouteState in first.
        case 13 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                r_2 second = (r_2) this.second;
                Function1 third = (Function1) this.third;
                app.util.ComposeUtilsKt.DefaultRouteContent(
                        (RouteState) this.first,
                        (com.ramcosta.composedestinations.spec.a_2) this.fourth, second, third, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // Here the Function1 in third is the last value argument, after fourth and second as
        // Function0 handlers.
        case 14 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                screens.ScreenComposables.AppointmentsContent(
                        (AppointmentsViewState) this.first,
                        (Function0) this.fourth,
                        (Function0) this.second, (Function1) this.third, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // MapContent receives first as g_2, fourth as Function0, second as r_2 and third as
        // Function2.
        case 15 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                r_2 second = (r_2) this.second;
                Function2 third = (Function2) this.third;
                mail.MailConfirmationContent.MapContent(
                        (com.google.maps.android.compose.g_2) this.first,
                        (Function0) this.fourth,
                        second, third, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // ValueLabel takes second as r_2, first as a Float, and fourth and third as strings.
        case 16 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                String fourth = (String) this.fourth;
                String third = (String) this.third;
                registration.MiniRegistrationContent.ValueLabel(
                        (r_2) this.second,
                        (Float) this.first,
                        fourth, third, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // Both third and fourth are Function1 here and are passed third before fourth, so the
        // field order decides which callback is which.
        case 17 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                ArrayList first = (ArrayList) this.first;
                Function1 fourth = (Function1) this.fourth;
                r_2 second = (r_2) this.second;
                de.brinolia.wl.ui.apartmentsearcharea.start.StartScreen
                        .ItemList(
                                first,
                                (Function1) this.third,
                                fourth,
                                second, composer, changedBits
                        );
                return Unit.INSTANCE;
            }
        // ApartmentSortSheet takes third as Function1, then fourth and second as Function0
        // handlers.
        case 18 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                de.brinolia.wl.functionality.push.api.AppUtils.ApartmentSortSheet(
                        (StartListState) this.first,
                        (Function1) this.third,
                        (Function0) this.fourth, (Function0) this.second,
                        composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // ActionSection takes second as r_2, first as a String, then fourth and third as
        // Function0.
        case 19 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Function0 fourth = (Function0) this.fourth;
                Function0 third = (Function0) this.third;
                sections.ComposeHelpers.ActionSection(
                        (r_2) this.second,
                        (String) this.first,
                        fourth, third, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // TransitionContent receives first as Y_2, fourth as n0_2, second as r_2 and third as
        // Function1.
        case 20 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Y_2 first = (Y_2) this.first;
                r_2 second = (r_2) this.second;
                Function1 third = (Function1) this.third;
                de.brinolia.wl.ui.common.CommonTransitions
                        .TransitionContent(
                                first,
                                (n0_2) this.fourth,
                                second, third, composer, changedBits
                        );
                return Unit.INSTANCE;
            }
        // Unlike most variants, second holds a DocumentOptions rather than a modifier; fourth and
        // third are strings passed in that order.
        case 21 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                String fourth = (String) this.fourth;
                String third = (String) this.third;
                DocumentOptions second = (DocumentOptions) this.second;
                compose.ComposeHelpers.PdfDocumentRoute(
                        (CommonWebViewModel) this.first,
                        fourth, third, second, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // ContractPickerContent takes fourth as Function0, third as Function2 and second as
        // Function0.
        case 22 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                screens.ScreenComposables.ContractPickerContent(
                        (ContractPickerViewState) this.first,
                        (Function0) this.fourth,
                        (Function2) this.third, (Function0) this.second, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // AdditionalAgreementContent takes third as Function1, then fourth and second as
        // Function0.
        case 23 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                wl.ui.composables.NavigationHelper.AdditionalAgreementContent(
                        (AdditionalAgreementViewState) this.first,
                        (Function1) this.third,
                        (Function0) this.fourth,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Same layout as variant 23, with an AdditionalCostsViewState in first.
        case 24 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                support.UiHelpers.AdditionalCostsScreen(
                        (AdditionalCostsViewState) this.first,
                        (Function1) this.third,
                        (Function0) this.fourth,
                        (Function0) this.second,
                        composer, changedBits
                );
                return Unit.INSTANCE;
            }
        // Matches the variant-25 constructor: first, second, third, then fourth.
        case 25 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                sections.ComposeHelpers.ContractPasswordSection(
                        (ContractState) this.first,
                        (r_2) this.second,
                        third, fourth, composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // Same field order as variant 23: third as Function1, then fourth and second.
        case 26 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                app.ui.compose3.ComposeScreensKt.EnergyContractContent(
                        (EnergyContractsViewState) this.first,
                        (Function1) this.third, (Function0) this.fourth,
                        (Function0) this.second,
                        composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // TimeSlotScreen takes fourth and second as Function0, with the Function1 from third last.
        case 27 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                app.screens.AppScreensKt.TimeSlotScreen(
                        (TimeSlotState) this.first,
                        (Function0) this.fourth, (Function0) this.second,
                        (Function1) this.third,
                        composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // ServiceDetailContent takes fourth as Function0, third as Function1 and second as
        // Function0.
        case 28 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).intValue();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                registration.MiniRegistrationContent.ServiceDetailContent(
                        (ServiceDetailState) this.first,
                        (Function0) this.fourth, (Function1) this.third,
                        (Function0) this.second,
                        composer,
                        changedBits
                );
                return Unit.INSTANCE;
            }
        // Every variant outside 0 to 28 lands here, so an unexpected variant fails at these casts
        // rather than at the switch. The branch passes first as m_2, fourth as
        // ContractHeaderState, third as FileChooserViewModel and second as
        // ContractOverviewViewModel to b_2.w.
        default: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                FileChooserViewModel third = (FileChooserViewModel) this.third;
                ContractOverviewViewModel second = (ContractOverviewViewModel) this.second;
                android.support.v4.media.session.b_2.w(
                        (com.ramcosta.composedestinations.result.m_2) this.first,
                        (ContractHeaderState) this.fourth,
                        third, second, composer, changedBits
                );
                return Unit.INSTANCE;
            }
        }
    }
}
