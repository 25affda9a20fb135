/*
 * An initial registration state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.registration.state;

public final class RegistrationInitialState implements RegistrationInitialStateBase {
    public static final RegistrationInitialState INSTANCE = new RegistrationInitialState();
}
