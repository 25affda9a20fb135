/*
 * A pending state that records whether other active contracts exist. Equality, hash code and text
 * form all derive from that one flag, so instances with the same flag behave as equal keys.
 */
package ui.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

/**
 * Implementing PendingState places it among the pending subtypes of UiState.
 */
public final class ConfirmationPending implements PendingState {
    public final boolean hasOtherActiveContracts;

    public ConfirmationPending(boolean hasOtherActiveContracts) {
        this.hasOtherActiveContracts = hasOtherActiveContracts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfirmationPending)) {
            return false;
        } else {
            ConfirmationPending that = (ConfirmationPending)other;
            return this.hasOtherActiveContracts == that.hasOtherActiveContracts;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.hasOtherActiveContracts);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("ConfirmationPending(hasOtherActiveContracts="),
                this.hasOtherActiveContracts, ")");
    }
}
