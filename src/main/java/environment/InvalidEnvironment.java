/*
 * Stateless Environment implementation exposed as one shared instance.
 */
package environment;

public final class InvalidEnvironment implements Environment {

    public static final InvalidEnvironment instance = new InvalidEnvironment();
}
