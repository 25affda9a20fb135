/*
 * Empty marker type with no members, implemented by RegistrationDefaultState.
 */
package de.brinolia.wl.ui.registration.state;

public interface RegistrationDefaultStateBase {}
