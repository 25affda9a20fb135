/*
 * Immutable holder for one flag telling whether the success screen was reached from the
 * email-not-confirmed screen. Equality and hashCode both use that flag alone. equals rejects any
 * other class, and null, through the instanceof check.
 */
package de.brinolia.wl.ui.registration.state;

import de.brinolia.wl.ui.apartmentsearcharea.common.composables.ToStringHelper;

public final class RegistrationSuccessArgs {
    public final boolean isNavigatedFromEmailNotConfirmedScreen;

    public RegistrationSuccessArgs(boolean isNavigatedFromEmailNotConfirmedScreen) {
        this.isNavigatedFromEmailNotConfirmedScreen = isNavigatedFromEmailNotConfirmedScreen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof RegistrationSuccessArgs)) {return false;}
        RegistrationSuccessArgs registrationSuccessArgs = (RegistrationSuccessArgs) other;
        if (isNavigatedFromEmailNotConfirmedScreen != registrationSuccessArgs.isNavigatedFromEmailNotConfirmedScreen) {return false;}
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isNavigatedFromEmailNotConfirmedScreen);
    }

    @Override
    public final String toString() {
        // The text is built through ToStringHelper under the label
        // RegistrationSuccessScreenNavArgs, so logs show that label rather than the class name.
        return ToStringHelper.appendAndBuild(new StringBuilder("RegistrationSuccessScreenNavArgs(isNavigatedFromEmailNotConfirmedScreen="), isNavigatedFromEmailNotConfirmedScreen, ")");
    }
}
