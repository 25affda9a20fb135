/*
 * Screen destinations held as shared constants of one class with no fields. Each static field
 * holds its own object, so destinations are told apart only by reference. Since the class defines
 * no equals or hashCode, using these as map keys also relies on identity.
 */
package ui.state;

/**
 * Twenty-six distinct constants with no fields or equals; compare them by identity.
 */
public final class Screen implements UiState {
    /**
     * The letter-named screens differ only by identity, like every other constant here.
     */
    public static final Screen SCREEN_A = new Screen();

    public static final Screen SCREEN_B = new Screen();

    public static final Screen SCREEN_C = new Screen();

    public static final Screen SCREEN_D = new Screen();

    public static final Screen SCREEN_E = new Screen();

    public static final Screen SCREEN_F = new Screen();

    public static final Screen SCREEN_G = new Screen();

    public static final Screen SCREEN_H = new Screen();

    public static final Screen SCREEN_I = new Screen();

    public static final Screen SCREEN_J = new Screen();

    public static final Screen SCREEN_K = new Screen();

    public static final Screen SCREEN_L = new Screen();

    public static final Screen SCREEN_M = new Screen();

    public static final Screen SCREEN_N = new Screen();

    public static final Screen SCREEN_O = new Screen();

    public static final Screen SCREEN_P = new Screen();

    public static final Screen SCREEN_Q = new Screen();

    public static final Screen SCREEN_R = new Screen();

    public static final Screen SCREEN_S = new Screen();

    // The screens the splash names.
    public static final Screen WELCOME = new Screen();

    public static final Screen WELCOME_BACK = new Screen();

    public static final Screen MAINTENANCE = new Screen();

    // The screens other callers name.
    public static final Screen HOME = new Screen();

    /**
     * This START is a different object, of a different type, from DefaultStep.START.
     */
    public static final Screen START = new Screen();

    public static final Screen DETAILS = new Screen();

    public static final Screen AFTER_REGISTRATION = new Screen();

    // The screen leaving the rentable object details goes to.
    public static final Screen INSTANCE = new Screen();
}
