package de.brinolia.wl.ui.profile.state;

/**
 * The five constants have no fields and no equals, so only identity tells them apart.
 */
public final class ProfileSimpleState implements ProfileState {
    public static final ProfileSimpleState FAILED;
    public static final ProfileSimpleState IDLE;
    public static final ProfileSimpleState LOADING;
    // The outcomes the results screen names.
    public static final ProfileSimpleState ERROR;
    public static final ProfileSimpleState SUCCESS;

    static {
        IDLE = new ProfileSimpleState();
        LOADING = new ProfileSimpleState();
        FAILED = new ProfileSimpleState();
        ERROR = new ProfileSimpleState();
        SUCCESS = new ProfileSimpleState();
    }
}
