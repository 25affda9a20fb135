/*
 * Empty marker type for profile states; ProfileSimpleState implements it.
 */
package de.brinolia.wl.ui.profile.state;

public interface ProfileState {}
