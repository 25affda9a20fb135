/*
 * Draws a button whose content is a title block built from the captured text and subtitle, wired
 * to the captured click handler and modifier. The runtime calls invoke with a composer and a
 * changed-bits number. When the low two bits and D() allow it, only Q() runs. Otherwise variant 0
 * reads a ComponentStyle from the style local and hands it, with a TitleLambda block, to b5.b.
 * Every other variant also turns the primary action color into a g0_2 and calls material3 o_2.c
 * with a TitleContent block.
 */
package app.compose.wrappers;

import androidx.compose.material3.b5;
import androidx.compose.material3.g0_2;
import androidx.compose.runtime.K1_2;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import style.ComponentStyle;
import texts.TitleContent;
import theme.AppStyleLocal;
import theme.AppThemeLocal;
import theme.AppThemeLocals;

/**
 * Composable lambda; {@code variant} selects the button composable that is shown.
 * Skips when the composer reports that nothing changed.
 */
public final class ButtonLambda implements Function2 {

    /**
     * Only 0 selects the b5.b branch; any other value, negatives included, takes the default
     * branch.
     */
    public final int variant;
    public final Function0 onClick;
    public final r_2 modifier;

    /**
     * Not read directly here; it is only forwarded, together with subtitle, into the title content
     * block of either branch.
     */
    public final String text;

    public final String subtitle;

    public ButtonLambda(
            r_2 modifier,
            String text,
            String subtitle,
            Function0 onClick,
            int variant
    ) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0 : {
                    o_2 composer = (o_2) composerArg;
                    s_2 runtimeComposer;
                    // The low two bits are tested first, so the composer is cast to s_2 and D() is
                    // consulted only when they equal 2: a changed value of 6 (low bits 2) reaches
                    // D(), while 7 (low bits 3) always draws the full body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (runtimeComposer = (s_2) composer).D()) {
                        runtimeComposer.Q();
                    } else {
                        s_2 composerImpl = (s_2) (composer);
                    K1_2 themeKey = AppThemeLocals.styleLocal;
                      ComponentStyle colors = ((AppStyleLocal) composerImpl.k(themeKey)).style;
                      // The content block is created through g_2.c with a fixed integer that
                      // differs from the one in the default branch, and it captures text and
                      // subtitle in a TitleLambda of kind 0.
                      androidx.compose.runtime.internal.f_2 content = androidx.compose.runtime.internal.g_2.c(
                              1871959779,
                              new TitleLambda(
                                      0,
                                      this.text, this.subtitle
                              ),
                              composer
                      );
                      // Apart from onClick, modifier, the style and the content block, every
                      // argument is a literal false, zero or null, followed by two fixed integers.
                      b5.b(
                              this.onClick,
                              this.modifier,
                              false,
                              colors,
                              0L,
                              0L,
                              0.0F,
                              0.0F,
                              null,
                              null,
                              content,
                              composer,
                              0,
                              1012
                      );
                    }
                return Unit.INSTANCE;
            }
        default: {
            o_2 composer = (o_2) composerArg;
            s_2 runtimeComposer;
            if ((((Number) changedArg).intValue() & 3) == 2 && (runtimeComposer = (s_2) composer).D()) {
                runtimeComposer.Q();
            } else {
            // Despite the local variable name, this key is the colors local; its
            // actionColors.primary is the only value taken from it.
            K1_2 typographyKey = AppThemeLocals.colorsLocal;
                s_2 composerImpl = (s_2) (composer);
              g0_2 textStyle = androidx.compose.material3.o_2.r(((AppThemeLocal) (composerImpl).k(typographyKey)).actionColors.primary, 0L, 0L, composer, 0, 14);
              ComponentStyle contentColor = ((AppStyleLocal) (composerImpl).k(AppThemeLocals.styleLocal)).style;
              // Same construction as in variant 0, but with a TitleContent of kind 1 and its own
              // fixed integer.
              androidx.compose.runtime.internal.f_2 content = androidx.compose.runtime.internal.g_2.c(
                      -1286330430,
                      new TitleContent(
                              1,
                              this.text, this.subtitle
                      ),
                      composer
              );
              androidx.compose.material3.o_2.c(
                      this.onClick,
                      this.modifier,
                      false,
                      contentColor,
                      textStyle,
                      null,
                      null,
                      null,
                      content,
                      composer,
                      100663296,
                      228
              );
            }
            return Unit.INSTANCE;
        }
        }
    }
}
