package de.brinolia.wl.ui.profile.state;

/**
 * The three constants have no fields and no equals, so only identity tells them apart.
 */
public final class ProfileSimpleState implements ProfileState {
    public static final ProfileSimpleState FAILED;
    public static final ProfileSimpleState IDLE;
    public static final ProfileSimpleState LOADING;

    static {
        IDLE = new ProfileSimpleState();
        LOADING = new ProfileSimpleState();
        FAILED = new ProfileSimpleState();
    }
}
