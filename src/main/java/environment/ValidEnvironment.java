/*
 * Wraps one EnvironmentConfig as an Environment. Equality and hashing delegate to that config, so
 * two wrappers are equal exactly when their configs are equal.
 */
package environment;

public final class ValidEnvironment implements Environment {

    public final EnvironmentConfig environment;

    /**
     * Must be non-null, because equals and hashCode call methods on it without a check.
     */
    public ValidEnvironment(EnvironmentConfig environment) {
        this.environment = environment;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValidEnvironment)) return false;

        ValidEnvironment other = (ValidEnvironment) o;

        if (!environment.equals(other.environment)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return environment.hashCode();
    }

    @Override
    public final String toString() {
        return "Valid(environment=" + environment + ")";
    }
}
