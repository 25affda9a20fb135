/*
 * Two registration states with no fields, FIRST and SECOND; with no equals override they differ
 * only by identity.
 */
package de.brinolia.wl.ui.registration.state;

public final class RegistrationDefaultState implements RegistrationDefaultStateBase {
    public static final RegistrationDefaultState FIRST;
    public static final RegistrationDefaultState SECOND;

    static {
        FIRST = new RegistrationDefaultState();
        SECOND = new RegistrationDefaultState();
    }
}
