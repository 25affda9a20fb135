/*
 * Draws one of many small UI pieces, chosen by an integer index, and each is tied to the same
 * stored Function0 callback. invoke(obj, obj2) reads obj as an o_2 composer and obj2 as a Number
 * of flags. Each branch then either draws its content or calls Q on the composer cast to s_2.
 * Scaffold branches build a nested ComposableLambdaFunction with the same callback and a lower
 * index, so the callback passes from the outer scaffold into its inner button. Indices 0 through
 * 28 each have their own branch, and every other value, including negatives, takes the default.
 */
package de.brinolia.wl.ui.contractarea.service.callback;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.runtime.o_2;
import androidx.compose.runtime.s_2;
import androidx.compose.ui.graphics.r_2;

import de.brinolia.wl.ui.common.CommonComposables;
import de.brinolia.wl.ui.contractarea.contracts.additionalagreement.AgreementComposableLambda;
import de.brinolia.wl.ui.login.LoginComposables;

import kotlinsupport.unit.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.support.UiHelpers;
import theme.AppTheme;
import theme.AppThemeLocals;

/**
 * Implements Function2 so that one class can act as many two-argument content lambdas. The branch
 * is fixed at construction because both fields are final, so an instance always draws the same
 * piece.
 */
public final class  ComposableLambdaFunction implements Function2 {
    /**
     * Picks the switch branch in invoke. Values 0 to 28 match a case; anything else, such as 29 or
     * -1, falls to the default primary button.
     */
    public final int index;
    /**
     * This class never calls the callback; it only passes it unchanged to a button, to material3
     * o_2.o or to a nested lambda.
     */
    public final Function0 callback;

    /**
     * Takes the callback first and the index second, the reverse of the field order. Neither
     * argument is checked, so a null callback is stored and passed on as it is.
     */
    public  ComposableLambdaFunction(Function0 function0, int i) {
        this.index = i;
        this.callback = function0;
    }

    /**
     * obj must be an o_2 and obj2 a Number, or the casts throw ClassCastException, and a null obj2
     * throws NullPointerException at intValue. The result is always Unit.a, whichever branch runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 invoke;
        // Every case ends in its own return, so no branch falls through into the next one.
        switch (this.index) {
            case 0:
                invoke = this.callback;
                o_2 composer = (o_2) obj;
                int changed = ((Number) obj2).intValue();
                // Only the low two bits of the flags are tested. With changed 6, 6 & 3 is 2, so
                // D() on the composer decides: if it returns true, Q is called and nothing is
                // drawn. With changed 0 or 7 the masked value is not 2, so the content is always
                // drawn. Every branch below repeats this same test.
                if ((changed & 3) != 2 || !((s_2) composer).D()) {
                    // Second argument comes from b_2.P with a numeric id and the composer. The
                    // content slot wraps an AgreementComposableLambda built from the callback and
                    // 29 through g_2.c under a fixed integer key, and the trailing ints are 3072
                    // and 21.
                    UiHelpers.ContentScaffold(null, android.support.v4.media.session.b_2.P(2131887425, composer), null, androidx.compose.runtime.internal.g_2.c(-1951866393, new AgreementComposableLambda(invoke, 29), composer), null, composer, 3072, 21);
                } else {
                    ((s_2) composer).Q();
                }
                // Same Unit.a is returned whether content was drawn or Q was called.
                return Unit.a;
            case 1:
                invoke = this.callback;
                o_2 composer2 = (o_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !((s_2) composer2).D()) {
                    // Case 1 is the inner content of case 2, which wraps it through g_2.c, so the
                    // callback given to case 2 reaches this primary button.
                    CommonComposables.buttons.primaryButton(invoke, composer2, 0);
                } else {
                    ((s_2) composer2).Q();
                }
                return Unit.a;
            case 2:
                invoke = this.callback;
                o_2 composer3 = (o_2) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !((s_2) composer3).D()) {
                    // Unlike case 0, the second argument is null here, and the last int is 23
                    // instead of 21. The content is a nested instance with index 1 that shares
                    // this callback.
                    UiHelpers.ContentScaffold(null, null, null, androidx.compose.runtime.internal.g_2.c(-1029587928, new ComposableLambdaFunction(invoke, 1), composer3), null, composer3, 3072, 23);
                } else {
                    ((s_2) composer3).Q();
                }
                return Unit.a;
            case 3:
                invoke = this.callback;
                o_2 composer4 = (o_2) obj;
                int changed4 = ((Number) obj2).intValue();
                if ((changed4 & 3) != 2 || !((s_2) composer4).D()) {
                    // Primary button reached from case 4 through its nested instance with index 3.
                    CommonComposables.buttons.primaryButton(invoke, composer4, 0);
                } else {
                    ((s_2) composer4).Q();
                }
                return Unit.a;
            case 4:
                invoke = this.callback;
                o_2 composer5 = (o_2) obj;
                int changed5 = ((Number) obj2).intValue();
                if ((changed5 & 3) != 2 || !((s_2) composer5).D()) {
                    // Same shape as case 0 but with a different numeric id and key, and its
                    // content is a nested instance with index 3.
                    UiHelpers.ContentScaffold(null, android.support.v4.media.session.b_2.P(2131887424, composer5), null, androidx.compose.runtime.internal.g_2.c(-514425184, new ComposableLambdaFunction(invoke, 3), composer5), null, composer5, 3072, 21);
                } else {
                    ((s_2) composer5).Q();
                }
                return Unit.a;
            case 5:
                invoke = this.callback;
                o_2 composer6 = (o_2) obj;
                int changed6 = ((Number) obj2).intValue();
                if ((changed6 & 3) != 2 || !((s_2) composer6).D()) {
                    CommonComposables.buttons.primaryButton(invoke, composer6, 0);
                } else {
                    ((s_2) composer6).Q();
                }
                return Unit.a;
            case 6:
                invoke = this.callback;
                o_2 composer7 = (o_2) obj;
                int changed7 = ((Number) obj2).intValue();
                if ((changed7 & 3) != 2 || !((s_2) composer7).D()) {
                    // No branch in this class builds index 6; it draws a secondary button
                    // directly.
                    CommonComposables.buttons.secondaryButton(invoke, composer7, 0);
                } else {
                    ((s_2) composer7).Q();
                }
                return Unit.a;
            case 7:
                invoke = this.callback;
                o_2 composer8 = (o_2) obj;
                int changed8 = ((Number) obj2).intValue();
                if ((changed8 & 3) != 2 || !((s_2) composer8).D()) {
                    // Case 8 nests index 7 to reach this primary button.
                    CommonComposables.buttons.primaryButton(invoke, composer8, 0);
                } else {
                    ((s_2) composer8).Q();
                }
                return Unit.a;
            case 8:
                invoke = this.callback;
                o_2 composer9 = (o_2) obj;
                int changed9 = ((Number) obj2).intValue();
                if ((changed9 & 3) != 2 || !((s_2) composer9).D()) {
                    // Scaffold with no second or third argument and trailing int 23, wrapping
                    // index 7 under its own key.
                    UiHelpers.ContentScaffold(null, null, null, androidx.compose.runtime.internal.g_2.c(1241599694, new ComposableLambdaFunction(invoke, 7), composer9), null, composer9, 3072, 23);
                } else {
                    ((s_2) composer9).Q();
                }
                return Unit.a;
            case 9:
                invoke = this.callback;
                o_2 composer10 = (o_2) obj;
                int changed10 = ((Number) obj2).intValue();
                if ((changed10 & 3) != 2 || !((s_2) composer10).D()) {
                    CommonComposables.buttons.primaryButton(invoke, composer10, 0);
                } else {
                    ((s_2) composer10).Q();
                }
                return Unit.a;
            case 10:
                invoke = this.callback;
                o_2 composer11 = (o_2) obj;
                int changed11 = ((Number) obj2).intValue();
                if ((changed11 & 3) != 2 || !((s_2) composer11).D()) {
                    // Scaffold with an id from b_2.P and trailing 21, wrapping index 9.
                    UiHelpers.ContentScaffold(null, android.support.v4.media.session.b_2.P(2131887536, composer11), null, androidx.compose.runtime.internal.g_2.c(-64207561, new ComposableLambdaFunction(invoke, 9), composer11), null, composer11, 3072, 21);
                } else {
                    ((s_2) composer11).Q();
                }
                return Unit.a;
            case 11:
                invoke = this.callback;
                o_2 composer12 = (o_2) obj;
                int changed12 = ((Number) obj2).intValue();
                if ((changed12 & 3) != 2 || !((s_2) composer12).D()) {
                    // Case 12 nests index 11 to reach this primary button.
                    CommonComposables.buttons.primaryButton(invoke, composer12, 0);
                } else {
                    ((s_2) composer12).Q();
                }
                return Unit.a;
            case 12:
                invoke = this.callback;
                o_2 composer13 = (o_2) obj;
                int changed13 = ((Number) obj2).intValue();
                if ((changed13 & 3) != 2 || !((s_2) composer13).D()) {
                    // The only scaffold that passes a third argument: CommonComposables.barColors
                    // built from r_2.g and the colorScheme primary of the AppTheme read twice
                    // through k with AppThemeLocals.localTheme. The trailing int is 19, and the
                    // content is index 11.
                    UiHelpers.ContentScaffold(null, null, CommonComposables.barColors(r_2.g, ((AppTheme) ((s_2) composer13).k(AppThemeLocals.localTheme)).colorScheme.primary, ((AppTheme) ((s_2) composer13).k(AppThemeLocals.localTheme)).colorScheme.primary, composer13, 0), androidx.compose.runtime.internal.g_2.c(756130535, new ComposableLambdaFunction(invoke, 11), composer13), null, composer13, 3072, 19);
                } else {
                    ((s_2) composer13).Q();
                }
                return Unit.a;
            case 13:
                invoke = this.callback;
                o_2 composer14 = (o_2) obj;
                int changed14 = ((Number) obj2).intValue();
                if ((changed14 & 3) != 2 || !((s_2) composer14).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer14, 0);
                } else {
                    ((s_2) composer14).Q();
                }
                return Unit.a;
            case 14:
                invoke = this.callback;
                o_2 composer15 = (o_2) obj;
                int changed15 = ((Number) obj2).intValue();
                if ((changed15 & 3) != 2 || !((s_2) composer15).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer15, 0);
                } else {
                    ((s_2) composer15).Q();
                }
                return Unit.a;
            case 15:
                invoke = this.callback;
                o_2 composer16 = (o_2) obj;
                int changed16 = ((Number) obj2).intValue();
                if ((changed16 & 3) != 2 || !((s_2) composer16).D()) {
                    CommonComposables.buttons.primaryButton(invoke, composer16, 0);
                } else {
                    ((s_2) composer16).Q();
                }
                return Unit.a;
            case 16:
                invoke = this.callback;
                o_2 composer17 = (o_2) obj;
                int changed17 = ((Number) obj2).intValue();
                if ((changed17 & 3) != 2 || !((s_2) composer17).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer17, 0);
                } else {
                    ((s_2) composer17).Q();
                }
                return Unit.a;
            case 17:
                invoke = this.callback;
                o_2 composer18 = (o_2) obj;
                int changed18 = ((Number) obj2).intValue();
                if ((changed18 & 3) != 2 || !((s_2) composer18).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer18, 0);
                } else {
                    ((s_2) composer18).Q();
                }
                return Unit.a;
            case 18:
                invoke = this.callback;
                o_2 composer19 = (o_2) obj;
                int changed19 = ((Number) obj2).intValue();
                if ((changed19 & 3) != 2 || !((s_2) composer19).D()) {
                    // Case 19 nests index 18 to reach this primary button.
                    CommonComposables.buttons.primaryButton(invoke, composer19, 0);
                } else {
                    ((s_2) composer19).Q();
                }
                return Unit.a;
            case 19:
                invoke = this.callback;
                o_2 composer20 = (o_2) obj;
                int changed20 = ((Number) obj2).intValue();
                if ((changed20 & 3) != 2 || !((s_2) composer20).D()) {
                    // Scaffold with an id from b_2.P and trailing 21, wrapping index 18.
                    UiHelpers.ContentScaffold(null, android.support.v4.media.session.b_2.P(2131886467, composer20), null, androidx.compose.runtime.internal.g_2.c(-1127034912, new ComposableLambdaFunction(invoke, 18), composer20), null, composer20, 3072, 21);
                } else {
                    ((s_2) composer20).Q();
                }
                return Unit.a;
            case 20:
                invoke = this.callback;
                o_2 composer21 = (o_2) obj;
                int changed21 = ((Number) obj2).intValue();
                if ((changed21 & 3) != 2 || !((s_2) composer21).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer21, 0);
                } else {
                    ((s_2) composer21).Q();
                }
                return Unit.a;
            case 21:
                invoke = this.callback;
                o_2 composer22 = (o_2) obj;
                int changed22 = ((Number) obj2).intValue();
                if ((changed22 & 3) != 2 || !((s_2) composer22).D()) {
                    // Case 22 nests index 21, so this secondary button is the only one here that
                    // is wrapped by a scaffold.
                    CommonComposables.buttons.secondaryButton(invoke, composer22, 0);
                } else {
                    ((s_2) composer22).Q();
                }
                return Unit.a;
            case 22:
                invoke = this.callback;
                o_2 composer23 = (o_2) obj;
                int changed23 = ((Number) obj2).intValue();
                if ((changed23 & 3) != 2 || !((s_2) composer23).D()) {
                    // Scaffold with an id from b_2.P and trailing 21. Unlike the other titled
                    // scaffolds, its inner content, index 21, is a secondary button.
                    UiHelpers.ContentScaffold(null, android.support.v4.media.session.b_2.P(2131886622, composer23), null, androidx.compose.runtime.internal.g_2.c(996050074, new ComposableLambdaFunction(invoke, 21), composer23), null, composer23, 3072, 21);
                } else {
                    ((s_2) composer23).Q();
                }
                return Unit.a;
            case 23:
                invoke = this.callback;
                o_2 composer24 = (o_2) obj;
                int changed24 = ((Number) obj2).intValue();
                if ((changed24 & 3) != 2 || !((s_2) composer24).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer24, 0);
                } else {
                    ((s_2) composer24).Q();
                }
                return Unit.a;
            case 24:
                Function0 function0 = this.callback;
                o_2 composer25 = (o_2) obj;
                int changed25 = ((Number) obj2).intValue();
                if ((changed25 & 3) != 2 || !((s_2) composer25).D()) {
                    // The same 16 is used for three of the four padding values, and 0 for the
                    // fourth.
                    float padding = 16;
                    // Skips CommonComposables and calls material3 o_2.o directly with the
                    // callback. It passes a HorizontalAlignElement over ui.b_2.n, padding from
                    // layout b_2.c(16, 16, 0, 16, 4) and LoginComposables.buttonContent, with
                    // trailing ints 817889280 and 380.
                    androidx.compose.material3.o_2.o(function0, new HorizontalAlignElement(androidx.compose.ui.b_2.n), false, null, null, null, null, androidx.compose.foundation.layout.b_2.c(padding, padding, 0.0f, padding, 4), null, LoginComposables.buttonContent, composer25, 817889280, 380);
                } else {
                    ((s_2) composer25).Q();
                }
                return Unit.a;
            case 25:
                invoke = this.callback;
                o_2 composer26 = (o_2) obj;
                int changed26 = ((Number) obj2).intValue();
                if ((changed26 & 3) != 2 || !((s_2) composer26).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer26, 0);
                } else {
                    ((s_2) composer26).Q();
                }
                return Unit.a;
            case 26:
                invoke = this.callback;
                o_2 composer27 = (o_2) obj;
                int changed27 = ((Number) obj2).intValue();
                if ((changed27 & 3) != 2 || !((s_2) composer27).D()) {
                    CommonComposables.buttons.primaryButton(invoke, composer27, 0);
                } else {
                    ((s_2) composer27).Q();
                }
                return Unit.a;
            case 27:
                invoke = this.callback;
                o_2 composer28 = (o_2) obj;
                int changed28 = ((Number) obj2).intValue();
                if ((changed28 & 3) != 2 || !((s_2) composer28).D()) {
                    CommonComposables.buttons.secondaryButton(invoke, composer28, 0);
                } else {
                    ((s_2) composer28).Q();
                }
                return Unit.a;
            case 28:
                invoke = this.callback;
                o_2 composer29 = (o_2) obj;
                int changed29 = ((Number) obj2).intValue();
                if ((changed29 & 3) != 2 || !((s_2) composer29).D()) {
                    CommonComposables.buttons.primaryButton(invoke, composer29, 0);
                } else {
                    ((s_2) composer29).Q();
                }
                return Unit.a;
            // Catches index 29 and above and all negatives, and draws a primary button, the same
            // as cases 1 and 28.
            default:
                invoke = this.callback;
                o_2 composer30 = (o_2) obj;
                int changed30 = ((Number) obj2).intValue();
                if ((changed30 & 3) != 2 || !((s_2) composer30).D()) {
                    CommonComposables.buttons.primaryButton(invoke, composer30, 0);
                } else {
                    ((s_2) composer30).Q();
                }
                return Unit.a;
        }
    }
}
