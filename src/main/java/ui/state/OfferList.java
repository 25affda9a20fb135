/*
 * An offer list state holding a showCloseButton flag. Instances are equal when the flags match,
 * hash to the flag's Boolean hash, and print the flag's value in their text form.
 */
package ui.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class OfferList implements UiState {
    /**
     * This is the only field; equals, hashCode and toString depend on it alone.
     */
    public final boolean showCloseButton;

    public OfferList(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferList)) {
            return false;
        } else {
            OfferList that = (OfferList)other;
            return this.showCloseButton == that.showCloseButton;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showCloseButton);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("OfferList(showCloseButton="),
                this.showCloseButton, ")");
    }
}
