/*
 * A profile logout state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.profile.state;

public final class ProfileLogoutState implements ProfileLogoutStateBase {
    public static final ProfileLogoutState INSTANCE = new ProfileLogoutState();
}
