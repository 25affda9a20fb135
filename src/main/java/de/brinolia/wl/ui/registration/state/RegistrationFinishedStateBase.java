/*
 * Empty marker type with no members, implemented by RegistrationFinishedState.
 */
package de.brinolia.wl.ui.registration.state;

public interface RegistrationFinishedStateBase {}
