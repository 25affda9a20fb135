/*
 * Deferred call that re-runs one of two screen composables for a stored RentableDetailsActions,
 * chosen by kind. Kind 0 runs RentableObjectDetailsScreen and any other value runs
 * RentableObjectDetailsContent. Both paths pass the composer from the first argument and the
 * stored flags with bit 1 set.
 */
package de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details;

import composables.NavArgs;

import de.brinolia.wl.ui.apartmentsearcharea.rentableobject.details.viewmodel.RentableDetailsActions;

import app.ui.helpers.UiHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DetailsScreenWrapper implements Function2 {
    public final int changedFlags;
    public final int kind;
    public final RentableDetailsActions viewModel;

    public DetailsScreenWrapper(RentableDetailsActions rentableDetailsActions, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = rentableDetailsActions;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int changedFlags = this.changedFlags;
        RentableDetailsActions rentableDetailsActions = this.viewModel;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // Bit 1 is set before e_2.J, so stored flags of 6 become 7 and flags of 7 stay 7.
                int changed = androidx.compose.runtime.e_2.J(changedFlags | 1);
                UiHelpersKt.RentableObjectDetailsScreen(rentableDetailsActions, composer, changed);
                return Unit.INSTANCE;
            default:
                int changedDefault = androidx.compose.runtime.e_2.J(changedFlags | 1);
                NavArgs.RentableObjectDetailsContent(rentableDetailsActions, composer, changedDefault);
                return Unit.INSTANCE;
        }
    }
}
