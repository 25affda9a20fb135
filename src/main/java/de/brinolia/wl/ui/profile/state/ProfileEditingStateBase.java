/*
 * Empty marker type with no members, implemented by ProfileEditingState.
 */
package de.brinolia.wl.ui.profile.state;

public interface ProfileEditingStateBase {}
