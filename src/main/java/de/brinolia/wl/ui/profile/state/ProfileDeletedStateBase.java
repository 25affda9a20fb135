/*
 * Empty marker type with no members, implemented by ProfileDeletedState.
 */
package de.brinolia.wl.ui.profile.state;

public interface ProfileDeletedStateBase {}
