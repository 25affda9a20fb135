/*
 * Empty marker type with no members, implemented by ProfileSavedState.
 */
package de.brinolia.wl.ui.profile.state;

public interface ProfileSavedStateBase {}
