/*
 * A profile-editing state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.profile.state;

public final class ProfileEditingState implements ProfileEditingStateBase {
    public static final ProfileEditingState INSTANCE = new ProfileEditingState();
}
