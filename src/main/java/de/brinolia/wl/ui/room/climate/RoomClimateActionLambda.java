/*
 * Re-invokes one of seventeen composables, picked by classId. It passes the Composer handed to
 * invoke, the three stored slots cast to that composable's parameter types, and a change mask
 * derived from the stored one. The three constructors write their arguments into the slots in
 * different orders, and each branch reads the slots in the parameter order of one constructor. A
 * classId therefore has to be paired with the constructor whose order its branch follows. A slot
 * holding the wrong type only fails when invoke casts it.
 */
package de.brinolia.wl.ui.room.climate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;
import androidx.compose.ui.Modifier;

import support.AppHelpers;

import attachments.UiHelpers;

import callbackform.CallbackFormState;

import app.ui.util.ComposeHelpersKt;

import domain.Period;
import roomclimate.RoomClimateData;
import climate.RoomWidget;

import composables.ScreenComposables;

import app.util.ComposeUtilsKt;

import de.brinolia.wl.ui.contractarea.common.state.TerminationState;
import de.brinolia.wl.ui.contractarea.service.callback.CallbackState;
import de.brinolia.wl.ui.profile.state.DeleteAccountState;
import de.brinolia.wl.ui.profile.state.ProfileState;
import de.brinolia.wl.ui.surveys.state.SurveyState;

import helpcontent.HelpSuccessContent;

import items.BasicItem;
import items.QuestionItem;
import items.SelectableItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.compose3.ComposeScreensKt;

import roomclimate.RoomClimateScreenKt;

import screens.ComposeItems;
import screens.ComposeScreens;

import sensorerrors.SensorErrorMapper;

import sensors.SensorError;

import textfields.ComposeHelpers;

import textinput.CharCountedTextState;

import uploads.UploadFile;

import app.ui.helpers.UiHelpersKt;

public final class RoomClimateActionLambda implements Function2 {
    /**
     * Mask captured at construction; every branch sets bit 0 of it and passes the result through
     * e_2.J instead of forwarding it directly.
     */
    public final int $$changed;
    /**
     * Chooses the branch: 0 to 15 each map to one composable, and any other value, such as 16 or
     * -1, reaches the default TerminationForm branch.
     */
    public final int classId;
    /**
     * Untyped slot whose meaning depends on classId. It holds an item, data or list object in
     * twelve branches, a Function0 in branches 1, 4, 6 and 7, and a String in the default.
     */
    public final Object $this_with;
    /**
     * Holds a Modifier in twelve of the seventeen branches; branches 2, 4, 6, 7 and the default
     * use it for a list or a screen state instead.
     */
    public final Object $this_with1;
    /**
     * Holds the callback everywhere except branch 8, where it is a CallbackFormState, and the
     * default, where it is a String.
     */
    public final Object $this_with2;

    /**
     * Stores first, second and modifier in $this_with, $this_with2 and $this_with1; branches 5 and
     * 8 to 13 read the slots back in exactly that order.
     */
    public RoomClimateActionLambda(Object first, Object second, Modifier modifier, int $$changed, int classId) {
        this.classId = classId;
        this.$this_with = first;
        this.$this_with2 = second;
        this.$this_with1 = modifier;
        this.$$changed = $$changed;
    }

    /**
     * Stores subject, first and second in $this_with1, $this_with and $this_with2, the order in
     * which branches 0, 2, 3, 14, 15 and the default read them. If both later arguments are typed
     * Function0, Java picks the next, more specific constructor instead, which stores them the
     * other way round.
     */
    public RoomClimateActionLambda(Object subject, Object first, Object second, int $$changed, int classId) {
        this.classId = classId;
        this.$this_with1 = subject;
        this.$this_with = first;
        this.$this_with2 = second;
        this.$$changed = $$changed;
    }

    /**
     * Swaps the two callbacks relative to the constructor above: first goes to $this_with2 and
     * second to $this_with. Branches 1, 4, 6 and 7 read $this_with2 before $this_with, so the
     * callbacks reach the composable in the order they were passed here.
     */
    public RoomClimateActionLambda(Object subject, Function0 first, Function0 second, int $$changed, int classId) {
        this.classId = classId;
        this.$this_with1 = subject;
        this.$this_with2 = first;
        this.$this_with = second;
        this.$$changed = $$changed;
    }

    // classId selects the composable to recompose
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts fail with ClassCastException unless the caller passes a Composer and an
        // Integer.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.classId) {
            case 0: {
                // The Integer's value is never used; unboxing it only makes a null second argument
                // fail here with NullPointerException.
                num.intValue();
                // Example: a stored mask of 6 gives 6 | 1 = 7 before e_2.J, while a mask with bit
                // 0 already set, such as 7, passes through the OR unchanged.
                int changed = e_2.J(this.$$changed | 1);
                RoomClimateScreenKt.SensorStatusContent(
                        (Modifier) this.$this_with1,
                        (RoomClimateData) this.$this_with,
                        (Function0) this.$this_with2,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 1: {
                num.intValue();
                int changed = e_2.J(this.$$changed | 1);
                // The first Function0 given to the constructor reaches SensorRejectionContent
                // before the second, because reading $this_with2 first undoes the third
                // constructor's swap.
                RoomClimateScreenKt.SensorRejectionContent(
                        (Modifier) this.$this_with1,
                        (Function0) this.$this_with2,
                        (Function0) this.$this_with,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 2: {
                // getClass plays the role intValue plays in other branches: it touches the
                // Integer, failing on null, and ignores its value.
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                // The list slot must hold an ArrayList itself; any other List implementation makes
                // this cast throw.
                ComposeHelpersKt.DayChips(
                        (ArrayList) this.$this_with1,
                        (Period) this.$this_with,
                        (Function1) this.$this_with2,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 3: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                UiHelpersKt.RoomWidgetCard(
                        (Modifier) this.$this_with1, (RoomWidget) this.$this_with, (Function1) this.$this_with2, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                num.intValue();
                int changed = e_2.J(this.$$changed | 1);
                // Survey state comes from $this_with1, and the two callbacks from $this_with2 then
                // $this_with.
                HelpSuccessContent.SurveyResultContent(
                        (SurveyState) this.$this_with1,
                        (Function0) this.$this_with2,
                        (Function0) this.$this_with,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 5: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                // The Modifier is the last argument here, so $this_with1 is read third, following
                // the first constructor's order.
                SensorErrorMapper.SensorErrorContent(
                        (SensorError) this.$this_with,
                        (Function1) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 6: {
                num.intValue();
                int changed = e_2.J(this.$$changed | 1);
                ComposeUtilsKt.ProfileStateContent(
                        (ProfileState) this.$this_with1,
                        (Function0) this.$this_with2,
                        (Function0) this.$this_with,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 7: {
                num.intValue();
                int changed = e_2.J(this.$$changed | 1);
                ComposeScreens.DeleteAccountContent(
                        (DeleteAccountState) this.$this_with1,
                        (Function0) this.$this_with2,
                        (Function0) this.$this_with,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 8: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                // The only numbered branch whose $this_with2 holds no callback: it carries the
                // CallbackFormState next to the CallbackState.
                HelpSuccessContent.CallbackFormContent(
                        (CallbackState) this.$this_with,
                        (CallbackFormState) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            // Branches 9 to 13 share one shape: the item or text state from $this_with, its
            // callback from $this_with2, then the Modifier from $this_with1.
            case 9: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                ComposeItems.SelectableItemContent(
                        (SelectableItem) this.$this_with,
                        (Function1) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 10: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                ScreenComposables.ProceedContent(
                        (BasicItem) this.$this_with,
                        (Function0) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 11: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                ComposeScreensKt.QuestionInfo(
                        (QuestionItem) this.$this_with,
                        (Function1) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 12: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                UiHelpers.AttachmentItem(
                        (UploadFile) this.$this_with,
                        (Function0) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 13: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                ComposeHelpers.CharCountedTextField(
                        (CharCountedTextState) this.$this_with,
                        (Function1) this.$this_with2,
                        (Modifier) this.$this_with1,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 14: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                // Reads the same slots as branch 0, but expects $this_with2 to be a Function1
                // rather than a Function0.
                ComposeUtilsKt.RoomClimateContent(
                        (Modifier) this.$this_with1,
                        (RoomClimateData) this.$this_with,
                        (Function1) this.$this_with2,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            case 15: {
                num.getClass();
                int changed = e_2.J(this.$$changed | 1);
                // $this_with may be any List here, whereas branch 2 needs an ArrayList.
                ComposeScreens.InfoItemList(
                        (Modifier) this.$this_with1,
                        (List) this.$this_with,
                        (Function1) this.$this_with2,
                        composer,
                        changed);
                return Unit.INSTANCE;
            }
            default: {
                num.intValue();
                int changed = e_2.J(this.$$changed | 1);
                // Both strings come from $this_with and $this_with2; a null in either passes the
                // String cast and reaches TerminationForm as null.
                AppHelpers.TerminationForm(
                        (TerminationState) this.$this_with1, (String) this.$this_with, (String) this.$this_with2, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
