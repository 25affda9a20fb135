/*
 * Supplies dialog bodies and buttons through one two-argument callable whose kind picks the
 * branch. Ten kinds lay out UiHelpers.ContentScaffold with a text and, as its body, a new instance
 * of this class holding the same action and the kind just below, so composing that body draws the
 * paired button. Other kinds draw a PrimaryButton, SecondaryButton or StyledTextButton straight
 * around the action. Every branch runs the same bit test on the second argument before drawing,
 * and every branch returns Unit.INSTANCE.
 */
package app.ui.dialogs;

import androidx.compose.foundation.layout.J0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.K1_2;
import androidx.compose.runtime.internal.g_2;
import androidx.compose.ui.graphics.r_2;

import de.brinolia.wl.ui.common.CommonComposables;
import de.brinolia.wl.ui.common.DialogColors;

import app.ui.support.UiHelpers;
import app.ui.helpers.UiHelpersKt;
import app.ui.theme.AppThemeLocal;
import app.ui.theme.AppThemeLocals;
import app.ui.theme.ColorPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda; {@code kind} selects which dialog scaffold or button is rendered
 * around {@code action}.
 */
public final class DialogContentLambda implements Function2 {
    /**
     * Values 0 to 28 each have their own case; any other value, negative ones included, reaches
     * the default and draws a PrimaryButton, so a mistyped kind renders something instead of
     * failing.
     */
    public final int kind;
    /**
     * The single callback every branch passes on, either directly to a button or into the nested
     * instance built for a scaffold body; invoke never calls it itself.
     */
    public final Function0 action;

    /**
     * Takes action first and kind second, the reverse of the field order, which matters when
     * writing new call sites.
     */
    public DialogContentLambda(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * The first argument must be a Composer and the second a Number, or the casts throw; no case
     * reads any other state than kind and action.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case skips to the group end when nothing changed and the composer may skip.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    // Worked values: with 6 as the second argument, 6 & 3 is 2, so D() is
                    // consulted and Q() runs when it returns true; with 7 or 0 the low bits are 3
                    // or 0 and the button is drawn. Because && stops early, the composer is cast
                    // to ComposerImpl only after the bit test passes.
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 0 is the body that case 1 nests, so changing it changes that
                        // scaffold's button.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886146, composer);
                        Function0 action = this.action;
                        // The body is a fresh instance with kind 0 and the same action, so the
                        // button inside the scaffold fires the callback this instance holds. The
                        // trailing 21 is 1 + 4 + 16, one bit for each of the first, third and
                        // fifth arguments, exactly the ones passed as null here.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(-1506779914, new DialogContentLambda(action, 0), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 2 is the primary-button body nested by case 3.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131887064, composer);
                        Function0 action = this.action;
                        // Follows case 1 exactly with kind 2 as the body; only the text id and the
                        // first value given to g_2.c differ between scaffold cases.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(196314113, new DialogContentLambda(action, 2), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 4 draws a SecondaryButton, and no scaffold case in this class nests
                        // it, so it only appears when an instance is built with kind 4.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 5 is the primary-button body nested by case 6.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886728, composer);
                        Function0 action = this.action;
                        // Nests kind 5, so this scaffold ends in a primary button.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(226936395, new DialogContentLambda(action, 5), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 7 is a SecondaryButton body, nested by case 8, so that scaffold's
                        // action uses the secondary style instead of the primary one.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886217, composer);
                        Function0 action = this.action;
                        // Same layout as case 1 but nests kind 7, the secondary body.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(-907932651, new DialogContentLambda(action, 7), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // The modifier is built by passing o_2.c with 1.0F to J0_2.e and that
                        // result with 24 and 16 to b_2.p; then follow the text, false, the action,
                        // the composer and the fixed 6 and 4. Case 16 repeats this call with only
                        // the text id changed, so edits here usually belong there too.
                        UiHelpersKt.StyledTextButton(androidx.compose.foundation.layout.b_2.p(J0_2.e(androidx.compose.ui.o_2.c, 1.0F), 24,
                                16), android.support.v4.media.session.b_2.P(2131886211, composer), false, this.action, composer, 6, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 10 is the primary-button body nested by case 11.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886273, composer);
                        Function0 action = this.action;
                        // Nests kind 10 around the same action.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(1745124583, new DialogContentLambda(action, 10), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kinds 12 and 13 are not nested by any scaffold case here; they draw
                        // their button directly when an instance is built with that kind.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 14 is the secondary-button body nested by case 15.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886191, composer);
                        Function0 action = this.action;
                        // Nests kind 14, so this scaffold ends in a secondary button.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(148352721, new DialogContentLambda(action, 14), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Same modifier, flags and trailing 6 and 4 as case 9; only the numeric
                        // text id differs.
                        UiHelpersKt.StyledTextButton(androidx.compose.foundation.layout.b_2.p(J0_2.e(androidx.compose.ui.o_2.c, 1.0F), 24,
                                16), android.support.v4.media.session.b_2.P(2131886190, composer), false, this.action, composer, 6, 4);
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 17 is the secondary-button body nested by case 18.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886250, composer);
                        Function0 action = this.action;
                        // Nests kind 17 around the same action.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(-717670698, new DialogContentLambda(action, 17), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kinds 19 and 20 stand alone like 12 and 13, one primary and one
                        // secondary.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 21 is the secondary-button body nested by case 22.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886388, composer);
                        // Unlike every other scaffold case, this one builds its own DialogColors:
                        // r_2.g goes in the first slot and the accent primary color from
                        // LocalAppTheme fills the second and third.
                        long baseColor = r_2.g;
                        K1_2 themeLocal = AppThemeLocals.LocalAppTheme;
                        // This cast to ComposerImpl happens on the drawing path with no bit test
                        // before it, so case 22 needs a ComposerImpl even when the second
                        // argument's low bits are not 2.
                        ComposerImpl themeComposer = (ComposerImpl) composer;
                        ColorPair accent = ((AppThemeLocal) themeComposer.k(themeLocal)).accent;
                        // The theme local is read a second time through k, and the second result
                        // supplies the third color.
                        ColorPair accentCopy = ((AppThemeLocal) themeComposer.k(themeLocal)).accent;
                        long accentColor = accent.primary;
                        long accentColor2 = accentCopy.primary;
                        DialogColors dialogColors = new DialogColors(baseColor, accentColor, accentColor2);
                        Function0 action = this.action;
                        // Colors go in the third slot, so the last argument is 17 = 1 + 16 instead
                        // of 21, with the bit of value 4 cleared to match that non-null argument;
                        // only the first and fifth stay null.
                        UiHelpers.ContentScaffold(null, text, dialogColors, g_2.c(1895056919, new DialogContentLambda(action, 21), composer), null, composer, 3072, 17);
                    }
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 23 is the secondary-button body nested by case 24.
                        CommonComposables.INSTANCE.SecondaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886402, composer);
                        Function0 action = this.action;
                        // Nests kind 23, so this scaffold ends in a secondary button.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(1942188862, new DialogContentLambda(action, 23), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 25 stands alone and draws a PrimaryButton directly.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 26 is the primary-button body nested by case 27.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        String text = android.support.v4.media.session.b_2.P(2131886350, composer);
                        Function0 action = this.action;
                        // The last scaffold case; it nests kind 26 around the same action.
                        UiHelpers.ContentScaffold(null, text, null, g_2.c(-649111327, new DialogContentLambda(action, 26), composer), null, composer, 3072, 21);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Kind 28 draws exactly what the default draws; it has its own case only
                        // so that 28 is an explicit value.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ComposerImpl composerImpl;
                    if ((((Number) p1).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
                        composerImpl.Q();
                    } else {
                        // Reached by every kind above 28 and every negative kind, drawing the same
                        // PrimaryButton as kinds 0, 2, 5 and 10.
                        CommonComposables.INSTANCE.PrimaryButton(this.action, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
