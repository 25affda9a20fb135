/*
 * A profile-deleted state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.profile.state;

public final class ProfileDeletedState implements ProfileDeletedStateBase {
    public static final ProfileDeletedState INSTANCE = new ProfileDeletedState();
}
