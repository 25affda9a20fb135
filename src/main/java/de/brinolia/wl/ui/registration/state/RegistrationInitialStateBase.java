/*
 * Marker type that adds nothing to RegistrationState; RegistrationInitialState implements it.
 */
package de.brinolia.wl.ui.registration.state;

public interface RegistrationInitialStateBase extends RegistrationState {}
