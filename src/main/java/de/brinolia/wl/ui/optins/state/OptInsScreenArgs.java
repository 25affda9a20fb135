/*
 * Immutable holder for one flag, showPrompt, passed to the opt-ins screen. Equality and hashCode
 * both depend on that flag alone, so two instances with the same value are interchangeable, for
 * example as map keys.
 */
package de.brinolia.wl.ui.optins.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class OptInsScreenArgs {
    public final boolean showPrompt;

    public OptInsScreenArgs(boolean showPrompt) {
        this.showPrompt = showPrompt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof OptInsScreenArgs)) {return false;}
        OptInsScreenArgs optInsScreenArgs = (OptInsScreenArgs) other;
        if (showPrompt != optInsScreenArgs.showPrompt) {return false;}
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(showPrompt);
    }

    @Override
    public final String toString() {
        // ToStringHelper builds the text from the class label, the flag and a closing parenthesis.
        return ToStringHelper.appendAndBuild(new StringBuilder("OptInsScreenArgs(showPrompt="), showPrompt, ")");
    }
}
