/*
 * Empty marker type with no members, implemented by ProfileLoadingFailedState.
 */
package de.brinolia.wl.ui.profile.state;

public interface ProfileLoadingFailedStateBase {}
