/*
 * An opt-in state holding a showDigitalContracts flag; equals, hashCode and toString all use that
 * flag alone, so instances with equal flags are interchangeable.
 */
package ui.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class Optin implements UiState {
    /**
     * Its Boolean hash is the whole hash code, for example 1231 when the flag is true.
     */
    public final boolean showDigitalContracts;

    public Optin(boolean showDigitalContracts) {
        this.showDigitalContracts = showDigitalContracts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Optin)) {
            return false;
        } else {
            Optin that = (Optin)other;
            return this.showDigitalContracts == that.showDigitalContracts;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.showDigitalContracts);
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndClose(new StringBuilder("Optin(showDigitalContracts="), this.showDigitalContracts, ")");
    }
}
