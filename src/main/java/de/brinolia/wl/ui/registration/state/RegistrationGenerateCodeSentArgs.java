/*
 * Immutable holder for the RegistrationProcess passed along once a code has been sent. Two holders
 * are equal only if they reference the same process instance, so a separate process object
 * compares unequal even if it holds the same data. hashCode calls the process's own hashCode.
 */
package de.brinolia.wl.ui.registration.state;

import model.RegistrationProcess;

public final class RegistrationGenerateCodeSentArgs {
    public final RegistrationProcess registrationProcess;

    public RegistrationGenerateCodeSentArgs(RegistrationProcess registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {return true;}
        if (!(other instanceof RegistrationGenerateCodeSentArgs)) {return false;}
        RegistrationGenerateCodeSentArgs registrationGenerateCodeSentArgs = (RegistrationGenerateCodeSentArgs) other;
        if (registrationProcess != registrationGenerateCodeSentArgs.registrationProcess) {return false;}
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null process, or a NullPointerException is thrown here.
        return registrationProcess.hashCode();
    }

    @Override
    public final String toString() {
        return "RegistrationCompletionGenerateCodeSentLetterScreenNavArgs(registrationProcess=" + registrationProcess + ")";
    }
}
