/*
 * Forwards the captured text, modifier, content description, click handler and two integers to
 * UiHelpers.ActionCard for variant 0, or to UiHelpersKt.TextActionRow for any other variant. The
 * runtime's changed argument is only cast to Integer. The bits actually passed come from the
 * captured changed value with bit 0 set, run through e_2.J, while flags goes through untouched.
 */
package app.compose.wrappers;

import androidx.compose.runtime.o_2;
import androidx.compose.ui.r_2;

import app.ui.helpers.UiHelpersKt;
import support.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; {@code variant} selects the composable that receives the captured arguments.
 */
public final class TextLambda implements Function2 {

    public final int variant;
    public final String text;

    public final r_2 modifier;

    public final String contentDescription;

    public final Function0 onClick;

    /**
     * Changed bits from the creating call; only this value is altered before forwarding (for
     * example 2 becomes 3).
     */
    public final int changed;
    /**
     * Passed unchanged as the final argument to either target.
     */
    public final int flags;

    public TextLambda(
            String text,
            r_2 modifier,
            String contentDescription,
            Function0 onClick,
            int changed,
            int flags,
            int variant
    ) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0 : {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
                Function0 onClick = this.onClick;
                int flags = this.flags;
                UiHelpers.ActionCard(
                        text,
                        this.modifier,
                        contentDescription,
                        onClick,
                        composer,
                        changedBits,
                        flags
                );
                return Unit.INSTANCE;
            }
        // Any variant other than 0 reaches this branch, with the same arguments in the same order
        // as ActionCard.
        default: {
            o_2 composer = (o_2) composerArg;
            ((Integer) changedArg).getClass();
            int changedBits = androidx.compose.runtime.e_2.J(changed | 1);
            Function0 onClick = this.onClick;
            int flags = this.flags;
            UiHelpersKt.TextActionRow(
                    text,
                    this.modifier,
                    contentDescription,
                    onClick,
                    composer,
                    changedBits,
                    flags
            );
            return Unit.INSTANCE;
        }
        }
    }
}
