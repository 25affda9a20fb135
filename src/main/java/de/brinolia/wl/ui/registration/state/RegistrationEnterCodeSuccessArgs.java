/*
 * Immutable holder for the RegistrationProcess handed to the enter-code success step. equals
 * counts two holders as equal only when they wrap the very same process object, checked with !=
 * rather than the process's own equals. hashCode delegates to the process.
 */
package de.brinolia.wl.ui.registration.state;

import model.RegistrationProcess;

public final class RegistrationEnterCodeSuccessArgs {
    public final RegistrationProcess registrationProcess;

    public RegistrationEnterCodeSuccessArgs(RegistrationProcess registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof RegistrationEnterCodeSuccessArgs)) {return false;}
        RegistrationEnterCodeSuccessArgs registrationEnterCodeSuccessArgs = (RegistrationEnterCodeSuccessArgs) other;
        if (registrationProcess != registrationEnterCodeSuccessArgs.registrationProcess) {return false;}
        return true;
    }

    @Override
    public final int hashCode() {
        // A null process makes this throw NullPointerException, though equals and toString accept
        // null.
        return registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationCompletionEnterCodeSuccessScreenNavArgs(registrationProcess=" + registrationProcess + ")";
    }
}
