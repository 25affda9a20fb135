/*
 * Captures four arguments plus a flags int and, when invoked with a Composer, calls one of
 * eighteen screen or dialog composables chosen by kind. It passes the arguments, the composer and
 * updateChangedFlags(flags | 1). Five constructors fill the same four Object fields: three fix the
 * kind to 3, 5 or 6, and two take the kind as a parameter. Each case casts the fields back to its
 * callee's parameter types, so a wrapper works only when its kind matches both the types and the
 * field layout its constructor produced. A mismatch throws ClassCastException at invoke time, not
 * at construction.
 */
package de.brinolia.wl.ui.contractarea.service.overview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import de.brinolia.wl.functionality.push.api.AppUtils;
import de.brinolia.wl.ui.app.rating.state.AppRatingState;
import de.brinolia.wl.ui.contractarea.service.overview.state.ServiceListState;
import de.brinolia.wl.ui.contractarea.service.request.answers.RequestAnswersState;
import de.brinolia.wl.ui.contractarea.start.state.ContractAreaStartState;
import de.brinolia.wl.ui.district.chat.overview.DistrictChatOverviewState;
import de.brinolia.wl.ui.registration.state.RegistrationHelpScreenState;
import de.brinolia.wl.ui.registration.state.RegistrationState;
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationState;
import de.brinolia.wl.ui.room.climate.tips.state.ClimateTipsState;
import de.brinolia.wl.ui.settings.state.SettingsState;
import de.brinolia.wl.ui.surveys.state.SurveyQuestionState;
import de.brinolia.wl.ui.surveys.state.SurveyState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composables.ScreenComposables;
import app.screens.AppScreensKt;
import help.HelpContent;
import app.ui.support.UiHelpers;
import lists.ListDialogs;
import navigation.FormComposables;
import wl.ui.composables.NavigationHelper;
import support.AppHelpers;
import renter.FormerRenterInfo;
import app.ui.compose3.ComposeHelpers;
import app.ui.compose3.ComposeScreensKt;
import sensor.SensorErrorMapper;
import survey.DateTimeMapper;
import trend.Trend;
import vector.VectorImage;

public final class ComposableWrapper implements Function2 {
    /**
     * Selects the callee in invoke: values 0 to 16 have their own cases, and every other value,
     * such as 17 or -1, calls ConfirmDialog.
     */
    public final int kind;
    /**
     * The meaning and type of the four slots depend on kind; for example, first is an
     * androidx.compose.ui.r_2 for kinds 3 and 5 but a Function0 for kind 6 and a Function1 for
     * kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed bits saved at construction; every case sets bit 0 before passing them on, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int flags;

    /**
     * Kind 3 keeps the parameters in field order, which is the order case 3 reads them for
     * FormerRenterCard.
     */
    public ComposableWrapper(androidx.compose.ui.r_2 first, FormerRenterInfo second, VectorImage third, Function0 fourth, int flags) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 5: the second parameter lands in third and the third in second, and case 5 reads first,
     * third, second, fourth, so ContactInfoRow receives the strings in the order given here.
     */
    public ComposableWrapper(androidx.compose.ui.r_2 first, String third, String second, Trend fourth, int flags) {
        this.kind = 5;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * Kind 6 stores the parameters out of field order, and case 6 reads second, fourth, third,
     * first, which hands TipsPager the arguments in exactly this constructor's order.
     */
    public ComposableWrapper(ClimateTipsState second, Function2 fourth, Function1 third, Function0 first, int flags) {
        this.kind = 6;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.flags = flags;
    }

    /**
     * Generic form for the kinds whose case reads second, third, first, fourth (0, 1, 2, 4, 7, 8,
     * 9, 10, 13, 14 and 16); with these kinds the callee again sees this constructor's argument
     * order.
     */
    public ComposableWrapper(Object second, Object third, Object first, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.flags = flags;
    }

    /**
     * String-first form for kinds 11, 12, 15 and the default, whose cases read third before
     * second; pairing it with a kind whose case reads second first would swap the callee's first
     * two arguments.
     */
    public ComposableWrapper(String third, Object second, Object first, Function fourth, int flags, int kind) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case follows one pattern: cast the composer, cast obj2 to Integer, and call the
        // target with the stored flags. The incoming changed value takes no part in the call, and
        // obj2 must be an Integer, not just any Number, or the cast throws.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags receives the stored flags with bit 0 set; flags 0 goes in as
                // 1, and flags 4 as 5.
                int changedFlags = this.flags | 1;
                AppUtils.ServiceOverviewContent((ServiceListState) this.second, (String) this.third, (androidx.compose.ui.r_2) this.first, (Function2) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                ScreenComposables.CatalogAnswersContent((RequestAnswersState) this.second, (Function1) this.third, (Function0) this.first, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                ComposeHelpers.StartScreen((ContractAreaStartState) this.second, (Function0) this.third, (Function0) this.first, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                // Only kind 3 reads the fields in plain first, second, third, fourth order,
                // matching its dedicated constructor.
                ComposeScreensKt.FormerRenterCard((androidx.compose.ui.r_2) this.first, (FormerRenterInfo) this.second, (VectorImage) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                // b_2.h receives a DistrictChatOverviewState and three callbacks, in the same
                // second, third, first, fourth order as the other generic kinds.
                android.support.v4.media.session.b_2.h((DistrictChatOverviewState) this.second, (Function0) this.third, (Function1) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                AppScreensKt.ContactInfoRow((androidx.compose.ui.r_2) this.first, (String) this.third, (String) this.second, (Trend) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                AppUtils.TipsPager((ClimateTipsState) this.second, (Function2) this.fourth, (Function1) this.third, (Function0) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                // Kind 7 is the only generic kind whose state object sits in fourth rather than
                // second; its three callbacks occupy second, third and first.
                ComposeHelpers.SettingsScreen((Function0) this.second, (Function0) this.third, (Function1) this.first, (SettingsState) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                DateTimeMapper.SurveyQuestionContent((SurveyQuestionState) this.second, (Function1) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                NavigationHelper.SurveyContent((SurveyState) this.second, (Function0) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                UiHelpers.RatingFeedbackContent((AppRatingState) this.second, (Function1) this.third, (Function1) this.first, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                // Kinds 11, 12, 15 and the default all start with the String in third, so they
                // pair with the String-first constructor.
                FormComposables.PhoneNumberFields((String) this.third, (String) this.second, (Function1) this.first, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                UiHelpers.ContinueDialog((String) this.third, (String) this.second, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                AppHelpers.RegistrationContent((RegistrationState) this.second, (Function0) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                HelpContent.RegistrationHelpScreen((RegistrationHelpScreenState) this.second, (Function0) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                // second must be a java.util.List; the raw cast does not check its elements, so a
                // wrong element type surfaces only where the dialog reads them.
                ListDialogs.ListSelectionDialog((String) this.third, (List) this.second, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                SensorErrorMapper.SensorInformationContent((SensorInformationState) this.second, (Function1) this.third, (Function0) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = this.flags | 1;
                // Reached for any kind without its own case; third, second and first must all be
                // Strings here, and fourth a Function0.
                ScreenComposables.ConfirmDialog((String) this.third, (String) this.second, (String) this.first, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            }
        }
    }
}
