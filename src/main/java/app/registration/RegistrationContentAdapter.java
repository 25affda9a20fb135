/*
 * Two-argument function that routes one stored value to one of nineteen composable branches chosen
 * by variant, passing along the composer and adjusted change flags. The first invoke argument is
 * cast to o_2 and the second is ignored. The value field is untyped, so each variant fixes the
 * type it must hold: a Function2, a String, an f_2, a view model or a screen state. Each branch
 * returns Unit.
 */
package app.registration;

import androidx.compose.runtime.o_2;

import codegeneration.CodeGenerationComposables;

import common.UiUtils;

import composables.AppComposables;
import composables.ConsentComposables;

import content.MiniRegistrationContent;
import content.RoomClimateDetailsContent;

import datetime.DateTimeMapper;

import de.brinolia.wl.functionality.push.api.AppUtils;
import de.brinolia.wl.ui.contract.deposit.state.DepositInfoState;
import de.brinolia.wl.ui.contract.deposit.state.DepositState;
import de.brinolia.wl.ui.contractarea.service.termination.state.TerminationState;
import de.brinolia.wl.ui.document.upload.state.DocumentUploadState;
import de.brinolia.wl.ui.registration.code.generation.state.CodeGenerationState;
import de.brinolia.wl.ui.registration.mini.registration.state.MiniRegistrationViewModel;
import de.brinolia.wl.ui.registration.state.RegistrationContentState;
import de.brinolia.wl.ui.registration.state.RegistrationScreenState;
import de.brinolia.wl.ui.room.climate.consent.state.RoomClimateConsentState;
import de.brinolia.wl.ui.room.climate.details.state.RoomClimateDetailsState;
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditFormState;
import de.brinolia.wl.ui.room.climate.edit.room.sensor.state.SensorEditState;
import de.brinolia.wl.ui.room.climate.rooms.sensor.list.data.state.SensorListState;
import de.brinolia.wl.ui.room.climate.sensor.information.state.SensorInformationState;

import depositinfo.DepositInfoComposables;

import depositui.DepositComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pagestate.PageState;

import registrationui.RegistrationContentComposables;
import registrationui.RegistrationScreenComposables;

import screens.ScreenComposables;

import sensoredit.SensorEditComposables;

import sensorinfo.SensorErrorMapper;

import termination.TerminationComposables;

import viewstate.ViewState;

public final class RegistrationContentAdapter implements Function2 {
    /**
     * Picks the branch; 0 to 17 each have their own case, and every other number, including
     * negatives, reaches SensorInformationContent.
     */
    public final int variant;
    /**
     * Payload whose runtime type must match the variant's cast, or invoke throws
     * ClassCastException; for example variant 11 needs a String and variant 4 a
     * CodeGenerationState.
     */
    public final Object value;
    /**
     * Change flags from the original call, reused unchanged on every invoke; only the copy passed
     * down has its lowest bit set.
     */
    public final int changed;

    /**
     * Arguments arrive as changed, variant, value, an order different from the field declarations,
     * so call sites must keep it.
     */
    public RegistrationContentAdapter(int changed, int variant, Object value) {
        this.variant = variant;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // Cast fails with ClassCastException if the first argument is some other type.
        o_2 composer = (o_2) o;
        switch (variant) {
            case 0:
                {
                    // Every branch builds its flags the same way: OR 1 into changed, then pass the
                    // result through e_2.J; with changed 4, J receives 5.
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Here value is itself a Function2, handed to DateTimeMapper.Wrapper
                    // unchanged.
                    DateTimeMapper.Wrapper((Function2) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    RegistrationScreenComposables.RegistrationScreen((RegistrationScreenState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    RegistrationContentComposables.RegistrationContent((RegistrationContentState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // No null check is made on value before any cast, so a null value reaches the
                    // composable as null.
                    UiUtils.ViewStateContent((ViewState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    CodeGenerationComposables.CodeGenerationScreen((CodeGenerationState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // This branch hands over a view model rather than a state object.
                    MiniRegistrationContent.MiniRegistration((MiniRegistrationViewModel) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    TerminationComposables.TerminationContent((TerminationState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    AppComposables.PageContent((PageState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    ConsentComposables.RoomClimateConsentContent((RoomClimateConsentState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    RoomClimateDetailsContent.RoomClimateDetails((RoomClimateDetailsState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Variants 10 and 11 both call into AppUtils, with a SensorEditState and a
                    // plain String respectively.
                    AppUtils.SensorEditContent((SensorEditState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    AppUtils.TextContent((String) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Variant 12 takes a SensorEditFormState, a different type from variant 10's
                    // SensorEditState, so the two are not interchangeable.
                    SensorEditComposables.SensorEditFormContent((SensorEditFormState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Variants 13 and 14 use different types, DepositState and DepositInfoState,
                    // each with its own composable.
                    DepositComposables.DepositContent((DepositState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    DepositInfoComposables.DepositInfoContent((DepositInfoState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    ScreenComposables.DocumentUploadContent((DocumentUploadState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Variant 16 passes an f_2, such as the ones ComposableHolderOne and
                    // ComposableHolderTwo keep, to ScreenComposables.ComposableContent.
                    ScreenComposables.ComposableContent((androidx.compose.runtime.internal.f_2) value, composer, flags);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Variant 17 is the last explicit case; a further variant would fall into
                    // default unless a case is added before it.
                    AppComposables.SensorListContent((SensorListState) value, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Default casts to SensorInformationState, so an out-of-range variant holding
                    // another value type fails here with ClassCastException rather than being
                    // skipped.
                    SensorErrorMapper.SensorInformationContent((SensorInformationState) value, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
