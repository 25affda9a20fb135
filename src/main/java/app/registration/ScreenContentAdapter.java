/*
 * Two-argument function that re-invokes one of five composables with two stored arguments, the
 * composer and adjusted change flags; the second invoke argument is ignored.
 */
package app.registration;

import androidx.compose.runtime.o_2;
import androidx.compose.ui.r_2;

import composables.AppComposables;

import confirmation.MailConfirmationContent;

import datetime.DateTimeMapper;

import de.brinolia.wl.ui.registration.state.RegistrationActionState;
import de.brinolia.wl.ui.registration.state.RegistrationInputState;

import domain.DepositDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.UiModel;

public final class ScreenContentAdapter implements Function2 {
    public final int variant;
    /**
     * Untyped pair whose types depend on variant: for example variant 0 needs a
     * RegistrationInputState and a Function1, variant 2 two functions.
     */
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * Parameters come as first, changed, variant, second, unlike the field order.
     */
    public ScreenContentAdapter(Object first, int changed, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        o_2 composer = (o_2) o;
        // Variants 0 to 3 have cases; 4 and any other number, including negatives, reach
        // ModelContent with a UiModel and a Function1.
        switch (variant) {
            case 0:
                {
                    // Flags follow the same rule in every branch: changed with its lowest bit set,
                    // passed through e_2.J; changed 6 gives 7.
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    AppComposables.RegistrationInputContent((RegistrationInputState) first, (Function1) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    MailConfirmationContent.RegistrationActionContent((RegistrationActionState) first, (Function0) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    DateTimeMapper.ClickableWrapper((Function0) first, (Function2) second, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    // Variant 3 is the only one whose first argument is an r_2 rather than a state
                    // or function.
                    DateTimeMapper.DepositDetailsContent((r_2) first, (DepositDetails) second, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = androidx.compose.runtime.e_2.J(changed | 1);
                    AppComposables.ModelContent((UiModel) first, (Function1) second, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
