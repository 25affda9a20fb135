/*
 * An EnvironmentConfig that adds nothing; both arguments go to the parent.
 */
package environment;

/**
 * A test environment.
 */
public final class EnvironmentCredentials extends EnvironmentConfig {
    public EnvironmentCredentials(String name, String host) {
        super(name, host);
    }
}
