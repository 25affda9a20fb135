/*
 * Draws the captured item's title as BbCodeText, styled with the headline text style and the
 * secondary text color, both read from composition locals on the composer. Variant 0 and every
 * other variant run identical code, so the variant has no visible effect.
 */
package app.compose.wrappers;

import androidx.compose.runtime.K1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.text.D_2;

import items.ItemWithCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTextStyleLocal;
import theme.AppThemeLocal;
import theme.AppThemeLocals;
import ui.ComposeScreens;

/**
 * Composable lambda that shows the title of {@code state}; both variants render the same.
 * Skips when the composer reports that nothing changed.
 */
public final class HeaderLambda implements Function2 {

    public final int variant;
    /**
     * Only state.item.title is read, and only when the body runs; a null state or item throws
     * NullPointerException there, but not when the Q() path is taken.
     */
    public final ItemWithCount state;

    public HeaderLambda(ItemWithCount state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0 : {
                o_2 composer = (o_2) composerArg;
                s_2 runtimeComposer;
                // Low two bits of changedArg equal to 2 plus a true D() means Q() runs instead of
                // drawing; any other combination draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && (runtimeComposer = (s_2) composer).D()) {
                    runtimeComposer.Q();
                } else {
                    String title = this.state.item.title;
                    K1_2 textStyleKey = AppThemeLocals.textStylesLocal;
                    s_2 composerImpl = (s_2) (composer);
                    // Headline comes from the text-styles local, while the color passed below
                    // comes from the separate colors local, so both locals must be provided above
                    // this lambda.
                    D_2 textStyle = ((AppTextStyleLocal) (composerImpl).k(textStyleKey)).headline;
                        // Beyond title, color and style, the three trailing slots are null and the
                        // last two integers are fixed literals.
                        ComposeScreens.BbCodeText(
                                title,
                                ((AppThemeLocal) (composerImpl).k(AppThemeLocals.colorsLocal)).textColors.secondary,
                                textStyle,
                                null,
                                null,
                                null,
                                composer,
                                0,
                                56
                        );
                }
                return Unit.INSTANCE;
            }
        // Exact copy of variant 0; a change to one branch has to be made in both for the variants
        // to keep rendering the same.
        default: {
            o_2 composer = (o_2) composerArg;
            s_2 runtimeComposer;
            if ((((Number) changedArg).intValue() & 3) == 2 && (runtimeComposer = (s_2) composer).D()) {
                runtimeComposer.Q();
            } else {
                String title = this.state.item.title;
                K1_2 textStyleKey = AppThemeLocals.textStylesLocal;
                s_2 composerImpl = (s_2) (composer);
                D_2 textStyle = ((AppTextStyleLocal) (composerImpl).k(textStyleKey)).headline;
                    ComposeScreens.BbCodeText(
                            title,
                            ((AppThemeLocal) (composerImpl).k(AppThemeLocals.colorsLocal)).textColors.secondary,
                            textStyle,
                            null,
                            null,
                            null,
                            composer,
                            0,
                            56
                    );
            }
            return Unit.INSTANCE;
        }
        }
    }
}
