/*
 * Immutable holder for the RegistrationProcess given to the scan-code step. Two holders are
 * compared by the reference identity of that process, not by its equals. hashCode delegates to the
 * process, so equal holders share a hash.
 */
package de.brinolia.wl.ui.registration.state;

import model.RegistrationProcess;

public final class RegistrationScanCodeArgs {
    public final RegistrationProcess registrationProcess;

    public RegistrationScanCodeArgs(RegistrationProcess registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof RegistrationScanCodeArgs)) {return false;}
        RegistrationScanCodeArgs registrationScanCodeArgs = (RegistrationScanCodeArgs) other;
        if (registrationProcess != registrationScanCodeArgs.registrationProcess) {return false;}
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when registrationProcess is null.
        return registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationCompletionScanCodeScreenNavArgs(registrationProcess=" + registrationProcess + ")";
    }
}
