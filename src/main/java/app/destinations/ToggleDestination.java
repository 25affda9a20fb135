/*
 * Two shared instances without an overridden equals, so FIRST and SECOND are unequal by identity.
 */
package app.destinations;

public final class ToggleDestination implements Destination {
    public static final ToggleDestination FIRST = new ToggleDestination();
    public static final ToggleDestination SECOND = new ToggleDestination();
}
