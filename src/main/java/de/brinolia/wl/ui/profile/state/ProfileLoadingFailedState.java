/*
 * A loading-failed profile state with no fields, shared through the INSTANCE constant.
 */
package de.brinolia.wl.ui.profile.state;

public final class ProfileLoadingFailedState implements ProfileLoadingFailedStateBase {
    public static final ProfileLoadingFailedState INSTANCE = new ProfileLoadingFailedState();
}
