/*
 * A profile-saved state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.profile.state;

public final class ProfileSavedState implements ProfileSavedStateBase {
    public static final ProfileSavedState INSTANCE = new ProfileSavedState();
}
