/*
 * Empty marker type with no members, implemented by ProfileLogoutState.
 */
package de.brinolia.wl.ui.profile.state;

public interface ProfileLogoutStateBase {}
