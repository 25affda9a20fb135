/*
 * Immutable value holding one flag, isInputEnabled, and compared by that flag alone.
 */
package de.brinolia.wl.ui.contractarea.service.callback;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class SubmitState {
    public final boolean isInputEnabled;

    public  SubmitState(boolean isInputEnabled) {
        this.isInputEnabled = isInputEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two separate instances both holding false are equal. A non-SubmitState or null argument
        // fails instanceof and gives false.
        return (obj instanceof SubmitState) && this.isInputEnabled == ((SubmitState) obj).isInputEnabled;
    }

    @Override
    public final int hashCode() {
        // Hash depends only on the flag, matching equals, so equal instances share a hash.
        return Boolean.hashCode(this.isInputEnabled);
    }

    @Override
    public final String toString() {
        // Prefix reads Submit, not SubmitState, and ToStringHelper.appendAndClose adds the flag
        // and the closing parenthesis.
        return ToStringHelper.appendAndClose(new StringBuilder("Submit(isInputEnabled="), this.isInputEnabled, ")");
    }
}
