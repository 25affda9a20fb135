/*
 * A finished registration state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.registration.state;

public final class RegistrationFinishedState implements RegistrationFinishedStateBase {
    public static final RegistrationFinishedState INSTANCE = new RegistrationFinishedState();
}
