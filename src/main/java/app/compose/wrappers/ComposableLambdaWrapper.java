/*
 * Holds the arguments of one composable call so the Compose runtime can run that call again: a
 * caller builds an instance with one of five constructors, and the runtime later calls invoke with
 * a Composer. invoke switches on classId, casts the three stored objects back to the parameter
 * types of the chosen composable, and passes them on with the Composer and a recomputed changed
 * mask. The constructors and the switch share one contract: the slot each argument is written to
 * must be the slot its case reads, or the cast throws ClassCastException. All fields are final, so
 * every recomposition passes the same references.
 */
package app.compose.wrappers;

import itemcounts.ItemWithCount;

import checklist.ChecklistItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import appointments.AppointmentLoadingContent;

import canvasstyle.CanvasStyle;

import app.ui.util.ComposeHelpersKt;

import app.ui.helpers.UiHelpersKt;

import app.ui.ComposeScreens;
import app.ui.GenerateCodeSentLetterContent;

import conclusion.ConclusionStatusEvent;

import contractdetails.ContractDetails;

import alrolia.ContractOffer;

import app.util.ComposeUtilsKt;

import dataitems.DataItem;

import de.brinolia.wl.functionality.push.api.AppUtils;
import de.brinolia.wl.ui.apartmentsearcharea.filter.state.FilterState;
import de.brinolia.wl.ui.common.CommonComposables;
import de.brinolia.wl.ui.common.ViewCallbackHolder;
import de.brinolia.wl.ui.contractarea.contract.conclusion.finish.state.FinishState;
import de.brinolia.wl.ui.contractarea.contract.conclusion.welcome.state.WelcomeState;
import de.brinolia.wl.ui.contractarea.contracts.compensation.claim.state.CompensationClaimState;
import de.brinolia.wl.ui.contractarea.service.appointment.state.AppointmentState;
import de.brinolia.wl.ui.contractarea.service.overview.state.FileChooserViewModel;
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceOverviewViewModel;
import de.brinolia.wl.ui.contractarea.splash.state.SplashState;
import de.brinolia.wl.ui.environment.state.EnvironmentState;
import de.brinolia.wl.ui.optins.state.OptInsState;
import de.brinolia.wl.ui.state.OffersDetails;
import de.brinolia.wl.ui.state.OffersScreenState;

import icons.IconSpec;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import labels.LabelSpec;

import licenses.LicenseInfo;

import licensescreens.UiUtils;

import messages.MessageItem;

import miniregistration.MiniRegistrationContent;
import miniregistration.NavArgs;

import wl.ui.composables.NavigationHelper;

import offers.OffersState;

import offerscreens.UiHelpers;

import optinscreens.MailConfirmationContent;

import paymentmethods.PaymentMethodData;

import paymentscreens.ComposeHelpers;

import registration.RegistrationState;

import app.screens.AppScreensKt;

import sensorerrors.SensorErrorMapper;

import sepa.SepaPaymentInfo;

/**
 * Restart lambda that calls one of several composables again with its captured arguments;
 * classId selects which composable is called.
 */
public final class ComposableLambdaWrapper implements Function2 {

    /**
     * Changed-bit mask captured from the original call; invoke never forwards it as is but ORs in
     * bit 0 first and runs the result through updateChangedFlags.
     */
    public final int $$changed;
    /**
     * First stored argument. Most cases read it as a state object or a Modifier, but cases 18 and
     * 24 pass it as the last composable argument and case 9 as the second, so its role depends
     * entirely on classId.
     */
    public final Object $contract;
    /**
     * Selects the switch case in invoke. Values 0 to 28 have their own case; 29 and every value
     * outside that range, negative ones included, fall to the default case, which calls
     * OptInsContent.
     */
    public final int classId;
    /**
     * Third stored argument, usually a Function0 or Function1 callback, but also read as a
     * LabelSpec, FileChooserViewModel, CanvasStyle or other typed value depending on classId.
     */
    public final Object $vista;
    /**
     * Second stored argument; cases read it as data such as an item, details or a view model, or
     * as a callback in cases such as 1, 2 and 9.
     */
    public final Object $vistaUiState;

    /**
     * General constructor: arguments land in the slots their parameter names suggest, so the
     * caller must pick a classId whose case casts $contract, $vistaUiState and $vista to the types
     * actually passed.
     */
    public ComposableLambdaWrapper(Object contract, Object vistaUiState, Object vista, int changed, int classId) {
        this.classId = classId;
        this.$$changed = changed;
        this.$contract = contract;
        this.$vistaUiState = vistaUiState;
        this.$vista = vista;
    }

    /**
     * Stores the Modifier in $contract, where the Modifier-taking cases read it; for example
     * classId 18 later calls MessageItemView with $vistaUiState, $vista and then $contract, so the
     * item comes first and the modifier last.
     */
    public ComposableLambdaWrapper(Object vistaUiState, Function1 vista, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.$vistaUiState = vistaUiState;
        this.$vista = vista;
        this.$contract = modifier;
        this.$$changed = changed;
    }

    /**
     * Takes a generic Function for the $vistaUiState slot, which fits cases that cast that slot to
     * Function0 or Function1, such as 1, 11 or 12.
     */
    public ComposableLambdaWrapper(Object contract, Function1 vista, Function vistaUiState, int changed, int classId) {
        this.classId = classId;
        this.$contract = contract;
        this.$vista = vista;
        this.$vistaUiState = vistaUiState;
        this.$$changed = changed;
    }

    /**
     * Fixes classId to 9; invoke then calls AppointmentCard with onClick, modifier, labelSpec in
     * that order, read from $vistaUiState, $contract and $vista, so the field names here do not
     * match the values they hold.
     */
    public ComposableLambdaWrapper(Function0 onClick, Modifier modifier, LabelSpec labelSpec, int changed) {
        this.classId = 9;
        this.$vistaUiState = onClick;
        this.$contract = modifier;
        this.$vista = labelSpec;
        this.$$changed = changed;
    }

    /**
     * Fixes classId to 29, which has no case of its own and is served by the default branch;
     * OptInsContent receives onChange, optInsState, onClick back in the order taken here.
     */
    public ComposableLambdaWrapper(Function1 onChange, OptInsState optInsState, Function0 onClick, int changed) {
        this.classId = 29;
        this.$vista = onChange;
        this.$contract = optInsState;
        this.$vistaUiState = onClick;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every case forwards this cast Composer as the fourth argument to its composable.
        Composer composer = (Composer) composerObject;

        // Each case only casts and calls; a classId that does not match the stored types fails
        // here with ClassCastException, not at construction time.
        switch (this.classId) {
            case 0:
                ((Number) changedObject).intValue();
                // Bit 0 of the changed mask is Compose's force flag, so OR-ing 1 makes the
                // restarted call run its body instead of skipping; with a stored mask of 6, 6 | 1
                // = 7 goes to updateChangedFlags, which adjusts the remaining bits before the
                // call.
                ComposeHelpersKt.CheckboxRow((Modifier) this.$contract, (ItemWithCount) this.$vistaUiState, (Function1) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 1:
                ((Number) changedObject).intValue();
                MiniRegistrationContent.EnvironmentContent((EnvironmentState) this.$contract, (Function1) this.$vista, (Function0) this.$vistaUiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 2:
                ((Number) changedObject).intValue();
                GenerateCodeSentLetterContent.FinishContent((FinishState) this.$contract, (Function0) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 3:
                ((Number) changedObject).intValue();
                ComposeUtilsKt.ConfirmationDialog((Modifier) this.$contract, (ContractDetails) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 4:
                ((Number) changedObject).intValue();
                android.support.v4.media.session.b_2.q((Modifier) this.$contract, (ConclusionStatusEvent) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 5:
                ((Number) changedObject).intValue();
                ComposeScreens.ContractConclusionWelcomeContent((WelcomeState) this.$contract, (Function0) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 6:
                ((Number) changedObject).intValue();
                ComposeHelpers.SepaPaymentMethod((PaymentMethodData) this.$contract, (SepaPaymentInfo) this.$vistaUiState, (Function1) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 7:
                ((Number) changedObject).intValue();
                UiHelpers.OffersNavHost((OffersState) this.$contract, (OffersScreenState) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 8:
                ((Number) changedObject).intValue();
                android.support.v4.media.session.b_2.a((OffersState) this.$contract, (OffersDetails) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 9:
                ((Number) changedObject).intValue();
                ComposeScreens.AppointmentCard((Function0) this.$vistaUiState, (Modifier) this.$contract, (LabelSpec) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 10:
                ((Number) changedObject).intValue();
                NavigationHelper.NavigationLink((String) this.$contract, (String) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 11:
                ((Number) changedObject).intValue();
                AppointmentLoadingContent.FilterContent((FilterState) this.$contract, (Function1) this.$vista, (Function1) this.$vistaUiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 12:
                ((Number) changedObject).intValue();
                AppScreensKt.RentableObjectSummary((objectsummary.UiState) this.$contract, (Function1) this.$vista, (Function0) this.$vistaUiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 13:
                ((Number) changedObject).intValue();
                NavArgs.NavArgsContent((RegistrationState) this.$contract, (Function0) this.$vistaUiState, (Function1) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 14:
                ((Number) changedObject).intValue();
                // Case 14 is the one case that reads a Function0 from $contract, the slot most
                // other cases use for state or a Modifier.
                CommonComposables.ViewCallbackContent((Function0) this.$contract, (ViewCallbackHolder) this.$vistaUiState, (androidx.compose.runtime.internal.f_2) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 15:
                ((Number) changedObject).intValue();
                NavigationHelper.AnnotatedTextBlock((androidx.compose.ui.text.f_2) this.$contract, (androidx.compose.runtime.internal.f_2) this.$vistaUiState, (androidx.compose.runtime.internal.f_2) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 16:
                ((Number) changedObject).intValue();
                ComposeUtilsKt.ContractOfferCard((Modifier) this.$contract, (ContractOffer) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 17:
                ((Number) changedObject).intValue();
                UiHelpersKt.CompensationClaimContent((CompensationClaimState) this.$contract, (Function0) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 18:
                ((Number) changedObject).intValue();
                // Cases 18 and 24 pass the Modifier last, unlike the other Modifier-taking cases,
                // so the slot order differs from the parameter order of the composable.
                SensorErrorMapper.MessageItemView((MessageItem) this.$vistaUiState, (Function1) this.$vista, (Modifier) this.$contract, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 19:
                ((Number) changedObject).intValue();
                AppointmentLoadingContent.AppointmentLoader((AppointmentState) this.$contract, (Function0) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 20:
                ((Number) changedObject).intValue();
                // Case 20 forwards two view models, from $vistaUiState and $vista, alongside the
                // first slot.
                ComposeUtilsKt.ServiceOverviewRoute((com.ramcosta.composedestinations.result.i) this.$contract, (ServiceOverviewViewModel) this.$vistaUiState, (FileChooserViewModel) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 21:
                ((Number) changedObject).intValue();
                UiHelpers.ServiceRequestCard((Modifier) this.$contract, (DataItem) this.$vistaUiState, (Function1) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 22:
                ((Number) changedObject).intValue();
                ComposeScreens.SplashContent((SplashState) this.$contract, (Function0) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 23:
                ((Number) changedObject).intValue();
                navigation.ScreenComposables.IconTextButton((IconSpec) this.$contract, (String) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 24:
                ((Number) changedObject).intValue();
                UiUtils.LicenseItem((LicenseInfo) this.$vistaUiState, (Function1) this.$vista, (Modifier) this.$contract, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 25:
                ((Number) changedObject).intValue();
                AppUtils.CensoringCanvas((Modifier) this.$contract, (androidx.compose.ui.graphics.H_2) this.$vistaUiState, (CanvasStyle) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 26:
                ((Number) changedObject).intValue();
                // The List cast checks only the raw type; element types are not checked at this
                // point, so a wrongly typed element fails later inside ItemsColumn, if at all.
                itemlists.ScreenComposables.ItemsColumn((Modifier) this.$contract, (List) this.$vistaUiState, (androidx.compose.runtime.internal.f_2) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 27:
                ((Number) changedObject).intValue();
                GenerateCodeSentLetterContent.IconContent((Modifier) this.$contract, (IconSpec) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            case 28:
                ((Number) changedObject).intValue();
                ComposeHelpers.ResignationChecklistItem((Modifier) this.$contract, (ChecklistItem) this.$vistaUiState, (Function0) this.$vista, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
            // The default branch catches every classId without a case, so an unexpected id does
            // not fail by itself but only if its stored values fail the Function1, OptInsState and
            // Function0 casts.
            default:
                ((Number) changedObject).intValue();
                MailConfirmationContent.OptInsContent((Function1) this.$vista, (OptInsState) this.$contract, (Function0) this.$vistaUiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                break;
        }
        // Each case has already made its call; Unit.INSTANCE satisfies the Object result that
        // Function2 requires.
        return Unit.INSTANCE;
    }
}
