/*
 * An EnvironmentConfig that adds nothing; both arguments go to the parent.
 */
package environment;

/**
 * A development environment.
 */
public final class EnvironmentEndpoints extends EnvironmentConfig {
    public EnvironmentEndpoints(String name, String host) {
        super(name, host);
    }
}
