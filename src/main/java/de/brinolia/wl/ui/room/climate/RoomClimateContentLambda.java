/*
 * Calls RoomClimateScreenContent again with everything captured at construction. That covers the
 * modifier, loading flag, active tab, climate data, period, six callbacks, the content lambda and
 * two change masks, plus the Composer given to invoke. The Integer argument is unboxed but unused,
 * so a null there throws NullPointerException.
 */
package de.brinolia.wl.ui.room.climate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import domain.ApartmentClimateData;
import domain.Period;

import app.climate.tab.ClimateTabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import roomclimate.RoomClimateScreenKt;

public final class RoomClimateContentLambda implements Function2 {
    /**
     * First mask; invoke sets its bit 0 before e_2.J, so a stored 4 is passed as e_2.J(5).
     */
    public final int $$changed;
    /**
     * Second mask, passed through e_2.J without the bit-0 change that the first one gets.
     */
    public final int $$changed1;
    public final ClimateTabType $activeTab;
    public final ApartmentClimateData $climateData;
    public final Function4 $content;
    public final boolean $isLoadingClimate;
    public final Function0 $onDismissClimateRemainderDialog;
    public final Function1 $onItemClick;
    public final Function1 $onPeriodSelect;
    public final Function0 $onRetryClimateLoading;
    public final Function0 $onSelectTab;
    public final Function1 $onValueChange;
    public final Period $period;
    public final Modifier $modifier;

    /**
     * Parameters come in the same order invoke forwards them, so function1 (stored as
     * $onPeriodSelect) precedes function0 (stored as $onSelectTab). Three Function1 and three
     * Function0 parameters share types, so only position decides, for example, whether function12
     * becomes $onValueChange or $onItemClick.
     */
    public RoomClimateContentLambda(Modifier modifier, boolean z, ClimateTabType climateTabType, ApartmentClimateData apartmentClimateData, Period period, Function1 function1, Function0 function0, Function1 function12, Function1 function13, Function0 function02, Function4 function4, Function0 function03, int i, int i2) {
        this.$modifier = modifier;
        this.$isLoadingClimate = z;
        this.$activeTab = climateTabType;
        this.$climateData = apartmentClimateData;
        this.$period = period;
        this.$onSelectTab = function0;
        this.$onPeriodSelect = function1;
        this.$onValueChange = function12;
        this.$onItemClick = function13;
        this.$onRetryClimateLoading = function02;
        this.$content = function4;
        this.$onDismissClimateRemainderDialog = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        RoomClimateScreenKt.RoomClimateScreenContent(this.$modifier, this.$isLoadingClimate, this.$activeTab, this.$climateData, this.$period, this.$onPeriodSelect, this.$onSelectTab, this.$onValueChange, this.$onItemClick, this.$onRetryClimateLoading, this.$content, this.$onDismissClimateRemainderDialog, composer, androidx.compose.runtime.e_2.J(this.$$changed | 1), androidx.compose.runtime.e_2.J(this.$$changed1));
        return Unit.INSTANCE;
    }
}
