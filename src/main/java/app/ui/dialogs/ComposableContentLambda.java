/*
 * Adapts four composables that each take a text and a click callback to a two-argument callable,
 * with kind choosing which one a call reaches. The first argument must be a Composer; the second
 * is only cast to Integer, which throws on any other type, and its value is then dropped. All four
 * branches pass the same stored text, callback and changedBits.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import app.ui.helpers.UiHelpersKt;
import app.ui.helpers2.ComposeHelpers;
import app.ui.screens2.ScreenComposables;
import wl.ui.composables.OverviewComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Function0 onClick;
    /**
     * Stored once and reused on every invoke, so each recomposition passes the same base value
     * rather than anything taken from the second argument.
     */
    public final int changedBits;

    /**
     * The argument order here is changedBits, kind, text, onClick, which differs from the field
     * order.
     */
    public ComposableContentLambda(int changedBits, int kind, String text, Function0 onClick) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Kinds 0, 1 and 2 each select one composable; any other value, negative ones included,
        // falls to the default and draws OverviewButton.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    // Every branch forces the lowest bit on before handing the value to e_2.J: 4
                    // becomes 5, while 5 stays 5.
                    UiHelpersKt.ReservationConfirmation(this.text, this.onClick, composer, e_2.J(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    ComposeHelpers.ButtonSection(this.text, this.onClick, composer, e_2.J(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    ScreenComposables.ActionButtonRow(this.text, this.onClick, composer, e_2.J(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).intValue();
                    OverviewComposables.OverviewButton(this.text, this.onClick, composer, e_2.J(this.changedBits | 1));
                    return Unit.INSTANCE;
                }
        }
    }
}
