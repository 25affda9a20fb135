/*
 * Stateless destination used through its one shared INSTANCE; equality is by identity.
 */
package app.destinations;

public final class StartDestination implements Destination {
    public static final StartDestination INSTANCE = new StartDestination();
}
